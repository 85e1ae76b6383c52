/*
 * Base drawable for the draw beans. It stores a layout offset and a scale that subclasses apply
 * while drawing, ignores alpha and color filters, reports translucency, and requires subclasses to
 * supply draw and updateRect.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DrawCommonBean extends Drawable{

    public int offsetLeft = 0;
    public int offsetTop = 0;

    public void setOffset(int left, int top) {
        offsetLeft = left;
        offsetTop = top;
    }

    /**
     * Defaults to 1, which leaves layout units unchanged as pixels.
     */
    public float scale = 1;

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public abstract void draw(Canvas canvas);

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * 更新位置大小
     *
     */
    public abstract Rect updateRect();
}
