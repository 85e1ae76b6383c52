/*
 * Draws a chat message as yellow text, at most two lines within 297px, at a fixed offset under the
 * header and inside a nine-patch bubble stretched to fit the text. The measuring pass builds the
 * text layout and returns a height. The drawing pass reuses that layout, builds the bubble bitmap
 * once, and paints the bubble and then the text.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;

import androidx.annotation.RequiresApi;

import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;

/***
 * 聊天消息绘制
 */

public class VisionChatItemView extends AbstractVisionItemView {

    public VisionChatItemView(Context context) {
        super(context);
    }

    //绘制内容,返回item高度
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int position, int left, int top, boolean isCount) {

        // Measuring pass: the height is the text height plus top and bottom padding plus
        // CONTENT_OFFSET_X. A layout 36px tall gives 36 + 7 + 7 + 65 = 115.
        if (isCount) {
            contentLeft = left + CONTENT_OFFSET_X;
            contentTop = top + CONTENT_OFFSET_Y;
            contentHeight = 0;

            TextPaint contentTextPaint = new TextPaint();
            contentTextPaint.setColor(Color.parseColor("#FFFFE52D"));
            contentTextPaint.setTextSize(contentTextSize);
            contentTextPaint.setAntiAlias(true);

            int maxEn = CONTENT_WIDTH;

            contentStaticLayout = generateStaticLayout(eventBean, contentTextPaint, 2, maxEn);

            contentHeight = contentStaticLayout.getHeight();

            position = contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM + CONTENT_OFFSET_X;
        } else {
            // When the layout already exists, this block is skipped and the incoming position is
            // returned unchanged.
            if (contentStaticLayout == null) {
                contentLeft = left + CONTENT_OFFSET_X;
                contentTop = top + CONTENT_OFFSET_Y;
                contentHeight = 0;

                TextPaint contentTextPaint = new TextPaint();
                contentTextPaint.setColor(Color.parseColor("#FFFFE52D"));
                contentTextPaint.setTextSize(contentTextSize);
                contentTextPaint.setAntiAlias(true);

                int maxEn = CONTENT_WIDTH;

                contentStaticLayout = generateStaticLayout(eventBean, contentTextPaint, 2, maxEn);

                contentHeight = contentStaticLayout.getHeight();

                position = contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM + CONTENT_OFFSET_X;
            }

            // The bubble is rendered once, sized from the first layout, and cached in bmpChatbg.
            // Example: a layout 297 wide and 36 tall gives a bitmap 16 + 7 + 297 = 320 wide and 7
            // + 7 + 36 = 50 tall.
            if (bmpChatbg == null) {
                Bitmap bmpChatbgTemp = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_item_chat_bg);

                int chatbgWidth = CONTENT_PADDING_LEFT + CONTENT_PADDING_RIGHT + contentStaticLayout.getWidth();
                int chatbgHeight = CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM + contentStaticLayout.getHeight();

                Bitmap targetBitmap = Bitmap.createBitmap(chatbgWidth, chatbgHeight, Bitmap.Config.ARGB_8888);

                Rect rect = new Rect(0, 0, chatbgWidth, chatbgHeight);

                // The nine-patch chunk read from the decoded resource keeps the bubble's corners
                // at their size while its middle stretches to the target rectangle.
                NinePatch np = new NinePatch(bmpChatbgTemp, bmpChatbgTemp.getNinePatchChunk(), null);

                np.draw(new Canvas(targetBitmap), rect);

                bmpChatbg = targetBitmap;
            }

            canvas.drawBitmap(bmpChatbg, contentLeft, contentTop, paint);

            canvas.save();
            // The text starts inside the bubble, offset by the left and top padding.
            canvas.translate(contentLeft + CONTENT_PADDING_LEFT, contentTop + CONTENT_PADDING_TOP);
            contentStaticLayout.draw(canvas);
            canvas.restore();
        }
        return position;
    }
}
