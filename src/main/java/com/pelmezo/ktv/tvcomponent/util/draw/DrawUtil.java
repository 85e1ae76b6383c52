/*
 * Static drawing helpers: shared paints for erasing and bitmap drawing, tolerance-based
 * comparisons of numbers and rectangles, and text drawing positioned by its top edge through
 * FontUtil.
 */
package com.pelmezo.ktv.tvcomponent.util.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class DrawUtil {
    /**
     * Absolute tolerance: values 0.0000005 apart count as equal, values 0.00001 apart do not.
     */
    public static final double DEFAULT_DELTA = 0.000001;
    /**
     * The CLEAR transfer mode makes every pixel it touches fully transparent, which both clearRect
     * helpers rely on.
     */
    public static final Paint clearPaint = new Paint();
    public static Paint bitmapPaint;
    static {
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static boolean equals(double v1, double v2) {
        return Math.abs(v1 - v2) <= DEFAULT_DELTA;
    }

    public static boolean isZero(double v) {
        return Math.abs(v) <= DEFAULT_DELTA;
    }

    /**
     * The float is widened to double, so it uses the same tolerance as the double version.
     */
    public static boolean isZero(float v) {
        return Math.abs(v) <= DEFAULT_DELTA;
    }

    /**
     * Each edge is compared on its own, and all four must be within tolerance.
     */
    public static boolean isSameRectF(RectF v1, RectF v2) {
        return (isZero(v1.left - v2.left) &&
                isZero(v1.right - v2.right) &&
                isZero(v1.top - v2.top) &&
                isZero(v1.bottom - v2.bottom));
    }

    public static boolean isSameRect(Rect r1, Rect r2) {
        return (r1.left == r2.left &&
                r1.right == r2.right &&
                r1.top == r2.top &&
                r1.bottom == r2.bottom);
    }

    public static void clearRect(Canvas canvas) {
        canvas.drawPaint(clearPaint);
    }

    public static void clearRect(Canvas canvas, Rect rect) {
        canvas.drawRect(rect, clearPaint);
    }

    public static void drawBitmap(Canvas canvas, float x, float y, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, x, y, bitmapPaint);
    }

    /**
     * top is the top of the text; FontUtil turns it into the baseline that drawText needs, and
     * placement at centerX follows the paint's text alignment.
     */
    public static void drawText(String text, float centerX, float top, Canvas canvas, Paint paint) {
        canvas.drawText(text, centerX, FontUtil.getBaseLine(paint, top), paint);
    }
}
