/*
 * A Presentation on a given Display whose whole content is one FrameLayout, created in the
 * constructor and installed in onCreate. setContainerView replaces that layout's children with a
 * supplied list of views. setLayout places and sizes the window in pixels from the top-left
 * corner. An optional OnStartListener is called from onStart so a caller can react once the
 * presentation has started.
 */
package com.pelmezo.ktv.tvdisplay.display;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.util.ArrayList;

public class TVDisplay extends Presentation {
    /**
     * Created in the constructor, so it exists before onCreate installs it as the content view.
     */
    public FrameLayout container;
    /**
     * Null unless a caller sets it, and onStart skips the call while it is null.
     */
    public OnStartListener onStartListener = null;

    public TVDisplay(Context context, Display display) {
        super(context, display);
        container = new FrameLayout(context);
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            // Removing the window background leaves only the container's views to be drawn.
            window.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BaseLogger.debug("onAttachedToWindow");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
        init();
        BaseLogger.debug("onCreate");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BaseLogger.debug("onDetachedFromWindow");
    }

    @Override
    public void onStart() {
        super.onStart();
        BaseLogger.debug("onStart");
        if (null != onStartListener) {
            onStartListener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseLogger.debug("onStop");
    }

    public interface OnStartListener {
        void onStart();
    }

    /**
     * synchronized so two callers cannot interleave their remove and add steps. Views are added in
     * list order, so later views draw on top of earlier ones. An empty list leaves the container
     * empty. Each view must not already have another parent, or addView throws.
     */
    public synchronized void setContainerView(ArrayList<View> viewList) {
        if (container == null) {
            BaseLogger.error("container is null");
            return;
        }
        container.removeAllViews();
        for (View view: viewList) {
            container.addView(view);
        }
    }

    public void setLayout(int x, int y, int width, int height) {
        Window window = getWindow();
        // Window type and attributes must be set before the window is shown to take effect on
        // first display.
        // From Android 12 a presentation's window must keep the type of its window context.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // LEFT|TOP gravity makes lp.x and lp.y offsets from the top-left corner. For example,
        // setLayout(0, 0, 1920, 1080) fills a 1920x1080 screen from its corner.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        lp.x = x;
        lp.y = y;
        lp.width = width;
        lp.height = height;
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    public void setOnStartListener(OnStartListener listener) {
        this.onStartListener = listener;
    }
}
