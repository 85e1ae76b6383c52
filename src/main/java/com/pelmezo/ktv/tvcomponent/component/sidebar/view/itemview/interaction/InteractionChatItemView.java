package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.TextPaint;

import androidx.annotation.RequiresApi;

import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;

public class InteractionChatItemView extends AbstractInteractionItemView {

    /**
     * These redeclare the parent constants with the same values and hide them inside this class.
     */
    public final static int CONTENT_PADDING_TOP = 7;
    public final static int CONTENT_PADDING_RIGHT = 7;
    public final static int CONTENT_PADDING_BOTTOM = 7;
    public final static int CONTENT_PADDING_LEFT = 16;
    public final static int CONTENT_MARGIN_TOP = 5;
    public final static int CONTENT_MARGIN_LEFT = 8;
    public final static int CONTENT_OFFSET_X = 114;
    public final static int CONTENT_OFFSET_Y = 35;
    public final static int CONTENT_WIDTH = 680;


    public InteractionChatItemView(Context context) {
        super(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int offsetLeft, int offsetTop, boolean needCalculateHeight) {
        if(needCalculateHeight) {
            contentLeft = offsetLeft + CONTENT_OFFSET_X;
            contentTop = offsetTop + CONTENT_OFFSET_Y;
            this.contentHeight = 0;
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFFFE52D"));
            textPaint.setTextSize(contentTextSize);
            textPaint.setAntiAlias(true);
            contentStaticLayout = generateStaticLayout(event, textPaint, 2, CONTENT_WIDTH);
            this.contentHeight = contentStaticLayout.getHeight();
            // Height is the layout height plus two 7-pixel paddings plus CONTENT_OFFSET_X (114); a
            // 100-pixel layout gives 100 + 7 + 7 + 114 = 228.
            contentHeight = this.contentHeight + CONTENT_PADDING_RIGHT + CONTENT_PADDING_TOP;
            contentHeight += CONTENT_OFFSET_X;
            return contentHeight;
        } else {
            // The layout is also built here when draw runs without an earlier measurement; once it
            // exists, the contentHeight argument is returned unchanged.
            if(contentStaticLayout == null) {
                contentLeft = offsetLeft + CONTENT_OFFSET_X;
                contentTop = offsetTop + CONTENT_OFFSET_Y;
                this.contentHeight = 0;
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FFFFE52D"));
                textPaint.setTextSize(contentTextSize);
                textPaint.setAntiAlias(true);
                contentStaticLayout = generateStaticLayout(event, textPaint, 2, CONTENT_WIDTH);
                this.contentHeight = contentStaticLayout.getHeight();
                contentHeight = this.contentHeight + CONTENT_PADDING_RIGHT + CONTENT_PADDING_TOP;
                contentHeight += CONTENT_OFFSET_X;
            }
            canvas.save();
            // Text starts 16 pixels right of and 7 pixels below the stored content origin; save
            // and restore undo the translation for later drawing.
            canvas.translate(contentLeft + CONTENT_PADDING_LEFT, contentTop + CONTENT_PADDING_TOP);
            contentStaticLayout.draw(canvas);
            canvas.restore();
            return contentHeight;
        }
    }

}
