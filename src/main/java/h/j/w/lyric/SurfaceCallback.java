/*
 * Listener for surface creation, size change and destruction events.
 */
package h.j.w.lyric;

public interface SurfaceCallback {
    void surfaceCreated();

    void surfaceChanged(int width, int height);

    void surfaceDestroyed();
}
