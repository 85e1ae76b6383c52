/*
 * Holds one comment's state as public fields that painters read and change directly. DanMuPainter
 * draws the comment from x within its channel's row, stretches the background to width, and skips
 * drawing once alive is false.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.model;

import android.graphics.Bitmap;

import com.pelmezo.ktv.tvcomponent.component.danmuku.model.channel.DanMuChannel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter.IDanMuPainter;

/**
 * One bullet comment: its text and pictures, where it is and how fast it moves.
 */
public class DanMuModel {
    public int id;
    public String text;
    public int textColor;
    public float textSize;
    public Bitmap picture;
    public Bitmap background;
    /**
     * Left edge in pixels. DanMuPainter draws the background, picture and text from this point, so
     * a layout step that changes x moves all three together.
     */
    public float x;
    public float width;
    public float speed;
    public float scale = 1;
    public boolean alive = true;
    public IDanMuPainter painter;
    public DanMuChannel channel;

    public float getX() {
        return x;
    }

    public float getWidth() {
        return width;
    }

    public float getSpeed() {
        return speed;
    }

    public void setStartPositionX(float x) {
        this.x = x;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public boolean isAlive() {
        return alive;
    }
}
