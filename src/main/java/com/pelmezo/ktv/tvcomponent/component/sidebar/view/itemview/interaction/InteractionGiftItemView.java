/*
 * Gift item: below the shared header it paints the optional event text, the gift picture, and a
 * line with the gift name, a rank badge from SideBarDataManager.getChengHao and the gift count.
 * The picture follows the same pattern as the avatar: a held bmpPic is drawn, a finished picFuture
 * is consumed once, and otherwise needLoadBmpPic asks draw to repaint later. The text layout is
 * built once and reused, and the method always reports DEFAULT_NO_PIC_ITEM_HEIGHT whatever was
 * drawn.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarDataManager;

public class InteractionGiftItemView  extends AbstractInteractionItemView {

    public final static String LINE_CHARACTER = "-";

    public final int countTextSize =55;
    public final int eventNameTextSize =23;
    public final static int THUM_LEFT_MARGIN = 305;
    public final static int GIFT_LEFT_MARGIN = 305;
    public final static int GIFT_TOP_MARGIN = 15;


    public InteractionGiftItemView(Context context) {
        super(context);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int offsetLeft, int offsetTop, boolean needCalculateHeight) {
        // 送礼物的样式
        int nicknameHeight = StringUtil.getTextHeight(event.getName(), NICKNAME_SIZE);
        int midBlockHeight = nicknameHeight;
        // Vertical start below the nickname is offsetTop + 10 + (26 - h) / 2 + h + 5 with integer
        // division; for h = 30 that is offsetTop + 43.
        int top = offsetTop + topBackMargin + (headDiameter - nicknameHeight) /2 + midBlockHeight + CONTENT_MARGIN_TOP;
        // Empty content skips the text block entirely and leaves contentStaticLayout as it was.
        if(!TextUtils.isEmpty(event.getContent())) {
            if(needCalculateHeight) {
                contentLeft = offsetLeft + leftContentMargin;
                contentTop = top + CONTENTW_MARGIN_TOP;
                int contentW = CONTENTW_WIDTH;
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                textPaint.setShadowLayer(8, 0, 0, Color.parseColor("#8C000000"));
                textPaint.setTextSize(contentTextSize);
                textPaint.setAntiAlias(true);
                contentStaticLayout = generateStaticLayout(event, textPaint, 2, contentW);
                this.contentHeight = contentStaticLayout.getHeight();
            } else {
                // Position and layout are fixed by the first build; later offsets are ignored
                // while the layout is kept.
                if(contentStaticLayout == null){
                    contentLeft = offsetLeft + leftContentMargin;
                    contentTop = top + CONTENTW_MARGIN_TOP;
                    int contentW = CONTENTW_WIDTH;
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                    textPaint.setShadowLayer(8, 0, 0, Color.parseColor("#8C000000"));
                    textPaint.setTextSize(contentTextSize);
                    textPaint.setAntiAlias(true);
                    contentStaticLayout = generateStaticLayout(event, textPaint, 2, contentW);
                    this.contentHeight = contentStaticLayout.getHeight();
                }
                canvas.save();
                canvas.translate(contentLeft, contentTop);
                contentStaticLayout.draw(canvas);
                canvas.restore();
            }
        }

        int locH=0;
        int imageHeight = 0;
        if(!needCalculateHeight) {
            SideBarBean.DataBean.EventBean.ImgBean img = event.getImg();
            // Only the first picture URL is used; the picture goes at a fixed 329, 13, and its
            // height moves the name line down.
            if(img != null && img.getPics() != null && img.getPics().size() >0){
                if(bmpPic != null && !bmpPic.isRecycled()) {
                    locH = 13;
                    canvas.drawBitmap(bmpPic, 329, locH, paint);
                    needLoadBmpPic = false;
                    imageHeight = bmpPic.getHeight();
                } else {
                    // A finished load is consumed once; a null or recycled result leaves
                    // imageHeight at 0.
                    if(picFuture != null && picFuture.isDone()) {
                        bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl(img.getPics().get(0));
                        if (bmpPic != null && !bmpPic.isRecycled()) {
                            locH = 13;
                            canvas.drawBitmap(bmpPic, 329, locH, paint);
                            imageHeight = bmpPic.getHeight();
                        }
                        picFuture = null;
                    } else {
                        // Still loading: flag the item so checkItemCacheUpdate can request a
                        // repaint.
                        needLoadBmpPic = true;
                    }
                }
            }
        }

        String eventCount = event.getCount();
        String eventName;
        // Names longer than 4 characters keep their first 4; empty names fall back to a fixed
        // label.
        if (!TextUtils.isEmpty(event.getName())) {
            if(event.getName().length() > 4 ) {
                eventName = event.getName().substring(0, 4);
            } else {
                eventName = event.getName();
            }
        } else {
            eventName = "动感礼物";
        }

        SideBarDataManager sideBarDataManager = SideBarDataManager.getInstance(context);
        Bitmap bmRank = sideBarDataManager.getChengHao();
        // getChengHao must return a bitmap, because its size is read in both modes.
        int bmRankW = bmRank.getWidth();
        int bmRankH = bmRank.getHeight();
        int eventNameLeft = offsetLeft + GIFT_LEFT_MARGIN + 31;
        // A count of two or more characters moves the name 30 pixels left, from offsetLeft + 336
        // to offsetLeft + 306, leaving room for the longer number.
        if(eventCount != null && eventCount.length() > 1) {
            eventNameLeft = offsetLeft + GIFT_LEFT_MARGIN + 1;
        }
        // The name baseline depends only on the picture height, not on offsetTop: with a 108-pixel
        // picture it is 135, and with a 40-pixel badge the badge top is 135 - 20 - 5 = 110 and the
        // count baseline 110 + 28 = 138.
        int eventNameBottom = imageHeight + 27;


        int eventBmRankLeft;
        int eventBmRankTop;
        int eventCountLeft;
        int eventCountBottom;


        int eventNameWidth = StringUtil.getTextWidth(eventName, eventNameTextSize);
        StringUtil.getTextHeight(eventName, eventNameTextSize);
        eventBmRankLeft = eventNameLeft + eventNameWidth;
        eventBmRankTop = eventNameBottom - (bmRankH / 2) - 5;
        eventCountLeft = eventBmRankLeft + bmRankW + 5;
        eventCountBottom = eventBmRankTop + 28;

        if(!needCalculateHeight) {
            // The name, badge and count are painted only once bmpPic is set.
            if (bmpPic != null) {
                // draw gift name
                paint.setColor(context.getColor(R.color.sidebar_item_count_new_color));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextSkewX(-0.3f);
                paint.setTextSize(eventNameTextSize);
                canvas.drawText(eventName, eventNameLeft + 10, eventNameBottom + 6, paint);
                // Reset between elements so bold, skew, size and colour do not carry over to the
                // badge or later drawing.
                resetPaint();
                // draw gift smallicon
                canvas.drawBitmap(bmRank, eventBmRankLeft + 11, eventBmRankTop + 3, paint);
                resetPaint();

                // draw gift count
                paint.setColor(context.getColor(R.color.sidebar_item_count_new_color));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextSkewX(-0.3f);
                paint.setTextSize(countTextSize);
                canvas.drawText(eventCount, eventCountLeft, eventCountBottom + 6, paint);
                resetPaint();
            }
        }
        // The same height is returned for every gift item, with or without content or picture.
        return DEFAULT_NO_PIC_ITEM_HEIGHT;
    }

    /**
     * Clears every paint attribute, including the nickname shadow, then restores anti-aliasing as
     * set in the base constructor.
     */
    public void resetPaint(){
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }
}
