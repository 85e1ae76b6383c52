/*
 * Shared base for the vision sidebar items: a header with avatar, gender icon and nickname,
 * followed by content that each subclass draws in drawItemContent. drawContnt draws the header and
 * then the subclass content, and returns only the subclass's height. getItemHeight calls it with
 * isCount true, where the header is skipped, so the measurement depends only on the subclass. The
 * avatar frame and gender icon bitmaps are decoded on first use and kept in the instance fields.
 * Header coordinates are absolute and are not offset by left or top.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.vision;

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

public abstract class AbstractVisionItemView extends AbstractItemView {
    //头像
    public static final int AVATOR_X = 1;
    public static final int AVATOR_Y = 1;
    public static final int AVATOR_WIDTH = 57;
    public static final int AVATOR_HEIGHT = 57;
    public static final int AVATOR_STROKE_X = 0;
    public static final int AVATOR_STROKE_Y = 0;
    public static final int AVATOR_MARGIN_LEFT = 0;
    public static final int AVATOR_MARGIN_TOP = 0;
    //性别
    public static final int ICON_SEX_X = 65;
    public static final int ICON_SEX_Y = 0;
    public static final int ICON_SEX_WIDTH = 30;
    public static final int ICON_SEX_HEIGHT = 30;
    public static final int ICON_SEX_MARGIN_LEFT = 8;
    public static final int ICON_SEX_MARGIN_TOP = 0;
    //昵称
    public static final int NICKNAME_OFFSET_X = 100;
    public static final int NICKNAME_MARGIN_TOP = 14;
    //内容
    public static final int CONTENT_OFFSET_X = 65;
    public static final int CONTENT_OFFSET_Y = 35;
    public static final int CONTENT_WIDTH = 297;
    public static final int CONTENT_MARGIN_LEFT = 8;
    public static final int CONTENT_MARGIN_TOP = 5;
    public static final int CONTENT_PADDING_LEFT = 16;
    public static final int CONTENT_PADDING_TOP = 7;
    public static final int CONTENT_PADDING_RIGHT = 7;
    public static final int CONTENT_PADDING_BOTTOM = 7;
    public static final int CONTENT_WIDTH_WITH_GIFT = 165;
    //礼物
    public static final int GIFT_OFFSET_X = 250;
    public static final int GIFT_OFFSET_Y = 35;
    public static final int GIFT_WIDTH = 108;
    public static final int GIFT_HEIGHT = 108;
    public static final int GIFT_MARGIN_LEFT = 20;
    public static final int GIFT_MARGIN_TOP = 5;
    public static final int GIFT_PADDING_LEFT = 5;
    public static final int GIFT_PADDING_TOP = 5;
    public static final int GIFT_BG_WIDTH = 120;
    public static final int GIFT_BG_HEIGHT = 120;
    //图片
    public static final int THUMBNAIL_MARGIN_TOP = 20;
    public static final int THUMBNAIL_MARGIN_LEFT = 20;
    public static final int THUMBNAIL_WIDTH = 110;
    public static final int THUMBNAIL_HEIGHT = 110;
    /**
     * Decoded from genderIcon on first draw and then kept; it stays null while genderIcon is 0.
     */
    public Bitmap bmpGender;
    public final int contentTextSize = 15;
    public int nameTextSize = 12;
    public Bitmap bmpHeadStroke;
    /**
     * Starts out null here; VisionChatItemView fills it with its stretched bubble on first draw.
     */
    public Bitmap bmpChatbg;

    public AbstractVisionItemView(Context context) {
        super(context);
    }

    /**
     * The frame bitmap is decoded once and drawn at the origin, over the avatar that was drawn
     * just before at (1, 1).
     */
    private void drawAvatarStroke(Canvas canvas) {
        if (bmpHeadStroke == null) {
            bmpHeadStroke = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_item_avator_bg);
        }
        canvas.drawBitmap(bmpHeadStroke, AVATOR_STROKE_X, AVATOR_STROKE_Y, paint);
    }

    /**
     * Chooses the avatar in this order: the default head when the bean has no head URL; the cached
     * head bitmap; then, once headFuture has finished, the bitmap from the data manager, falling
     * back to the default head if that lookup returns null. needLoadBmpHead is set to true only
     * while the download is still running.
     */
    private void drawUserAvatar(Canvas canvas) {
        if (StringUtil.isNull(this.sideBarBean.getHead())) {
            if (sideBarDataManager.getBmpDefaultHead() != null) {
                canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), AVATOR_X, AVATOR_Y, paint);
                drawAvatarStroke(canvas);
            }
            needLoadBmpHead = false;
        } else if (getBmpHead() != null) {
            canvas.drawBitmap(getBmpHead(), AVATOR_X, AVATOR_Y, paint);
            drawAvatarStroke(canvas);
            needLoadBmpHead = false;
        } else if (headFuture != null && headFuture.isDone()) {
            Bitmap bmpBuff = SideBarDataManager.getInstance(null).getBmpByUrl(this.sideBarBean.getHead());
            setBmpHead(bmpBuff);
            if (bmpBuff != null) {
                canvas.drawBitmap(bmpBuff, AVATOR_X, AVATOR_Y, paint);
                drawAvatarStroke(canvas);
            } else {
                if (sideBarDataManager.getBmpDefaultHead() != null) {
                    canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), AVATOR_X, AVATOR_Y, paint);
                    drawAvatarStroke(canvas);
                }
            }
            needLoadBmpHead = false;
            // The future is dropped after one lookup, so later frames use the cached head set just
            // above.
            headFuture = null;
        } else {
            needLoadBmpHead = true;
        }
    }

    private void drawUserGender(Canvas canvas) {
        if (bmpGender == null) {
            if (genderIcon != 0) {
                bmpGender = BitmapFactory.decodeResource(context.getResources(), genderIcon);
            }
        }
        canvas.drawBitmap(bmpGender, ICON_SEX_X, ICON_SEX_Y, paint);
    }

    /**
     * Names longer than 16 characters are cut to their first 16, and an empty name shows a fixed
     * placeholder.
     */
    private void drawUserNickname(Canvas canvas) {
        String nickname = null;
        if (StringUtil.isNull(this.sideBarBean.getName())) {
            nickname = "手机用户";
        } else {
            if (this.sideBarBean.getName().length() > 16) {
                nickname = this.sideBarBean.getName().substring(0, 16);
            } else {
                nickname = this.sideBarBean.getName();
            }
        }
        int width = StringUtil.getTextWidth(nickname, nameTextSize);
        int height = StringUtil.getTextHeight(nickname, nameTextSize);
        // These calls change the shared paint, and the settings stay on it for any later drawing
        // that uses it.
        paint.setShadowLayer(6F, 0f, 0f, Color.parseColor("#8C000000"));
        paint.setColor(Color.parseColor("#FFFFFFFF"));
        paint.setTextSize(nameTextSize);
        // The y value is the text baseline, 14px below the item top; x leaves room for the avatar
        // and the gender icon.
        canvas.drawText(nickname, NICKNAME_OFFSET_X, NICKNAME_MARGIN_TOP, paint);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int drawUserInfo(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int position, int left,
                            int top, boolean isCount) {
        // In measuring mode nothing is drawn and only the avatar height is returned.
        if (!isCount) {
            drawUserAvatar(canvas);

            drawUserGender(canvas);

            drawUserNickname(canvas);
        }

        return AVATOR_HEIGHT;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int drawContnt(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int position, int left, int top, boolean isCount) {
        drawUserInfo(eventBean, canvas, position, left, top, isCount);
        return drawItemContent(eventBean, canvas, position, left, top, isCount);
    }

    @Override
    public int getAvatarSize() {
        return AVATOR_WIDTH;
    }

    /**
     * Measures by running the full draw path with isCount true. As a side effect, subclasses may
     * rebuild their cached layout fields.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int getItemHeight(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int position, int left, int top) {
        return drawContnt(eventBean, canvas, position, left, top, true);
    }
}
