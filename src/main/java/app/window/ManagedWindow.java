/*
 * Window contract built on ViewManager, whose layout params add fullscreen and transparent flags
 * to FrameLayout params.
 */
package app.window;

import android.view.ViewManager;
import android.widget.FrameLayout;

/**
 * 定义ManagedWindow在WindowManager的表现。
 */
public interface ManagedWindow extends ViewManager {
    class WindowParams extends FrameLayout.LayoutParams {
        public boolean fullscreen;
        public boolean transparent;

        public WindowParams(int width, int height) {
            super(width, height);
        }

    }
}
