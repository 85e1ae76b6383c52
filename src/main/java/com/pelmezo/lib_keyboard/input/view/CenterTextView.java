/*
 * Draws one string centred horizontally in the view with its own Paint, choosing between two
 * vertical strategies. setCenterText measures the glyph bounds at textSize and sets centered,
 * while setText only refreshes the font metrics and clears centered; onDraw dispatches on that
 * flag. The attached flag, kept by the window callbacks, limits invalidate() to while the view is
 * in a window. textSize must be set before setCenterText, because that is the only place it is
 * applied to the paint.
 */
package com.pelmezo.lib_keyboard.input.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class CenterTextView extends View {

    public String text = "";
    public boolean centered;
    public boolean attached;

    public int textSize;

    public Paint paint;
    public Rect textBounds;
    public Paint.FontMetrics fontMetrics;

    public CenterTextView(Context context) {
        super(context);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void drawBoundsCenteredText(Canvas canvas) {

        // Vertical middle of the view; centerX subtracts half the measured text width from half
        // the view width.
        float centerY = (getBottom() - getTop()) / 2f;

        // 默认就是居中
        float centerX = getWidth() / 2f - paint.measureText(text) / 2f;

        // 将字体基线下移动作用在Y轴坐标点
        float baselineMove = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;

        // 字体基线
        // 用以解决字母及数字在文本中上下位置不对称的问题(对于包含字母及数字的文本, 例如英文, 而非中文这样可见的文本)
        float baseline = baselineMove + (textBounds.top + (textBounds.bottom - textBounds.top) / 2f);

        // Exactly "q" and "y" are drawn 2 pixels lower than the bounds-centred position.
        if (text.equals("q") || text.equals("y")) {
            canvas.drawText(text, centerX, centerY + baselineMove - baseline + 2, paint);
        } else {
            canvas.drawText(text, centerX, centerY + baselineMove - baseline, paint);
        }
    }

    public void drawMetricsCenteredText(Canvas canvas) {
        float centerY = (getBottom() - getTop()) / 2f;
        // 默认就是居中
        float centerX = getWidth() / 2f - paint.measureText(text) / 2f;
        // 将字体基线下移动作用在Y轴坐标点
        float baselineMove = (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;
        // Centres the font's full top-to-bottom metric box rather than the glyphs: with top -30
        // and bottom 8, baselineMove = 19 - 8 = 11, so the baseline sits 11 below centre.
        canvas.drawText(text, centerX, centerY + baselineMove, paint);
    }

    public void setTextSize(int unit, int size) {
        textSize = size;
    }

    public String getText() {
        return text;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        if (centered) {
            drawBoundsCenteredText(canvas);
        } else {
            drawMetricsCenteredText(canvas);
        }
        canvas.restore();
    }

    /**
     * text must be non-null because its length is taken; bounds and metrics are recomputed at the
     * current textSize on every call.
     */
    public void setCenterText(String text) {
        centered = true;
        this.text = text;
        textBounds = new Rect();
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        fontMetrics = paint.getFontMetrics();
        if (attached) {
            invalidate();
        }
    }

    /**
     * Metrics come from the paint's current size; this path never applies textSize.
     */
    public void setText(String text) {
        this.text = text;
        centered = false;
        fontMetrics = paint.getFontMetrics();
        if (attached) {
            invalidate();
        }
    }

    public void setTextColor(int textColor) {
        paint.setColor(textColor);
    }
}
