/*
 * Contract for showing, toggling and resizing a secondary-display window and reporting its
 * surface.
 */
package app.tv.display;

public interface TvDisplay {

    void setSurfaceCallback(SurfaceListener cb);

    void show();

    void controlPresentation(int state);

    void showScreenSize(int x, int y, int w, int h);
}
