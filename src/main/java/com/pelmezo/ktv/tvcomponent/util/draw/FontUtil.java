/*
 * Text paint setup and measurement helpers built on Paint font metrics; DrawUtil uses getBaseLine
 * to place text by its top edge.
 */
package com.pelmezo.ktv.tvcomponent.util.draw;

import android.graphics.Paint;
import android.text.TextUtils;

public class FontUtil {

    /**
     * Fake bold is always turned off; a null style leaves the paint's current style.
     */
    public static void setTextPaintProp(Paint paint, int color, int size, Paint.Align align, Paint.Style style) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setTextAlign(align);
        paint.setFakeBoldText(false);
        if (style != null) {
            paint.setStyle(style);
        }
    }

    public static void setTextPaintProp(Paint paint, int color, int size, Paint.Align align) {
        setTextPaintProp(paint, color, size, align, Paint.Style.FILL);
    }

    /**
     * ascent is negative, so for example ascent -28 and descent 7 give a height of 35.
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Subtracting the negative ascent moves the baseline down: top 100 with ascent -28 gives 128.
     */
    public static float getBaseLine(Paint paint, float y) {
        return y - paint.getFontMetrics().ascent;
    }

    /**
     * Builds a fresh Paint with the default typeface on each call.
     */
    public static float getFontHeight(int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return getFontHeight(paint);
    }

    /**
     * Rounded up so the integer height is never smaller than the measured one.
     */
    public static int getFontHeightInt(Paint paint) {
        return (int) Math.ceil(getFontHeight(paint));
    }

    /**
     * Null or empty text measures 0 without using the paint.
     */
    public static float getTextWidth(String text, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        return paint.measureText(text);
    }

    public static int getTextWidthInt(String text, Paint paint) {
        return (int) Math.ceil(getTextWidth(text, paint));
    }

}
