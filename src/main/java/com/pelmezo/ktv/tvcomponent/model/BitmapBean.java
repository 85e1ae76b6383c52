/*
 * Draws one picture entry, taken from a shared map of decoded images, onto a canvas. The entry is
 * either an animated APNG drawable or a static bitmap, and animation events go to an optional
 * callback. Both draw and updateRect look the entry up by the key of info.path and cache it in
 * imageBean. isRunning, start and stop read that cache, so they do nothing until a lookup has
 * succeeded. Positions are info coordinates minus the offsets, multiplied by scale. Static bitmaps
 * are stretched (optionally with rounded corners), masked, or fitted and aligned inside the area,
 * with cropping when the fitted image overflows.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.Gravity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fennovo.apng.apngdrawable.AnimatableProgress;
import com.fennovo.apng.apngdrawable.ApngDrawable;
import com.pelmezo.android.stb.tvutil.image.ImageDisplayInfo;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.HashMap;

/**
 * 中转Bitmap，如果具备绘图能力，在draw时进行绘制
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BitmapBean extends SimpleBoundedBean<PictureInfo> implements Animatable {
    /**
     * Bitmaps wider or taller than this bound are downscaled to their target size before an
     * uncropped fitted draw.
     */
    public static final int SCREEN_WIDTH = 1280;
    public static final int SCREEN_HEIGHT = 720;
    /**
     * Shared by key with other beans; draw and updateRect read both the picture and its optional
     * mask from it.
     */
    public HashMap<String, ImageBean> imageMap;
    /**
     * Last entry looked up for info.path; early returns that happen before the lookup leave it
     * unchanged.
     */
    public ImageBean imageBean = null;
    /**
     * Handed to the APNG drawable on each draw so its frame changes can request redraws.
     */
    public Drawable.Callback callback;
    /**
     * Set only when the picture source is a StoreSource, otherwise null; sent as the payload of
     * onEnd events.
     */
    public String orgPath;
    public ICommonDrawCallback animationCallback = null;

    public BitmapBean(PictureInfo pictureInfo, Drawable.Callback callback, HashMap<String, ImageBean> imageMap) {
        super(pictureInfo);
        this.callback = callback;
        Source source = pictureInfo.path;
        if (source instanceof StoreSource) {
            orgPath = ((StoreSource) source).path;
        }
        this.imageMap = imageMap;
    }

    @Override
    public void draw(Canvas canvas) {
        if (info == null || imageMap == null) {
            return;
        }
        String path = null;
        // The assignment inside the condition captures the key; a null source or an empty key
        // draws nothing.
        if (info.path == null||TextUtils.isEmpty(path = info.path.getKey())) {
            return;
        }
        imageBean = imageMap.get(path);
        if (imageBean == null) {
            return;
        }
        // The string format picks the branch: only "png" is cast to ApngDrawable, and every other
        // format is cast to Bitmap.
        switch (imageBean.format) {
            case "png"://绘制APNG
                ApngDrawable drawable = (ApngDrawable) imageBean.image;
                drawApng(canvas, drawable);
                break;
            default://绘制bitmap
                Bitmap image = (Bitmap) imageBean.image;
                if (image == null) {
                    return;
                }
                drawBitmap(canvas, image);
                break;
        }

    }

    /**
     * 绘制APNG
     *
     * @param canvas
     * @param drawable
     */
    private void drawApng(Canvas canvas, ApngDrawable drawable) {
        // A drawable set to hide on end draws nothing once its playback has finished.
        if (info.hideOnEnd && drawable.isPlayEnd()) {
            return;
        }
        // Example: x 300, offsetLeft 100 and scale 1.5 give a left edge of 300 px.
        int posX = info.x - offsetLeft;
        int posY = info.y - offsetTop;
        int w = info.w, h = info.h;
        float scale = this.scale;
        // Listeners and bounds are reapplied on every draw, so the drawable follows the latest
        // scale, offset and callbacks.
        drawable.registerAnimationCallback(apngCallback);//设置回调
        drawable.registerAnimationProgressCallback(apngProgressCallback);//设置进度回调
        drawable.setCallback(callback);
        drawable.setRect((int) (posX * scale), (int) (posY * scale), (int) (w * scale), (int) (h * scale));
        // A repeatCount of 0 leaves the drawable's play count untouched; negative counts are
        // passed on as 0.
        if (info.repeatCount != 0) {
            drawable.setNumPlays(info.repeatCount < 0 ? 0 : info.repeatCount);
        }
        drawable.setHideOnEnd(info.hideOnEnd);
        drawable.draw(canvas);
        // Playback is started by the first draw, not at construction.
        if (!drawable.isRunning()) {
            drawable.start();
        }
    }

    /**
     * 绘制bitmap
     *
     * @param canvas
     * @param image
     */
    private void drawBitmap(Canvas canvas, Bitmap image) {
        String maskPath = info.mask == null ? null : info.mask.getKey();
        Bitmap maskBitmap = maskPath == null ? null : (Bitmap) imageMap.get(maskPath).image;
        int posX = info.x - offsetLeft;
        int posY = info.y - offsetTop;
        int w = info.w, h = info.h;
        float scale = this.scale;
        int l = (int) (posX * scale);
        int t = (int) (posY * scale);
        int tw = (int) (w * scale);
        int th = (int) (h * scale);
        // Without a mask the scale type decides: FIT_XY stretches to the area, and any other type
        // goes to the fitting overload below.
        if (maskBitmap == null) {
            if (info.scaleType == ImageDisplayInfo.FIT_XY) {
                // A zero width or height falls back to the bitmap's own size times scale.
                tw = tw == 0 ? (int) (image.getWidth() * scale) : tw;
                th = th == 0 ? (int) (image.getHeight() * scale) : th;
                RectF dst = new RectF(l, t, l + tw, t + th);
                //处理[拉伸，圆角]
                float rectRX = Math.max(info.roundRectRx, 0), rectRY = Math.max(info.roundRectRy, 0);
                if (rectRX > 0 && rectRY > 0) {
                    // Radii are capped at half the side using integer halves: a 100 px wide area
                    // with radius 80 gets 50.
                    rectRX = Math.min(rectRX, tw / 2);
                    rectRY = Math.min(rectRY, th / 2);
                    // The outer layer first receives a white rounded rect. The bitmap is then
                    // drawn into a nested layer whose paint uses SRC_IN, so when restoreToCount
                    // composites it, only pixels inside the rounded shape remain.
                    int layer = canvas.saveLayer(dst, null, Canvas.ALL_SAVE_FLAG);
                    Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint2.setColor(0xFFFFFFFF);
                    canvas.drawRoundRect(dst, rectRX, rectRY, paint2);
                    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.saveLayer(dst, paint2, Canvas.ALL_SAVE_FLAG);
                    canvas.drawBitmap(image, null, dst, null);
                    canvas.restoreToCount(layer);
                } else {
                    canvas.drawBitmap(image, null, dst, null);
                }
            } else {
                drawBitmap(canvas, image, l, t, tw, th, info.scaleType, info.picGravity);
            }
        } else {
            // The mask branch ignores scaleType and the rounding settings and stretches the image
            // to the scaled area.
            RectF dst = new RectF(l, t, tw + l, th + t);
            canvas.saveLayer(dst, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(image, null, dst, null);
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_IN keeps the image only where the mask has alpha, scaled by that alpha; the
            // saved layer limits this to dst instead of the whole canvas.
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(maskBitmap, null, dst, paint2);
            canvas.restore();
        }
        // onEnd with orgPath is reported after every static draw, not just once.
        if (animationCallback != null) {
            animationCallback.onCommonDrawCallback(null, null, 0, "onEnd", orgPath);
        }
    }

    @Override
    public boolean isRunning() {
        if (imageBean == null) {
            return false;
        }
        if (imageBean.image instanceof Animatable) {
            return ((Animatable) imageBean.image).isRunning();
        } else {
            return false;
        }
    }

    /**
     * Forwards the end of APNG playback as an onEnd event carrying orgPath.
     */
    public Animatable2.AnimationCallback apngCallback = new Animatable2.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable draw) {
            super.onAnimationEnd(draw);
            if (animationCallback != null) {
                animationCallback.onCommonDrawCallback(null, null, 0, "onEnd", orgPath);
            }
        }

        @Override
        public void onAnimationStart(Drawable draw) {
            super.onAnimationStart(draw);
        }
    };

    /**
     * Forwards each frame index as an onProgress event, with the frame number sent as a string.
     */
    public AnimatableProgress.AnimationProgressCallback apngProgressCallback = new AnimatableProgress.AnimationProgressCallback() {
        @Override
        public void onAnimationProgress(int frame) {
            if (animationCallback != null) {
                animationCallback.onCommonDrawCallback(null, null, 0, "onProgress", String.valueOf(frame));
            }
        }
    };

    @Override
    public Rect updateRect() {
        // The returned rect is in unscaled layout coordinates and ignores offsetLeft and
        // offsetTop.
        Rect rect = new Rect();
        if (info == null) {
            return rect;
        }
        // Set first so that every early return still reports the declared bounds.
        rect.set(info.x, info.y, info.x + info.w, info.y + info.h);
        String imageKey = info.path == null ? null : info.path.getKey();
        if (TextUtils.isEmpty(imageKey)) {
            return rect;
        }
        if (imageMap == null) {
            return rect;
        }
        imageBean = imageMap.get(imageKey);
        if (imageBean == null) {
            return rect;
        }
        switch (imageBean.format) {
            case "png"://APNG
                ApngDrawable image = (ApngDrawable) imageBean.image;
                // Zero dimensions are written back into info from the image's own size, so later
                // draws and layout see them too.
                info.w = info.w == 0 ? image.getPictureWidth() : info.w;
                info.h = info.h == 0 ? image.getPictureHeight() : info.h;
                break;
            default://bitmap && jpg 类型
                // The mask's size is applied before the bitmap's, so when both exist and info
                // holds zeros the mask wins: mask 200x100 with bitmap 400x300 gives 200x100.
                String maskKey = info.mask == null ? null : info.mask.getKey();
                Bitmap mask = maskKey == null ? null : (Bitmap) imageMap.get(maskKey).image;
                if (mask != null) {
                    info.w = info.w == 0 ? mask.getWidth() : info.w;
                    info.h = info.h == 0 ? mask.getHeight() : info.h;
                }
                Bitmap bitmap = (Bitmap) imageBean.image;
                if (bitmap != null) {
                    info.w = info.w == 0 ? bitmap.getWidth() : info.w;
                    info.h = info.h == 0 ? bitmap.getHeight() : info.h;
                }
                break;
        }
        rect.set(info.x, info.y, info.x + info.w, info.y + info.h);
        return rect;
    }

    public void setAnimationCallback(ICommonDrawCallback callback) {
        animationCallback = callback;
    }

    /**
     * Starts only when the cached entry is animatable and idle; for a static bitmap this is a
     * no-op, as is stop.
     */
    @Override
    public void start() {
        if (imageBean == null) {
            return;
        }
        if (imageBean.image instanceof Animatable) {
            Animatable animatable = (Animatable) imageBean.image;
            if (!animatable.isRunning()) {
                animatable.start();
            }
        }
    }

    @Override
    public void stop() {
        if (imageBean == null) {
            return;
        }
        if (imageBean.image instanceof Animatable) {
            Animatable animatable = (Animatable) imageBean.image;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    /**
     * 根据缩放后的矩形获取Rect
     *
     * @param bmp
     * @param ratio
     * @return
     */
    private Rect getRectWithRatio(Bitmap bmp, float ratio) {
        if (bmp == null) {
            BaseLogger.info("bmp is null");
            return null;
        }
        // The result sits at the origin and holds only the scaled size, truncated toward zero:
        // 1000x500 at 0.8 gives 800x400.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        w = (int) (w * ratio);
        h = (int) (h * ratio);
        Rect newRect = new Rect(0, 0, w, h);
        return newRect;
    }

    /**
     * 根据缩放后的矩形获取Rect
     *
     * @param rect
     * @param ratio
     * @return
     */
    private Rect getRectWithRatio(Rect rect, float ratio) {
        if (rect == null) {
            BaseLogger.info("bmp is null");
            return null;
        }
        BaseLogger.info("ratio is " + ratio);
        // Every edge scales about the origin; called with 1/ratio to map a crop box from scaled
        // space back to source pixels.
        int left = (int) (rect.left * ratio);
        int right = (int) (rect.right * ratio);
        int top = (int) (rect.top * ratio);
        int bottom = (int) (rect.bottom * ratio);

        Rect newRect = new Rect(left, top, right, bottom);
        return newRect;
    }

    /**
     * 绘制图片
     *
     * @param canvas     T
     * @param bmp        图片
     * @param x          起始x  px
     * @param y          起始y  px
     * @param zoneW      最大显示宽度  px
     * @param zoneH      最大显示高度  px
     * @param scaleType  图片缩放类型
     * @param imgGravity 图片的起始方式
     * @Description: 目前的功能只支持：1）原始尺寸显示 2）长短边铺满显示
     */
    private void drawBitmap(Canvas canvas, Bitmap bmp, int x, int y, int zoneW, int zoneH, int scaleType, int[] imgGravity) {
        if (canvas == null || bmp == null) {
            BaseLogger.info("canvas is " + canvas + ",bmp is " + bmp);
            return;
        }

        Rect rect = new Rect();//缩放后的图片区域（如缩小后大小为：500 * 300, 区域为:500 * 400,则此时rect的大小为500 * 300）
        float ratio = 1.0f;//图片缩放比例
        // imgGravity needs at least two entries, vertical first, and each is compared with
        // Gravity.START, CENTER and END.
        int vGravity = imgGravity[0];//纵向对齐方式：START CENTER END
        int hGravity = imgGravity[1];//横向对齐方式：START CENTER END

        BaseLogger.info("zoneW is " + zoneW + ",zoneH is " + zoneH);
        BaseLogger.info("bmp.getWidth() is " + bmp.getWidth() + ",bmp.getHeight() is " + bmp.getHeight());
        //图片未超出区域或者原始尺寸显示时不用缩放
        boolean isNoScale = scaleType == ImageDisplayInfo.KEEP_SRC || (bmp.getWidth() <= zoneW && bmp.getHeight() <= zoneH);
        if (isNoScale) {//图片大小未超过区域边界
            ratio = 1.0f;
            rect = getRectWithRatio(bmp, ratio);
        } else {//源图大于区域
            // The aspect ratios show which side meets the area first. FIT_LONG scales so the whole
            // image fits, while FIT_SHORT fills the area and overflows the other side. Example:
            // 1000x500 into 400x400 gives 0.4 (400x200) or 0.8 (800x400).
            float zoneRatio = zoneW / (float) zoneH;
            float scaleRatio = bmp.getWidth() / (float) bmp.getHeight();
            if (zoneRatio >= scaleRatio) {
                //区域长宽比大 图片按实际比例铺满短边线
                if (scaleType == ImageDisplayInfo.FIT_LONG) {
                    ratio = zoneH / (float) bmp.getHeight();
                    rect = getRectWithRatio(bmp, ratio);
                } else if (scaleType == ImageDisplayInfo.FIT_SHORT) {
                    ratio = zoneW / (float) bmp.getWidth();
                    rect = getRectWithRatio(bmp, ratio);
                }
            } else {

                if (scaleType == ImageDisplayInfo.FIT_LONG) {
                    ratio = zoneW / (float) bmp.getWidth();
                    rect = getRectWithRatio(bmp, ratio);
                } else if (scaleType == ImageDisplayInfo.FIT_SHORT) {
                    ratio = zoneH / (float) bmp.getHeight();
                    rect = getRectWithRatio(bmp, ratio);
                }
            }
        }

        BaseLogger.info("scaleRect.width() is " + rect.width() + ",scaleRect.height() is " + rect.height());

        Rect partRect = new Rect();//被裁剪的区域
        Rect scaleRect = new Rect();//源图提取区域
        RectF rectF = new RectF();//目标区域
        // When true, the crop box partRect is built in scaled coordinates and the destination
        // becomes the whole area. When false, rectF is placed inside the area by gravity at the
        // scaled size.
        boolean isScaledChange = !(rect.width() <= zoneW && rect.height() <= zoneH);//缩放后是否超出区域，超出则裁剪

        if (hGravity == Gravity.START) {
            if (isScaledChange) {
                partRect.left = 0;
                partRect.right = partRect.left + (rect.width() > zoneW ? zoneW : rect.width());
            } else {
                rectF.left = x;
                rectF.right = rectF.left + rect.width();
            }

        } else if (hGravity == Gravity.CENTER) {

            if (isScaledChange) {
                // Example: an 800 px scaled width in a 400 px zone crops from 200 to 600, the
                // middle 400 px.
                partRect.left = Math.abs((zoneW - rect.width()) / 2);//区域宽度减去缩放后的实际宽度的一半
                partRect.right = partRect.left + (rect.width() > zoneW ? zoneW : rect.width());//满足条件则全屏显示zoneW，超过则裁剪多余的
            } else {
                // Example: a 400 px scaled width in a 600 px zone at x 100 starts at 200.
                rectF.left = x + (zoneW - rect.width()) / 2;
                rectF.right = rectF.left + rect.width();
            }
        } else if (hGravity == Gravity.END) {
            if (isScaledChange) {
                // END keeps the far part: 800 px in a 400 px zone crops from 400 to 800.
                partRect.left = Math.abs(zoneW - rect.width());//区域宽度减去缩放后的实际宽度
                partRect.right = partRect.left + (rect.width() > zoneW ? zoneW : rect.width());//满足条件则全屏显示zoneW，超过则裁剪多余的
            } else {
                rectF.left = x + zoneW - rect.width();
                rectF.right = rectF.left + rect.width();
            }
        }
        // The vertical pass mirrors the horizontal one, using heights and y.
        if (vGravity == Gravity.START) {
            if (isScaledChange) {
                partRect.top = 0;
                partRect.bottom = partRect.top + (rect.height() > zoneH ? zoneH : rect.height());
            } else {
                rectF.top = y;
                rectF.bottom = rectF.top + rect.height();
            }
        } else if (vGravity == Gravity.CENTER) {
            if (isScaledChange) {
                partRect.top = Math.abs((zoneH - rect.height()) / 2);
                partRect.bottom = partRect.top + (rect.height() > zoneH ? zoneH : rect.height());
            } else {
                rectF.top = y + (zoneH - rect.height()) / 2;
                rectF.bottom = rectF.top + rect.height();
            }
        } else if (vGravity == Gravity.END) {
            if (isScaledChange) {
                partRect.top = Math.abs(zoneH - rect.height());
                partRect.bottom = partRect.top + (rect.height() > zoneH ? zoneH : rect.height());
            } else {
                rectF.top = y + zoneH - rect.height();
                rectF.bottom = rectF.top + rect.height();
            }
        }
        BaseLogger.info("rect is " + partRect.toString());
        //如果没有超出区域，就不用裁剪了
        if (!isScaledChange) {
            // A null source rect makes canvas.drawBitmap use the whole bitmap.
            scaleRect = null;
            int bmpWidth = bmp.getWidth();
            int bmpHeight = bmp.getHeight();
            // Large sources are first turned into a thumbnail of exactly the destination size,
            // which extractThumbnail produces by scaling and center-cropping.
            if (bmpWidth > SCREEN_WIDTH || bmpHeight > SCREEN_HEIGHT) {
                Bitmap scaleBmp = null;
                int scaleWidth = (int) (rectF.right - rectF.left);
                int scaleHeight = (int) (rectF.bottom - rectF.top);
                scaleBmp = ThumbnailUtils.extractThumbnail(bmp, scaleWidth, scaleHeight);
                BaseLogger.info(" bmpWidth " + bmpWidth + " bmpHeight " + bmpHeight + " scaleWidth " + scaleWidth + " scaleHeight " + scaleHeight);
                bmp = scaleBmp;
            }

        } else {
            if (ratio != 0.0f) {
                // Maps the crop back to source pixels: with ratio 0.8, partRect (200,0,600,400)
                // becomes (250,0,750,500).
                scaleRect = getRectWithRatio(partRect, 1.0f / ratio);
            }
            //目标区域跟区域设置一致
            rectF = new RectF(x, y, x + zoneW, y + zoneH);
        }


        BaseLogger.info("ratio is " + ratio);
        BaseLogger.info("srcRect is " + (scaleRect == null ? "" : scaleRect.toString()));//实际源码的提取区域
        BaseLogger.info("rectF is " + rectF.toString());//目标区域（放到显示设备屏幕上的实际区域）


        canvas.drawBitmap(bmp, scaleRect, rectF, null);

    }
}
