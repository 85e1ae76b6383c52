/*
 * Fills the whole canvas with a fixed RGB colour whose alpha byte comes from the script's 0–100
 * alpha, so 60 percent becomes 153; position and scale are ignored.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.control;

import android.graphics.Canvas;

import com.pelmezo.ktv.tvcomponent.component.photomv.model.ActorScript;

/**
 * Color actor.
 */
public class ColorActor extends Actor {
    final public int color;

    public ColorActor(ActorScript script, int color) {
        super(script);
        this.color = color;
    }

    @Override
    public void update(Canvas canvas, int x, int y, int alpha, int scale) {
        int c = (alpha * 255 / 100) & 0xff;
        c <<= 24;
        c |= color & 0x00ffffff;
        canvas.drawColor(c);
    }
}
