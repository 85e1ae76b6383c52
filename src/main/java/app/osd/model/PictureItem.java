/*
 * JSON model for one picture; OsdPicHandler passes x, y, width, height and path straight to
 * addPicture, with no scaling or checks.
 */
package app.osd.model;

import java.io.Serializable;

public class PictureItem implements Serializable {

    public int x;
    public int y;
    public String path;

    public int width;

    public int height;

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
