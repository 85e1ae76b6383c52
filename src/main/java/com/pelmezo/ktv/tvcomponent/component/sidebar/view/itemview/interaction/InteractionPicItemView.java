/*
 * Draws a sidebar interaction item that shows a picture: an optional text block of up to two lines
 * and a thumbnail in a rounded, gradient-filled frame. drawItemContent runs in two modes that
 * share the inherited contentLeft, contentTop, contentHeight, contentStaticLayout and bmpPic
 * fields. With isCount true it only measures and returns a height; with isCount false it draws.
 * Nothing is measured or drawn until bmpPic has been taken from SideBarDataManager after picFuture
 * finishes, and until then the item reports height 0. SideBarDataManager.getThumPicType decides
 * whether the thumbnail sits in a fixed frame at the top (type 1) or below the text.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarDataManager;

public class InteractionPicItemView extends AbstractInteractionItemView {

    //缩略图背景宽度
    public static final int THUM_DOWN_BG_WIDTH = 508;
    //缩略图背景高度
    public static final int THUM_DOWN_BG_HEIGHT = 256 + 29;

    //缩略图右图背景宽
    public static final int THUM_RIGHT_BG_WIDTH = 187;
    //缩略图右图背景高
    public static final int THUM_RIGHT_BG_HEIGHT = 220;

    //和左边框距离
    public static final int THUM_LEFT_MARGIN = 62 + 243;

    public static final String TAG = "InteractionPicItemView";

    public InteractionPicItemView(Context context) {
        super(context);
    }

    /**
     * Every drawThumRectBgShape call reuses these two paints and sets their style and
     * anti-aliasing again before drawing; for the fill it also sets a fresh gradient shader.
     */
    public Paint mThumStrokePaint = new Paint();
    public Paint mThumFillPaint = new Paint();

    /**
     * Draws the thumbnail frame as two layers: an outline with an 8px corner radius, then a
     * translucent fill whose gradient runs diagonally from (x, y) to the opposite corner.
     */
    private void drawThumRectBgShape(Canvas canvas, int x, int y, int thumRectWidth, int thumRectHeight) {
        mThumStrokePaint.setStyle(Paint.Style.STROKE);
        mThumStrokePaint.setColor(Color.parseColor("#cc674efc"));
        mThumStrokePaint.setAntiAlias(true);
        RectF rect = new RectF(x, y, x + thumRectWidth, y + thumRectHeight);
        canvas.drawRoundRect(rect, 8f, 8f, mThumStrokePaint);

        mThumFillPaint.setStyle(Paint.Style.FILL);
        mThumFillPaint.setAntiAlias(true);

        Shader rectgradient = new LinearGradient(x, y, x + thumRectWidth, y + thumRectHeight,
                Color.parseColor("#336423fa"), Color.parseColor("#336928fa"), Shader.TileMode.CLAMP);
        mThumFillPaint.setShader(rectgradient);
        canvas.drawRoundRect(rect, 8f, 8f, mThumFillPaint);
    }

    //绘制内容,返回item高度
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int position, int left, int top, boolean isCount) {

        // Example: with top 0 and a name 20px tall at size 28, nameheight is 0 + 10 + (26 - 20) /
        // 2 + 20 + 5 = 38, so the text block later starts at contentTop 68.
        int nameHeight = StringUtil.getTextHeight(eventBean.getName(), 28);
        //头像名称高度
        int nameheight = top + 10 + (26 - nameHeight) / 2 + nameHeight + 5;

        SideBarDataManager sideBarDataManager = SideBarDataManager.getInstance(context);

        SideBarBean.DataBean.EventBean.ImgBean img = eventBean.getImg();

        boolean isCanvas;

        // The picture is read from the data manager only after its download future has finished
        // and the event lists at least one picture URL; the first URL is used. Once bmpPic is set,
        // this lookup is skipped.
        if (bmpPic == null && picFuture != null && picFuture.isDone()
                && img != null && img.getPics() != null && img.getPics().size() > 0) {
            bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl(img.getPics().get(0));
        }

        isCanvas = bmpPic != null ? true : false;

        // When there is no bitmap, any text is also left unmeasured and undrawn.
        if (!isCanvas) {
            BaseLogger.info(TAG, " isCanvas  thumbnail " + isCanvas);
            return 0;
        }

        //生成心情绘画widget
        if (!TextUtils.isEmpty(eventBean.getContent())) {
            // Measuring pass: rebuilds the layout at text size 34, at most two lines and 890px
            // wide, and records its height so the thumbnail can be placed below it. Nothing is
            // drawn here.
            if (isCount) {
                contentLeft = left + 40;
                contentTop = nameheight + 30;

                String content = eventBean.getContent();
                TextPaint contentTextPaint = new TextPaint();
                contentTextPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                contentTextPaint.setShadowLayer(8F, 0f, 0f, Color.parseColor("#8C000000"));

                contentTextPaint.setTextSize(34F);
                contentTextPaint.setAntiAlias(true);

                generateStaticLayout(eventBean, contentTextPaint, 2, 890);

                contentHeight = contentStaticLayout.getHeight();
            } else {
                // The drawing pass reuses the layout and position from the measuring pass and
                // builds them only when no layout exists yet.
                if (contentStaticLayout == null) {
                    contentLeft = left + 40;
                    contentTop = nameheight + 30;

                    String content = eventBean.getContent();
                    TextPaint contentTextPaint = new TextPaint();
                    contentTextPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                    contentTextPaint.setShadowLayer(8F, 0f, 0f, Color.parseColor("#8C000000"));

                    contentTextPaint.setTextSize(34F);
                    contentTextPaint.setAntiAlias(true);

                    generateStaticLayout(eventBean, contentTextPaint, 2, 890);

                    contentHeight = contentStaticLayout.getHeight();
                }
                // A layout draws at the canvas origin, so the canvas is shifted to the content
                // position and then restored, leaving later drawing in the item's own coordinates.
                canvas.save();
                canvas.translate(contentLeft, contentTop);
                contentStaticLayout.draw(canvas);
                canvas.restore();
            }
        }

        //计算item高度
        int ret = 0;

        if (isCount) {
            //按缩略图计算高度
            if (bmpPic != null) {
                int bmpWidth = bmpPic.getWidth();
                int bmpHeight = bmpPic.getHeight();
                int type = sideBarDataManager.getThumPicType(bmpPic);
                // Types 2 and 3 measure down to the bottom of the thumbnail. Example: contentTop
                // 68, contentHeight 80 and a bitmap 200 tall give 68 + 80 + 30 + 200 + 28 = 406.
                // Every other type reports a fixed 225.
                if (type == 2 || type == 3) {
                    int thumTop = 0;
                    if (contentHeight != 0) {
                        thumTop = contentTop + contentHeight + 30 + bmpHeight;
                    } else {
                        thumTop = contentTop + 30 + bmpHeight;
                    }
                    //加上缩略图的段距离
                    thumTop += 28;
                    ret = thumTop;
                } else {
                    ret = 225;
                }
            }
        } else {
            boolean boolRightThum = false;
            int type = sideBarDataManager.getThumPicType(bmpPic);
            if (type == 2 || type == 3) {
                boolRightThum = true;
            }
            // The drawing pass uses fixed heights instead of the measured ones: 545 for types 2
            // and 3 with text, 510 for them without text, and 225 for the rest.
            if (boolRightThum) {
                if (contentHeight != 0) {
                    ret = 545;
                } else {
                    ret = 510;
                }
            } else {
                ret = 225;
            }

            int thumTop = contentTop + contentHeight + 30;
            // Without text, the thumbnail is placed up from the item bottom. For a type 2 or 3
            // item this gives 510 - 285 - 15 = 210.
            if (contentHeight == 0) { //无内容时，缩略图靠底部
                thumTop = ret - THUM_DOWN_BG_HEIGHT - 15;
            }

            BaseLogger.debug("drawThumbnailPic top is " + thumTop);

            int thumLeft = left + 169;
            //绘制图片
            if (type == 1) {
                // Type 1 ignores left and thumTop. Its frame is drawn at (305, 2) at the
                // right-thumbnail size, and the bitmap is inset to (318, 17).
                if (bmpPic != null && !bmpPic.isRecycled()) {
                    drawThumRectBgShape(canvas, 305, 2, THUM_RIGHT_BG_WIDTH, THUM_RIGHT_BG_HEIGHT);
                    canvas.drawBitmap(bmpPic, 318, 17, paint);
                    needLoadBmpPic = false;
                } else if (picFuture != null && picFuture.isDone()) {
                    // This branch runs only when bmpPic has been recycled, because a null bmpPic
                    // already returned above. The bitmap is looked up again, and the future is
                    // cleared whether or not the lookup succeeds.
                    bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl(img.getPics().get(0));
                    if (bmpPic != null && !bmpPic.isRecycled()) {
                        drawThumRectBgShape(canvas, 305, 2, THUM_RIGHT_BG_WIDTH, THUM_RIGHT_BG_HEIGHT);
                        canvas.drawBitmap(bmpPic, 318, 17, paint);
                    }
                    picFuture = null;
                } else {
                    // Marks the picture as still needed when there is no usable bitmap and no
                    // finished future.
                    needLoadBmpPic = true;
                }
            } else { //其余类型绘制在内容下方
                if (bmpPic != null && !bmpPic.isRecycled()) {
                    int bmpWidth = bmpPic.getWidth();
                    int bmpHeight = bmpPic.getHeight();
                    // Small pictures and type 3 pictures are centred on x 445, in a frame 28px
                    // larger than the bitmap with the bitmap inset 14px. Example: a width of 300
                    // gives frame x 445 - 164 = 281, frame width 328 and bitmap x 295.
                    int middle = 445;

                    if (type == 3) {
                        int marginBg = 14;
                        drawThumRectBgShape(canvas, middle - (bmpWidth + 28) / 2, thumTop - marginBg, bmpWidth + 28,
                                bmpHeight + 28);
                        canvas.drawBitmap(bmpPic, middle - (bmpWidth + 28) / 2 + marginBg, thumTop, paint);
                    } else if (bmpWidth < 480 && bmpHeight < (285 - 28)) {
                        int marginBg = 14;
                        drawThumRectBgShape(canvas, middle - (bmpWidth + 28) / 2, thumTop - marginBg, bmpWidth + 28,
                                bmpHeight + 28);
                        canvas.drawBitmap(bmpPic, middle - (bmpWidth + 28) / 2 + marginBg, thumTop, paint);
                    } else {
                        // Pictures at least 480 wide or 257 tall that are not type 3 get the fixed
                        // 508 x 285 frame at left + 169, whatever their own size.
                        int marginBg = 14;
                        drawThumRectBgShape(canvas, thumLeft, thumTop - marginBg, THUM_DOWN_BG_WIDTH,
                                THUM_DOWN_BG_HEIGHT);
                        canvas.drawBitmap(bmpPic, thumLeft + marginBg, thumTop, paint);
                    }
                    needLoadBmpPic = false;
                } else if (picFuture != null && picFuture.isDone()) {
                    bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl(img.getPics().get(0));
                    int bmpWidth = bmpPic.getWidth();
                    int bmpHeight = bmpPic.getHeight();

                    int middle = 445;

                    if (type == 3) {
                        int marginBg = 14;
                        drawThumRectBgShape(canvas, middle - (bmpWidth + 28) / 2, thumTop - marginBg, bmpWidth + 28,
                                bmpHeight + 28);
                        canvas.drawBitmap(bmpPic, middle - (bmpWidth + 28) / 2 + marginBg, thumTop, paint);
                    } else if (bmpWidth < 480 && bmpHeight < (285 - 28)) {
                        int marginBg = 14;
                        drawThumRectBgShape(canvas, middle - (bmpWidth + 28) / 2, thumTop - marginBg, bmpWidth + 28,
                                bmpHeight + 28);
                        canvas.drawBitmap(bmpPic, middle - (bmpWidth + 28) / 2 + marginBg, thumTop, paint);
                    } else {
                        int marginBg = 14;
                        drawThumRectBgShape(canvas, thumLeft, thumTop - marginBg, THUM_DOWN_BG_WIDTH,
                                THUM_DOWN_BG_HEIGHT);
                        canvas.drawBitmap(bmpPic, thumLeft + marginBg, thumTop, paint);
                    }
                    picFuture = null;
                } else {
                    needLoadBmpPic = true;
                }
            }
        }
        // In measuring mode this is the measured height; in drawing mode it is the fixed height
        // chosen above.
        return ret;
    }
}
