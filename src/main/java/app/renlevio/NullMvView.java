/*
 * Do-nothing MvView and ScreenState in which every query returns false or null and every action
 * has an empty body, so callers can hold it where a real view would go.
 */
package app.renlevio;

import android.view.SurfaceView;

public class NullMvView implements MvView, ScreenState {

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public OnClickSetter getClickSetter() {
        return null;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public OnClickSetter getFullScreenClickSetter() {
        return null;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * Holder idiom: INSTANCE is created the first time this nested class is used, and the JVM runs
     * that initialization once, even across threads.
     */
    public static class InstanceHolder{
        public static final NullMvView INSTANCE = new NullMvView();
    }
}
