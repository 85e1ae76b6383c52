/*
 * On each frame, execute first lets the subclass's layout move the comment. It then draws the
 * comment inside the channel's row unless it is hidden or dead: the background stretched to the
 * comment's width, the picture as a square of row height at the left edge, and the text after it.
 * alpha, hideNormal and hideAll are plain fields set by the overridden setters and read on the
 * next execute.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.pelmezo.ktv.tvcomponent.component.danmuku.model.DanMuModel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.channel.DanMuChannel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.utils.PaintUtils;

/**
 * Moves a comment one step (layout, by direction) and draws it in its channel: background
 * stretched behind, picture at the left, then the text.
 */
public abstract class DanMuPainter extends IDanMuPainter {
    public int alpha = 255;
    public boolean hideNormal;
    public boolean hideAll;

    public abstract void layout(DanMuModel model, DanMuChannel parent);

    @Override
    public void execute(Canvas canvas, DanMuModel model, DanMuChannel channel) {
        // Layout runs before the hide check, so hidden or dead comments keep advancing while
        // nothing is drawn.
        layout(model, channel);
        if (hideAll || hideNormal || !model.isAlive()) {
            return;
        }
        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        bitmapPaint.setAlpha(alpha);
        float left = model.getX();
        float top = channel.topY;
        float height = channel.height;
        if (model.background != null) {
            canvas.drawBitmap(model.background, null,
                    new RectF(left, top, left + model.getWidth(), top + height), bitmapPaint);
        }
        // Text starts a quarter of the row height past the left edge, or past the picture's right
        // edge when there is a picture. For a 40 px row at x 100 that is 110 without a picture and
        // 150 with one.
        float textLeft = left + height / 4;
        if (model.picture != null) {
            canvas.drawBitmap(model.picture, null,
                    new RectF(left, top, left + height, top + height), bitmapPaint);
            textLeft = left + height + height / 4;
        }
        if (model.text != null) {
            TextPaint paint = PaintUtils.getPaint();
            paint.setTextSize(model.textSize);
            paint.setColor(model.textColor);
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Centres the font's box in the row; fm.top is negative. For height 40, top -30 and
            // bottom 8, the baseline is the row top plus (40 - 8 + 30) / 2 = 31, so the glyphs
            // span 1 to 39.
            float baseline = top + (height - fm.bottom - fm.top) / 2;
            canvas.drawText(model.text, textLeft, baseline, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void hideNormal(boolean isHide) {
        this.hideNormal = isHide;
    }

    @Override
    public void hideAll(boolean isHide) {
        this.hideAll = isHide;
    }

    @Override
    public void requestLayout() {
    }
}
