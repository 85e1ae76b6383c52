/*
 * Holds text style values: fill colour, size, and outline width and colour. The constructor takes
 * borderColor second, before size.
 */
package com.pelmezo.ktv.tvcomponent.model;

public class FontInfo {

    public int color;

    public int size;

    public int borderWidth;

    public int borderColor;

    public FontInfo(int color, int borderColor, int size, int borderWidth) {
        this.color = color;
        this.borderColor = borderColor;
        this.size = size;
        this.borderWidth = borderWidth;
    }

}
