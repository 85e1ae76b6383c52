/*
 * Paints the header row shared by interaction items (avatar with its border, gender icon and
 * nickname) and hands the area below it to subclasses through drawItemContent. drawContnt is the
 * entry that AbstractItemView.draw reaches, and getItemHeight routes to it as well. Avatar
 * painting depends on headFuture and bmpHead: while the remote head image is not ready it sets
 * needLoadBmpHead, which lets checkItemCacheUpdate trigger a repaint once the load is done. Fixed
 * pixel constants place each element inside the 890-pixel-wide item bitmap.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.interaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarDataManager;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.AbstractItemView;

import java.util.concurrent.Future;

public abstract class AbstractInteractionItemView  extends AbstractItemView{

    public  final static int AVATOR_MARGIN_LEFT = 0;
    public  final static int AVATOR_MARGIN_TOP = 0;

    public  final static int AVATOR_STROKE_X = 0;
    public  final static int AVATOR_STROKE_Y = 0;

    /**
     * The avatar is drawn one pixel in from the border bitmap, which is drawn at 0,0, so the
     * 106-pixel avatar sits inside its frame.
     */
    public  final static int AVATOR_X = 1;
    public  final static int AVATOR_Y = 1;

    public  final static int AVATOR_WIDTH = 106;
    public  final static int AVATOR_HEIGHT = 106;

    public  final static int GIFT_OFFSET_X = 642;
    public  final static int GIFT_OFFSET_Y = 35;
    public  final static int GIFT_WIDTH = 108;
    public  final static int GIFT_HEIGHT = 108;
    public  final static int GIFT_PADDING_LEFT = 5;
    public  final static int GIFT_PADDING_TOP = 5;
    public  final static int GIFT_MARGIN_LEFT = 20;
    public  final static int GIFT_MARGIN_TOP = 5;

    public  final static int GIFT_BG_WIDTH = 120;
    public  final static int GIFT_BG_HEIGHT = 120;

    /**
     * Height that InteractionGiftItemView returns for every gift item.
     */
    public  final static int DEFAULT_NO_PIC_ITEM_HEIGHT = 225;

    public  final static int CONTENT_OFFSET_X = 114;
    public  final static int CONTENT_OFFSET_Y = 35;
    public  final static int CONTENT_WIDTH = 680;
    public  final static int CONTENT_WIDTH_WITH_GIFT = 508;
    public  final static int CONTENT_PADDING_TOP = 7;
    public  final static int CONTENT_PADDING_RIGHT = 7;
    public  final static int CONTENT_PADDING_BOTTOM = 7;

    public final static int CONTENT_PADDING_LEFT = 16;
    public  final static int CONTENT_MARGIN_LEFT = 8;
    public  final static int CONTENT_MARGIN_TOP = 5;
    public  final static int ICON_SEX_X = 114;
    public  final static int ICON_SEX_Y = 0;
    public  final static int ICON_SEX_MARGIN_LEFT = 8;
    public  final static int ICON_SEX_MARGIN_TOP = 0;
    public  final static int ICON_SEX_WIDTH = 30;
    public  final static int ICON_SEX_HEIGHT = 30;
    public  final static int NICKNAME_OFFSET_X = 149;
    public  final static int NICKNAME_MARGIN_TOP = 30;
    public  final static int CONTENTW_MARGIN_TOP = 30;
    public  final static int CONTENTW_WIDTH = 890;

    public  final static int THUMBNAIL_MARGIN_LEFT = 20;
    public  final static int THUMBNAIL_MARGIN_TOP = 20;
    public  final static int THUMBNAIL_WIDTH = 110;
    public  final static int THUMBNAIL_HEIGHT = 110;
    public  final static int THUMBNAIL_LEFT_MARGIN = 169;

    public Bitmap bmpGender;
    // 头像边框
    public Bitmap bmpHeadStroke;

    // 顶部第一行的上间距
    public final int topFirstMargin = 10;
    /**
     * Used by the gift subclass to centre its text block vertically against a 26-pixel block.
     */
    public final int headDiameter = 26;
    public final int NICKNAME_SIZE = 28;
    public final int leftContentMargin = 40;
    public final int contentTextSize = 34;

    public AbstractInteractionItemView(Context context) {
        super(context);
    }

    /**
     * Decodes the border bitmap on first use and keeps it in bmpHeadStroke for later calls.
     */
    private void drawAvatarStroke(Canvas canvas){
        if(bmpHeadStroke == null) {
            bmpHeadStroke = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_item_avator_bg);
        }
        canvas.drawBitmap(bmpHeadStroke, 0, 0, paint);
    }

    /**
     * Chooses the avatar source in order: the default head when the bean has no head URL, the
     * bmpHead already held, or the result of a finished headFuture fetched from
     * SideBarDataManager; the default head and its border are skipped when the manager has none.
     */
    private void drawUserAvatar(Canvas canvas){
        if(StringUtil.isNull(sideBarBean.getHead())) {
            if (sideBarDataManager.getBmpDefaultHead() != null) {
                canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), AVATOR_X, AVATOR_Y, paint);
                drawAvatarStroke(canvas);
            }
            needLoadBmpHead = false;
        } else {
            if(getBmpHead() != null) {
                canvas.drawBitmap(getBmpHead(), AVATOR_X, AVATOR_Y, paint);
                drawAvatarStroke(canvas);
                needLoadBmpHead = false;
            } else {
                // A finished load is consumed once: the future is cleared, and a null result falls
                // back to the default head.
                if(headFuture != null && headFuture.isDone()) {
                    Bitmap bitmap = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
                    setBmpHead(bitmap);
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, AVATOR_X, AVATOR_Y, paint);
                        drawAvatarStroke(canvas);
                    } else {
                        if (sideBarDataManager.getBmpDefaultHead() != null) {
                            canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), AVATOR_X, AVATOR_Y, paint);
                            drawAvatarStroke(canvas);
                        }
                    }
                    needLoadBmpHead = false;
                    headFuture = null;
                } else {
                    // Still loading, or no future at all: flag the item so checkItemCacheUpdate
                    // can request a repaint.
                    needLoadBmpHead = true;
                }
            }
        }
    }

    /**
     * The gender bitmap is decoded once from genderIcon; a later setData does not replace an icon
     * that is already decoded.
     */
    private void drawUserGender(Canvas canvas){
        if(bmpGender==null&&genderIcon!=0) {
            bmpGender = BitmapFactory.decodeResource(context.getResources(), genderIcon);

        }
        canvas.drawBitmap(bmpGender, CONTENT_OFFSET_X, 0 , paint);

    }

    private void drawUserNickname(Canvas canvas){

        String name;
        // Empty names fall back to a fixed label; names over 16 characters keep only the first 16,
        // so a 20-character name is drawn as its first 16.
        if(StringUtil.isNull(sideBarBean.getName())) {
            name = "手机用户";
        }else{
            if (sideBarBean.getName().length() > 16){
                name = sideBarBean.getName().substring(0,16);
            }else{
                name = sideBarBean.getName();
            }
        }

        int width = StringUtil.getTextWidth(name, 28);
        int height = StringUtil.getTextHeight(name, 28);

        // The shadow, colour and size stay on the shared paint for later drawing until resetPaint
        // or another setter changes them.
        paint.setShadowLayer(6, 0, 0, Color.parseColor("#8C000000"));
        paint.setColor(Color.parseColor("#FFFFFFFF"));
        paint.setTextSize(NICKNAME_SIZE);

        // NICKNAME_MARGIN_TOP is the text baseline, not the top of the text.
        canvas.drawText(name,NICKNAME_OFFSET_X, NICKNAME_MARGIN_TOP,paint);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawContnt(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int item_width, int offsetTop, boolean needCalculateHeight) {
        // The header is painted first and its returned height is discarded, so the item height
        // comes only from drawItemContent; both calls receive false whatever needCalculateHeight
        // holds.
        drawUserInfo(event, canvas, contentHeight, item_width, offsetTop, false);
        return drawItemContent(event, canvas, contentHeight, item_width, offsetTop, false);
    }

   @RequiresApi(api = Build.VERSION_CODES.M)
    public int drawUserInfo(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int item_width, int offsetTop, boolean needCalculateHeight) {
        if(needCalculateHeight) {
            return AVATOR_HEIGHT;
        }
        drawUserAvatar(canvas);
        drawUserGender(canvas);
        drawUserNickname(canvas);
        return AVATOR_HEIGHT;
   }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int getItemHeight(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int item_width, int offsetTop) {
        // Measuring goes through drawContnt with needCalculateHeight set to true.
        return drawContnt(event, canvas, contentHeight, item_width, offsetTop, true);
    }

    @Override
    public int getAvatarSize() {
        return AVATOR_HEIGHT;
    }
}
