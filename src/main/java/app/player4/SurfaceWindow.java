/*
 * Holds a window rectangle (left, top, width, height) and an optional SurfaceView that gives
 * access to its Surface. updateBounds returns true only when at least one value changed, so
 * callers can skip relayout otherwise. getSurface2 returns null until a view is set.
 */
package app.player4;

import android.view.Surface;
import android.view.SurfaceView;

public class SurfaceWindow {
    public int left, top, width, height;
    public SurfaceView surfaceView;

    public SurfaceWindow(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public Surface getSurface2() {
        if (surfaceView == null)
            return null;
        return surfaceView.getHolder().getSurface();
    }

    public boolean updateBounds(int left, int top, int width, int height) {
        if(this.left == left && this.top == top && this.width == width && this.height == height){
            return false;
        }
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        return true;
    }
}
