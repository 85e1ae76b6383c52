/*
 * Hands out one lazily created, shared TextPaint; settings one caller changes carry over to every
 * other caller.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.model.utils;

import android.graphics.Paint;
import android.text.TextPaint;

public class PaintUtils {
    public static TextPaint paint;

    /**
     * 获取画笔
     */
    public static TextPaint getPaint() {
        if (null == paint) {
            // Created only on first call, with anti-aliasing, bitmap filtering and stroke width
            // 3.5.
            paint = new TextPaint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }
}
