/*
 * Contract for an MV view: visibility, its SurfaceView, release, and normal and full-screen click
 * setters.
 */
package app.renlevio;

import android.view.SurfaceView;

public interface MvView {
    boolean isShowing();
    void show();
    void hide();
    OnClickSetter getClickSetter();
    SurfaceView getSurfaceView();
    void release();
    OnClickSetter getFullScreenClickSetter();
}
