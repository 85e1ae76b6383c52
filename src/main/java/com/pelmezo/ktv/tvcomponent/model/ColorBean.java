/*
 * Fills its info's bounds with a solid anti-aliased color. draw asks getScaledBound to fill the
 * rect and skips drawing when it reports false, while updateRect returns the unscaled declared
 * bounds.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;

public class ColorBean extends SimpleBoundedBean<ColorInfo> {
    public ColorBean(ColorInfo colorInfo) {
        super(colorInfo);
    }

    @Override
    public void draw(Canvas canvas) {
        if (info == null) {
            return;
        }

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(info.color);
        Rect rect = new Rect();
        boolean scaleRet = getScaledBound(rect);
        if (scaleRet) {
            canvas.drawRect(rect, mPaint);
        }
    }

    @Override
    public Rect updateRect() {
        return new Rect(info.x, info.y, info.x + info.w, info.y + info.h);
    }
}
