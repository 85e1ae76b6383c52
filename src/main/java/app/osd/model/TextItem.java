/*
 * JSON model for one text block; OsdPicHandler bounds it at 0,0 with width and height, centers it
 * both ways, and passes size, color and bgColor on unchanged.
 */
package app.osd.model;

import java.io.Serializable;

public class TextItem implements Serializable {

    public String text;
    public int color;
    public int size;
    public int bgColor;
    public int width;
    public int height;

    public String getText() {
        return text;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
