package com.pelmezo.ktv.tvcomponent.component.danmuku.model.channel;

/**
 * One horizontal row of the bullet-comment layer: comments in it move along its width.
 */
public class DanMuChannel {
    public int index;
    public int width;
    public int height;
    public int topY;

    public DanMuChannel(int index, int width, int height) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.topY = index * height;
    }
}
