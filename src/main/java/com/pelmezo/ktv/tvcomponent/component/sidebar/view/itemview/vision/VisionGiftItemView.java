/*
 * Draws a gift message: up to four lines of text within 165px on a gift background, with the gift
 * picture centred in a 120 x 120 area to the right. The measuring pass returns the taller of the
 * padded text and the gift area, plus the top offset. The drawing pass reuses the layout, paints
 * the background and then the text, and then draws the gift picture once its bitmap is available.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.TextPaint;

import androidx.annotation.RequiresApi;

import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarDataManager;

public class VisionGiftItemView extends AbstractVisionItemView {

    public VisionGiftItemView(Context context) {
        super(context);
    }

    /**
     * Both backgrounds are decoded once and reused. gift_item_bg is drawn at its natural size and
     * is not stretched to fit the text.
     */
    public Bitmap gift_item_bg;
    public Bitmap giftBubble;

    private void drawGiftBg(Canvas canvas) {
        if (giftBubble == null) {
            giftBubble = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_gift_bg);
        }
        // The bubble is drawn at the fixed point (256, 41), independent of left and top.
        canvas.drawBitmap(giftBubble, 256F, 41F, paint);
    }

    //绘制内容,返回item高度
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int position, int left, int top, boolean isCount) {

        if (isCount) {
            contentLeft = left + CONTENT_OFFSET_X;
            contentTop = top + CONTENT_OFFSET_Y;
            TextPaint contentTextPaint = new TextPaint();
            contentTextPaint.setColor(Color.parseColor("#FFB4FFEA"));
            contentTextPaint.setTextSize(contentTextSize);
            contentTextPaint.setAntiAlias(true);

            int maxEn = CONTENT_WIDTH_WITH_GIFT;

            contentStaticLayout = generateStaticLayout(eventBean, contentTextPaint, 4, maxEn);

            contentHeight = contentStaticLayout.getHeight();

            // The height is at least GIFT_BG_HEIGHT, so the gift always fits. Example: a 54px
            // layout gives 54 + 14 = 68, which is raised to 120 and returned as 155; a 120px
            // layout gives 134 + 35 = 169.
            int height = contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM;
            if (height < GIFT_BG_HEIGHT) {
                height = GIFT_BG_HEIGHT;
            }
            return height + CONTENT_OFFSET_Y;
        } else {
            if (contentStaticLayout == null) {
                contentLeft = left + CONTENT_OFFSET_X;
                contentTop = top + CONTENT_OFFSET_Y;
                TextPaint contentTextPaint = new TextPaint();
                contentTextPaint.setColor(Color.parseColor("#FFB4FFEA"));
                contentTextPaint.setTextSize(contentTextSize);
                contentTextPaint.setAntiAlias(true);

                int maxEn = CONTENT_WIDTH_WITH_GIFT;

                contentStaticLayout = generateStaticLayout(eventBean, contentTextPaint, 4, maxEn);

                contentHeight = contentStaticLayout.getHeight();

                int height = contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM;
                if (height < GIFT_BG_HEIGHT) {
                    height = GIFT_BG_HEIGHT;
                }
                // This is set only when the layout is built here; otherwise the caller's position
                // is returned unchanged.
                position = height + CONTENT_OFFSET_Y;
            }

            if (gift_item_bg == null) {
                gift_item_bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_gift_item_bg);
            }

            canvas.drawBitmap(gift_item_bg, contentLeft, contentTop, paint);

            canvas.save();
            canvas.translate(contentLeft + CONTENT_PADDING_LEFT, contentTop + CONTENT_PADDING_TOP);
            contentStaticLayout.draw(canvas);
            canvas.restore();
        }

        // The gift is drawn after the text, so it lies over it; events without picture URLs show
        // no gift.
        if (!isCount) {
            SideBarBean.DataBean.EventBean.ImgBean imgBean = eventBean.getImg();
            if (imgBean != null && imgBean.getPics() != null && imgBean.getPics().size() > 0) {
                if (bmpPic != null && !bmpPic.isRecycled()) {
                    drawGiftBg(canvas);

                    // Centres the bitmap in the 120 x 120 box at (250, 35). Example: a 100 x 90
                    // bitmap is drawn at (10 + 250, 15 + 35) = (260, 50).
                    int left2 = ((GIFT_BG_WIDTH - bmpPic.getWidth()) / 2) + GIFT_OFFSET_X;
                    int top2 = ((GIFT_BG_HEIGHT - bmpPic.getHeight()) / 2) + GIFT_OFFSET_Y;
                    canvas.drawBitmap(bmpPic, left2, top2, paint);
                    needLoadBmpPic = false;
                } else if (picFuture != null && picFuture.isDone()) {
                    // Reads the bitmap for the first picture URL once the download future is done.
                    // If that gives nothing usable, no gift is drawn, and the future is still
                    // cleared.
                    bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl(imgBean.getPics().get(0));

                    if (bmpPic != null && !bmpPic.isRecycled()) {
                        drawGiftBg(canvas);

                        int left2 = ((GIFT_BG_WIDTH - bmpPic.getWidth()) / 2) + GIFT_OFFSET_X;
                        int top2 = ((GIFT_BG_HEIGHT - bmpPic.getHeight()) / 2) + GIFT_OFFSET_Y;
                        canvas.drawBitmap(bmpPic, left2, top2, paint);
                    }
                    picFuture = null;
                } else {
                    // Marks the picture as still pending while there is neither a usable bitmap
                    // nor a finished future.
                    needLoadBmpPic = true;
                }
            }
        }

        return position;
    }
}
