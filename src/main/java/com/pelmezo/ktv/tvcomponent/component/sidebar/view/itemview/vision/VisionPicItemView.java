/*
 * Draws one sidebar item: a wrapped text block on a background image, plus an optional picture
 * thumbnail on a bubble background. drawItemContent runs in two modes: with evaluateHeight true it
 * only builds the text layout and returns the item height, otherwise it draws, building the layout
 * first if no measuring pass came before. The picture uses the inherited bmpPic, picFuture and
 * needLoadBmpPic. When bmpPic is missing, a finished future means the bitmap is read from
 * SideBarDataManager by the first picture URL; otherwise needLoadBmpPic is raised. Both background
 * bitmaps are decoded lazily once and kept in fields.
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

import java.util.concurrent.Future;

public class VisionPicItemView extends AbstractVisionItemView {

    public Bitmap thumb_item_bg;
    public Bitmap thumbBubble;

    public VisionPicItemView(Context context) {
        super(context);
    }
    /**
     * The bubble is decoded on first use and reused; it is drawn at a fixed spot just right of the
     * 250 px picture column.
     */
    private void drawThumbnailBg(Canvas canvas){
        if(null == thumbBubble) {
            thumbBubble = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_pic_bg);
        }
        canvas.drawBitmap(thumbBubble,256, 41,paint);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean bg, Canvas canvas, int initYOffset, int curXPos, int curYPos,boolean evaluateHeight) {
        // Measuring pass: the height is 35 plus the larger of 120 and the text height with 7 px
        // padding above and below. For example, text 80 px high gives max(120, 94) = 120, so the
        // result is 155; text 150 px high gives 164, so the result is 199.
        if(evaluateHeight){
            contentLeft = curXPos + 0 + 57 + 8;
            contentTop = 35;
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFb4ffea"));
            textPaint.setTextSize(15f);
            textPaint.setAntiAlias(true);
            // The paint and layout arguments here must match the drawing branch, or the measured
            // and drawn heights would differ.
            contentStaticLayout = generateStaticLayout(bg,textPaint,4,165);
            contentHeight  = contentStaticLayout.getHeight();
            return 35 + Math.max(120,contentHeight + 7 + 7);
        }else {
            // Drawn without a prior measuring pass: the layout is built here and initYOffset is
            // replaced by the computed height. If a layout already exists, the caller's
            // initYOffset is returned unchanged.
            if(null == contentStaticLayout){
                contentLeft = curXPos + 0 + 57 + 8;
                contentTop = 35;
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FFb4ffea"));
                textPaint.setTextSize(15f);
                textPaint.setAntiAlias(true);
                contentStaticLayout = generateStaticLayout(bg,textPaint,4,165);
                contentHeight  = contentStaticLayout.getHeight();
                initYOffset = 35 + Math.max(120,contentHeight + 7 + 7);
            }

            if(null == thumb_item_bg){
                thumb_item_bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_pic_item_bg);
            }
            canvas.drawBitmap(thumb_item_bg,contentLeft,contentTop,paint);
            // The translate places the text 16 px right of and 7 px below the background; restore
            // undoes it so the picture draws below are not shifted.
            canvas.save();
            canvas.translate(contentLeft+16, contentTop+7);
            contentStaticLayout.draw(canvas);
            canvas.restore();

            SideBarBean.DataBean.EventBean.ImgBean img = bg.getImg();
            if(null!= img && null != img.getPics() && img.getPics().size() > 0) {
                if (null != bmpPic && !bmpPic.isRecycled()) {
                    drawThumbnailBg(canvas);
                    // Centres the bitmap in a 120 px square at x 250, y 35. For example, a 100x80
                    // bitmap gives left 260 and top 55.
                    int left = 250 + (120 - bmpPic.getWidth()) / 2;
                    int top = 35  + (120 - bmpPic.getHeight()) / 2;
                    canvas.drawBitmap(bmpPic, left, top, paint);
                    needLoadBmpPic = false;
                } else {
                    // The future is dropped whether or not a bitmap came back. If none did, the
                    // next draw reaches the else branch and raises needLoadBmpPic again.
                    if(null != picFuture && picFuture.isDone()){
                        SideBarDataManager manager = SideBarDataManager.getInstance(null);
                        bmpPic = manager.getBmpByUrl(img.getPics().get(0));
                        if (null != bmpPic && !bmpPic.isRecycled()) {
                            drawThumbnailBg(canvas);
                            int left = 250 + (120 - bmpPic.getWidth()) / 2;
                            int top = 35  + (120 - bmpPic.getHeight()) / 2;
                            canvas.drawBitmap(bmpPic, left, top, paint);
                        }
                        picFuture = null;
                    }else{
                        needLoadBmpPic = true;

                    }
                }

            }
            return initYOffset;
        }
    }


}
