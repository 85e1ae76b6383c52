/*
 * Loads image files into Android bitmaps, either through the native reader with an optional
 * BitmapFactory fallback, or by decoding and fitting the image into a display box with an optional
 * solid-colour border. The fitting path turns the box to match the image's orientation. It shrinks
 * the image, keeping its aspect ratio, only when the image exceeds the box minus the border. It
 * then draws the image onto a new bitmap sized to the result plus the border on each side.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

public class TDBitmapHelper {

    public static native Bitmap ReadBitmap(String filename);


    public static native void native_init();


    /**
     * 创建bitmap
     */
    public static Bitmap createBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public static void nativeInit() {
        native_init();
    }


    public static Bitmap readBitmap(String filename, boolean notSupportBmp) {
        if (TextUtils.isEmpty(filename)) {
            BaseLogger.info("path is empty");
            return null;
        }

        Bitmap bitmap = ReadBitmap(filename);
        // BitmapFactory is tried only when the caller asks for the fallback and the native reader
        // gave null; otherwise the native result, possibly null, is returned as is.
        if (notSupportBmp && bitmap == null) {
            return BitmapFactory.decodeFile(filename);
        }
        return bitmap;
    }

    /**
     * @param filePath      图片路径
     * @param dstWidth      图片显示框宽度
     * @param dstHeight     图片显示框高度
     * @param lineWidth     显示框边框宽度
     * @param color         显示框颜色
     */
    public static Bitmap readBitmap(String filePath, int dstWidth, int dstHeight, int lineWidth, int color) {

        if (lineWidth < 0) lineWidth = 0;
        // The box must leave at least one pixel inside the border on each axis, e.g. with
        // lineWidth 5 both sides must exceed 10.
        if (dstHeight <= lineWidth * 2 || dstWidth <= lineWidth * 2) return null;
        if (null == filePath) return null;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) return null;

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int resultWidth = srcWidth;
        int resultHeight = srcHeight;

        if (srcWidth <= 0 || srcHeight <= 0) return null;

        boolean mIsVerticalSD = false;

        // A landscape box with a portrait image, or the reverse, has its sides swapped, e.g. box
        // 800x400 with image 300x600 becomes 400x800.
        if (dstHeight < dstWidth && srcWidth < srcHeight) {
            mIsVerticalSD = true;
        } else if (dstHeight > dstWidth && srcWidth > srcHeight) {
            mIsVerticalSD = true;
        }


        if (mIsVerticalSD) {
            int dstTmpWidth = dstWidth;
            dstWidth = dstHeight;
            dstHeight = dstTmpWidth;
        }

        dstWidth = dstWidth - lineWidth * 2;
        dstHeight = dstHeight - lineWidth * 2;
        // 加2是为了边框能能够画进来

        boolean widthAdjust = srcWidth > dstWidth;
        boolean heightAdjust = srcHeight > dstHeight;


        int scaleFlag = (widthAdjust || heightAdjust) ? 1 : 0;

        // With no scaling and no border the decoded bitmap itself is returned and is not recycled.
        if (scaleFlag == 0 && lineWidth == 0)
            return bitmap;

        if (scaleFlag != 0) {
            boolean maxWidth = false;

            // Width limits the fit when only width overflows, or when both overflow and srcW/srcH
            // exceeds dstW/dstH, compared by cross-multiplying. For example, 1000x500 into 400x400
            // gives 400 by 500*400/1000 = 200, and integer division truncates.
            if (widthAdjust && (!heightAdjust || srcWidth * dstHeight > srcHeight * dstWidth))
                maxWidth = true;

            if (maxWidth) {
                resultWidth = dstWidth;
                resultHeight = srcHeight * dstWidth / srcWidth;
            } else {
                resultWidth = srcWidth * dstHeight / srcHeight;
                resultHeight = dstHeight;
            }
        }

        Bitmap.Config config = bitmap.getConfig();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // RGB_565 is used when the source reports no config.
        Bitmap newBitmap = Bitmap.createBitmap(resultWidth + lineWidth * 2, resultHeight + lineWidth * 2, (null != config) ? config : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);

        if (lineWidth > 0) {
            // The whole canvas is filled with the colour and the image is drawn inset by
            // lineWidth, so only the border ring keeps the colour.
            canvas.drawColor(color); //先用背景图把底色盖住
            Rect dstRect = new Rect(lineWidth, lineWidth, resultWidth + lineWidth, resultHeight + lineWidth);
            canvas.drawBitmap(bitmap, null, dstRect, paint);
        } else {
            Rect dstRect = new Rect(0, 0, resultWidth, resultHeight);
            canvas.drawBitmap(bitmap, null, dstRect, paint);
        }

        // The source is recycled because its pixels were copied into newBitmap; the caller owns
        // only the returned bitmap.
        bitmap.recycle();
        return newBitmap;
    }

}
