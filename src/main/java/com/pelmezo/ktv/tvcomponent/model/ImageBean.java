/*
 * Pairs an image of any type with a format tag. The constructor stores its mimeType argument as
 * format.
 */
package com.pelmezo.ktv.tvcomponent.model;

public class ImageBean<T> {

    public static final String FORMAT_BITMAP = "bmp";

    public static final String FORMAT_APNG = "png";

    public T image;

    public String format;

    public ImageBean(String mimeType, T image) {
        this.format = mimeType;
        this.image = image;
    }

}
