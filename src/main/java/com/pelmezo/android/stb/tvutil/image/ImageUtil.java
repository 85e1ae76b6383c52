package com.pelmezo.android.stb.tvutil.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Bitmap helpers of the TV components: rounded corners and scaling to a drawing size. */
public class ImageUtil {

    /** A copy of the bitmap with corners of the given radius; null for a null bitmap. */
    public static Bitmap radiusBitmap(Bitmap bitmap, int radius) {
        return getRoundedBitmap(bitmap, radius);
    }

    public static Bitmap getRoundedBitmap(Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return out;
    }

    /** The part of the bitmap from (x, y) to its end, scaled to width x height. */
    public static Bitmap getCalculatedBitmap(int x, int y, int width, int height, Bitmap bitmap) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        Bitmap part = Bitmap.createBitmap(bitmap, x, y, bitmap.getWidth() - x, bitmap.getHeight() - y);
        return Bitmap.createScaledBitmap(part, width, height, true);
    }

    /** The bitmap scaled to width x calHeight, drawn at the top of a width x height bitmap. */
    public static Bitmap getCalculatedBitmap(int width, int height, int calHeight, Bitmap bitmap) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(Bitmap.createScaledBitmap(bitmap, width, calHeight, true), 0, 0, null);
        return out;
    }
}
