/*
 * Renders one sidebar feed entry into a cached bitmap and reports how tall it is. draw() first
 * measures through getItemHeight, which calls the same per-type content methods with isCanvas true
 * so they build the text layout and record its position without painting. It then takes a bitmap
 * from SidebarBitmapCache and paints the avatar row through drawUserInfo2. It then dispatches on
 * the event's layout type to one content method with isCanvas false, which reuses the layout left
 * by the measuring pass. Avatar and picture downloads are tracked through headFuture and picFuture
 * plus the needLoad flags; checkItemCacheUpdate reports a finished download so draw() throws the
 * cached bitmap away and renders again. release() cancels pending downloads and returns the cached
 * bitmap to the pool.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.date.DateFormatUtils;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.AbstractItemView;

import java.util.concurrent.Future;

/**
 * All coordinates below are pixels inside the item's own bitmap, whose origin is the entry's
 * top-left corner; draw() later places that bitmap on the caller's canvas with the margins added.
 */
public class SideBarItemView extends AbstractItemView {
    public static final String TAG = "SideBarItemView";

    /**
     * item默认高度
     */
    public static final int DEFAULT_NO_PIC_ITEM_HEIGHT = 225;
    /**
     * Left edge and top of the text block for the chat and gift layouts (types 4 and 6); the
     * thumbnail layout (type 5) uses the same Y and reaches the same X as 0 + 58 + 8 = 66.
     */
    public static final int CONTENT_OFFSET_X = 66;
    public static final int CONTENT_OFFSET_Y = 35;
    /**
     * X of the nickname baseline drawn by drawUserInfo2, to the right of the avatar and the gender
     * icon; NICKNAME_MARGIN_TOP is the baseline Y.
     */
    public static final int NICKNAME_OFFSET_X = 101;
    /**
     * Together with headDiameter and topNameMargin this sets where the text of types 1 to 3
     * begins: the nickname row height is centred in a 26-pixel band that starts 10 pixels down.
     */
    public final int topFirstMargin = 10;
    public final int leftHeadMargin = 15;
    public final int headDiameter = 26;
    public final int headVipBgLeftDistance = 7;
    public final int headVipBgTopDistance = 10;
    public static final int NICKNAME_MARGIN_TOP = 14;
    public static final int CONTENT_PADDING_LEFT = 16;
    public static final String LINE_CHARACTER = "-";
    public static final int ICON_SEX_MARGIN_LEFT = 8;
    public static final int ICON_SEX_MARGIN_TOP = 0;
    public static final int CONTENT_MARGIN_LEFT = 8;
    public static final int CONTENT_MARGIN_TOP = 5;
    /**
     * Gap between the nickname row and the text block in types 1 to 3, added to contentTop in
     * drawNameContent, drawGiftContent and drawThumbnailPic.
     */
    public static final int CONTENTW_MARGIN_TOP = 30;
    public static final int CONTENT_PADDING_RIGHT = 7;
    public static final int CONTENT_PADDING_TOP = 7;
    public static final int CONTENT_PADDING_BOTTOM = 7;
    public static final int CONTENTW_MARGIN_BOTTOM = 30;
    public static final int AVATOR_MARGIN_LEFT = 0;
    public static final int AVATOR_MARGIN_TOP = 0;
    /**
     * 缩略图弹幕一些参数，包括背景和缩略图
     */
    public static final int PIC_THUMBNAIL_TOP_MARGIN = 194;
    /**
     * Frame drawn when a type-3 picture is shown on the right (picType 1): left edge
     * THUM_LEFT_MARGIN, top 2, size THUM_RIGHT_BG_WIDTH by THUM_RIGHT_BG_HEIGHT.
     */
    public static final int THUM_LEFT_MARGIN = 305;
    public static final int THUM_RIGHT_BG_HEIGHT = 220;
    public static final int THUM_RIGHT_BG_WIDTH = 187;
    /**
     * Fixed frame used for large type-3 pictures shown below the text; the drawing pass also
     * subtracts its height from the item height to place the picture when there is no text.
     */
    public static final int THUM_DOWN_BG_HEIGHT = 285;
    public static final int THUM_DOWN_BG_WIDTH = 508;
    /**
     * Left edge of the fixed lower frame (thumLeft); the picture inside it is drawn 14 pixels
     * further right.
     */
    public static final int THUMBNAIL_LEFT_MARGIN = 169;


    /**
     * 礼物一些参数，包括背景和大小定义
     */
    public static final int GIFT_LEFT_MARGIN = 305;
    public static final int GIFT_WIDTH = 108;
    public static final int GIFT_HEIGHT = 108;
    /**
     * The 120 by 120 box in which gift and thumbnail pictures of types 5 and 6 are centred; its
     * height is also the minimum content height of those types.
     */
    public static final int GIFT_BG_WIDTH = 120;
    public static final int GIFT_BG_HEIGHT = 120;

    public static final int THUMBNAIL_MARGIN_LEFT = 20;
    public static final int THUMBNAIL_MARGIN_TOP = 20;
    public static final int THUMBNAIL_HEIGHT = 110;//缩略图
    public static final int THUMBNAIL_WIDTH = 110;

    public static final int AVATOR_X = 0;
    public static final int AVATOR_Y = 0;
    public static final int AVATOR_WIDTH = 58;
    public static final int AVATOR_HEIGHT = 58;
    public static final int ICON_SEX_X = 66;
    public static final int ICON_SEX_Y = 0;
    public static final int ICON_SEX_WIDTH = 30;
    public static final int ICON_SEX_HEIGHT = 30;
    /**
     * Wrap widths: CONTENT_WIDTH for chat text (type 4), CONTENT_WIDTH_WITH_GIFT for types 5 and
     * 6, and CONTENTW_WIDTH for types 1 to 3 through the two-argument generateStaticLayout.
     */
    public static final int CONTENT_WIDTH = 297;
    public static final int CONTENT_WIDTH_WITH_GIFT = 165;
    public static final int CONTENTW_WIDTH = 208;
    public static final int GIFT_MARGIN_LEFT = 20;
    public static final int GIFT_MARGIN_TOP = 5;
    public static final int GIFT_PADDING_LEFT = 5;
    public static final int GIFT_PADDING_TOP = 5;
    /**
     * Top-left of the gift box for types 5 and 6; the gift and thumbnail background bitmaps are
     * drawn 6 pixels in from it.
     */
    public static final int GIFT_OFFSET_X = 251;
    public static final int GIFT_OFFSET_Y = 35;
    public static final int GIFT_TOP_MARGIN = 15;

    /**
     * draw() places the cached bitmap at xOffset plus leftBackMargin and lastHeigt plus
     * topBackMargin. It also adds topBackMargin to the cached bitmap's height and to the height it
     * returns.
     */
    public final int leftBackMargin = 8;
    public final int topBackMargin = 10;
    /**
     * Width of the cached item bitmap and of the background rectangles in drawBackGround.
     */
    public final int itemWidth = 890;

    public final int topNameMargin = 5;
    public final int nameTextSize = 12;
    public final int leftVipMargin = 6;
    public final int topVipMargin = 3;
    public final int rightTimeMargin = 10;
    public final int topTimeMargin = 8;
    /**
     * Used only by drawUserInfo for the relative-time text.
     */
    public final int timeTextSize = 22;
    public final int leftKTVMargin = 42;
    public final int topKTVMargin = 2;
    public final int spiltKtvMargin = 4;
    public final int ktvTextSize = 12;
    public final int topSecondMargin = 10;

    public final int leftIconMargin = 0;
    /**
     * X of the text block for types 1 to 3, and of the nickname in drawUserInfo.
     */
    public final int leftContentMargin = 40;
    public final int contentTextSize = 15;
    public final int leftGiftMargin = 10;
    public final int topGiftMargin = 10;

    public final int countSqureWidth = 86;
    public final int countFlagTextSize = 20;
    public final int topEventNameMargin = 6;
    /**
     * Sizes of the count number and the gift name in drawGiftContent, both drawn bold and skewed.
     */
    public final int countTextSize = 55;
    public final int leftNameMargin = 37;
    public final int eventNameTextSize = 23;

    public final int topContentMargin = 10;
    public final int bottomMargin = 38;


    /**
     * Instance label returned by getTag and set by setTag, separate from the static TAG used for
     * logging.
     */
    public String Tag;
    public Context context;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Downloads of the picture and the avatar. The code only asks whether they are done and then
     * fetches the bitmap by URL from SideBarDataManager.getBmpByUrl, never from the future itself;
     * a future is set to null once its result has been fetched or in release().
     */
    public Future picFuture;
    public Future headFuture;
    /**
     * Set true when an image is wanted but its future is not done yet, and set false once the
     * image or the default avatar has been drawn; checkItemCacheUpdate only looks at the futures
     * while these are true.
     */
    public boolean needLoadBmpHead;
    public boolean needLoadBmpPic;
    /**
     * While true, draw() returns 0 at once without measuring or drawing anything.
     */
    public boolean needCalculatePic;

    public Bitmap bmpHead;
    public Bitmap bmpHeadStroke;
    public Bitmap bmpPic;
    /**
     * Text layout and its top-left corner, built by whichever content method runs in the measuring
     * pass. The drawing pass rebuilds them only when contentStaticLayout is null, so both passes
     * must handle the same event.
     */
    public StaticLayout contentStaticLayout;
    public int contentHeight;
    public int contentLeft;
    public int contentTop;
    /**
     * Whole rendered entry, taken from SidebarBitmapCache. draw() places it on the caller's canvas
     * as long as no download has finished; it is recycled when one has, and handed back to the
     * pool in release().
     */
    public Bitmap bmpBackup;
    public SideBarBean.DataBean sideBarBean;
    /**
     * Canvas that wraps bmpBackup during rendering; a new one is created on each render.
     */
    public Canvas itemCanvas;
    /**
     * Chat bubble already stretched to the first layout's size; built once and reused on every
     * later draw.
     */
    public Bitmap bmpChatbg;
    public SideBarDataManager sideBarDataManager = SideBarDataManager.getInstance(context);
    /**
     * genderIcon is a drawable resource id; 0 means no icon. bmpGender is decoded from it once,
     * the first time it is nonzero.
     */
    public Bitmap bmpGender;
    public int genderIcon;
    /**
     * Gift and thumbnail bubble bitmaps, decoded on first use by drawGiftBg and drawThumbnailBg.
     */
    public Bitmap giftBubble;
    public Bitmap thumbBubble;
    /**
     * Reused by drawThumRectBgShape; style, colour and shader are set again on every call.
     */
    public Paint mThumStrokePaint = new Paint();//绘制圆角轮廓
    public Paint mThumFillPaint = new Paint();

  /**
   * Only stores the context. Bitmaps and layout are created later, on the first draw.
   */
  public SideBarItemView(Context context) {
    super(context);
    this.context = context;
  }

    /**
     * Framed backgrounds for types 6 and 5, decoded on first use and kept.
     */
    public Bitmap gift_item_bg;
    public Bitmap thumb_item_bg;

  @Override
  public int getAvatarSize() {
    return 0;
  }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }


    /**
     * 检查缓存更新，头像或图片下载完成后需要重新绘制
     */
    @Override
    public boolean checkItemCacheUpdate(SideBarBean.DataBean.EventBean eventBean) {
//      1.检查头像是否需要绘制
        if (needLoadBmpHead){
            // Only a finished future counts: a null future or one still running leaves the cached
            // bitmap valid. When the avatar download is done, bmpHead is fetched by URL and true
            // tells draw() to recycle bmpBackup and render again.
            if (headFuture !=null&&headFuture.isDone()){
//                加载图片
                bmpHead = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
                BaseLogger.debug("head image need update");
                return true;
            }
        }
        // The same test for the picture download. It returns true as soon as the future is done,
        // and the content method then picks the picture up while picFuture is still set.
        if (needLoadBmpPic){
            if (picFuture !=null&&picFuture.isDone()){
//                加载图片
                bmpHead = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
                BaseLogger.debug("gift image need update");
                return true;
            }
        }
        // Nothing is waiting on a finished download, so draw() can reuse bmpBackup as it is.
        return false;
    }

  @Override
  public SideBarBean.DataBean getData() {
    return null;
  }

    /**
     * Returns the height the entry occupies: -1 when no bean is set, 0 when there is nothing to
     * draw yet, otherwise the content height plus topBackMargin. A call that renders only paints
     * into bmpBackup at origin 0,0. Calls that find bmpBackup still valid place it on the given
     * canvas at the margin offsets and return its height.
     */
    @Override
    @TargetApi(23)
    @RequiresApi(api = 21)
    public int draw(Canvas canvas, int xOffset, int lastHeigt) {
        if (sideBarBean == null) {
            BaseLogger.debug(TAG, "sideBarBean is null");
            return -1;
        }
        // The layout and positions from earlier passes stay untouched while this flag holds.
        if (needCalculatePic){
//            第一次计算，不需要绘制
            return 0;
        }
//        获取数据
        int beginX = xOffset+leftBackMargin;
        int beginY = lastHeigt+topBackMargin;
        SideBarBean.DataBean.EventBean eventBean = sideBarBean.getEvent();
        // A cached render exists: reuse it unless a download has finished since it was painted.
        if (bmpBackup!=null){
            //        已经事先绘制
            if (!checkItemCacheUpdate(eventBean)){
//                缓存数据
                canvas.drawBitmap(bmpBackup,beginX,beginY,paint);
                return bmpBackup.getHeight();
            }else{
//                缓存bmpBackup释放
                bmpBackup.recycle();
                // Cleared so the code below allocates a fresh bitmap of the height measured now.
                bmpBackup = null;
            }
        }
//        计算高度
        int maxHeight = getItemHeight(eventBean,canvas,0,0,0);
        // getItemHeight measures with isCanvas true. It yields 0 for a null event, an unknown
        // layout type, or a type-3 entry whose picture is not loaded, and in those cases no bitmap
        // is allocated.
        if (maxHeight==0){
            return 0;
        }
//        创建画布
        maxHeight = maxHeight+topBackMargin;
        // The pool supplies a bitmap of itemWidth by the measured height plus topBackMargin; for
        // example, a chat entry that measures 120 asks for 890 by 130.
        SidebarBitmapCache sidebarBitmapCache = SidebarBitmapCache.getInstance();
        bmpBackup = sidebarBitmapCache.getCacheBitmap(itemWidth,maxHeight);
        itemCanvas = new Canvas(bmpBackup);
        // Starts at 0. The avatar row painted next is not added, so the result is the content
        // method's height alone plus topBackMargin.
        int heightDraw = 0;
        // 先绘制头像和名字
        drawUserInfo2(eventBean,itemCanvas,0,0,0,false);
        // 判断类型
        if (eventBean != null) {
            // Types 1 to 3 put text under the nickname row at the fixed width CONTENTW_WIDTH.
            // Types 4 to 6 put text beside the avatar at CONTENT_OFFSET_Y in a bubble or a framed
            // box.
            int dealType = eventBean.getLayoutType();
            switch (dealType) {
                case 1:
//                    绘制普通弹幕
                    heightDraw += drawNameContent(eventBean, itemCanvas, 0, 0, 0, false);
                    break;
                case 2:
//                    礼物
                    heightDraw += drawGiftContent(eventBean, itemCanvas, 0, 0, 0, false);
                    break;
                case 3:
//                    缩略图弹幕
                    heightDraw += drawThumbnailPic(eventBean, itemCanvas, 0, 0, 0, false);
                    break;
                case 4:
                    //                        绘制聊天内容
                    heightDraw += drawItemChat(eventBean, itemCanvas, 0, 0, 0, false);
                    break;
                case 5:
                    //                        绘制缩略图内容
                    heightDraw += drawItemThumbnail(eventBean, itemCanvas, 0, 0, 0, false);
                    break;
                case 6:
                    //                        绘制礼物内容
                    heightDraw += drawItemGift(eventBean, itemCanvas, 0, 0, 0, false);
                    break;
            }
        }

        // The content height plus topBackMargin, the same margin that was added when the bitmap
        // was sized.
        return heightDraw + topBackMargin;
    }


    /**
     * 绘制背景
     */
    @RequiresApi(api = 23)
    public void drawBackGround(Canvas canvas, int heightDraw, int xOffset, int lastHeigt) {
        // VIP entries stack three bitmaps from SideBarDataManager down the full width xOffset plus
        // itemWidth: the top piece at its own height, a middle piece stretched over the rest, and
        // the bottom piece.
        int isVip = sideBarBean.getIs_vip();
        if (isVip == 1) {
            SideBarDataManager sideBarDataManager = SideBarDataManager.getInstance(context);
            Bitmap bmpVipBg = sideBarDataManager.getBmpVipBg();
            int h_top = bmpVipBg.getHeight();
            Bitmap bmpVipMiddleBg = sideBarDataManager.getBmpVipMiddleBg();
            Bitmap bmpVipDownBg = sideBarDataManager.getBmpVipDownBg();
            int h_down = bmpVipDownBg.getHeight();
            int topBottom = lastHeigt + h_top;
            int maxMiddle = heightDraw + lastHeigt - h_top - h_down;
            // If the top and bottom pieces together are taller than the entry, the middle strip is
            // kept 1 pixel tall instead of negative; for example, heightDraw 100, lastHeigt 0, top
            // 60 and bottom 50 give -10, which becomes 1.
            if (maxMiddle < 0 ){
                maxMiddle = 1;
            }
            int middleBottom = maxMiddle + topBottom;

            RectF rectVipBg = new RectF(0, 0, xOffset + itemWidth, topBottom);
            RectF rectMiddleBg = new RectF(0, topBottom, xOffset + itemWidth, middleBottom);
            RectF rectDownBg = new RectF(0, middleBottom, xOffset + itemWidth, lastHeigt + middleBottom + h_down);
            resetPaint();
            canvas.drawBitmap(bmpVipBg, null, rectVipBg, paint);
            canvas.drawBitmap(bmpVipMiddleBg, null, rectMiddleBg, paint);
            canvas.drawBitmap(bmpVipDownBg, null, rectDownBg, paint);
        } else {
            // Other entries get a rounded rectangle with corner radius 6, filled by a gradient
            // whose two ends use the same colour resource. A nine-patch border from
            // SideBarDataManager is drawn over it when one is available.
            RectF rect = new RectF(xOffset, lastHeigt, xOffset + itemWidth, lastHeigt + heightDraw);
            paint.setShader(new LinearGradient(xOffset, lastHeigt, xOffset + itemWidth, lastHeigt + heightDraw, context.getColor(R.color.sidebar_item_back_full_new_color), context.getColor(R.color.sidebar_item_back_full_new_color), Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, 6, 6, paint);
            // Clears the gradient shader so that later draws with the shared paint do not inherit
            // it.
            resetPaint();
            if (sideBarDataManager.getBgNinePatch() != null) {
                sideBarDataManager.getBgNinePatch().draw(canvas, rect);
            }
        }
    }


    @Override
    public int drawItemContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        return 0;
    }

    /**
     * Paint.reset() also clears ANTI_ALIAS_FLAG, so it is set again. drawGiftContent and
     * drawBackGround call this after changing colour, typeface, skew or shader.
     */
    public void resetPaint() {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int drawContnt(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        return 0;
    }

    /*
    加载礼物弹幕，左侧内容，右侧礼物图片、名称和数量
     */
    @RequiresApi(api = 23)
    public int drawGiftContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        // Type 2. The text starts below the nickname row. If getTextHeight returns 14, lastHeigt
        // grows by 10 + (26 - 14) / 2 + 14 + 5 = 35, and contentTop adds CONTENTW_MARGIN_TOP for
        // 65 from a start of 0.
        int lineHeight_name = StringUtil.getTextHeight(eventBean.getName(), nameTextSize);
        // 昵称行下方为内容区域
        lastHeigt = lastHeigt + topFirstMargin + (headDiameter - lineHeight_name) / 2 + lineHeight_name + topNameMargin;

        String content = eventBean.getContent();
        // With empty content no layout is built, and contentStaticLayout keeps whatever it held
        // before.
        if (!TextUtils.isEmpty(content)){
            // The measuring pass always rebuilds the layout. The drawing pass reuses it when
            // present, keeping the positions computed while measuring.
            if (isCanvas) {
                contentLeft = xOffset + leftContentMargin;
                contentTop = lastHeigt + CONTENTW_MARGIN_TOP;

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                textPaint.setShadowLayer(8f, 0, 0, Color.parseColor("#8C000000"));
                textPaint.setTextSize(contentTextSize);
                textPaint.setAntiAlias(true);
                generateStaticLayout(eventBean, textPaint);
                contentHeight = contentStaticLayout.getHeight();
            } else {
                if (contentStaticLayout == null) {
                    contentLeft = xOffset + leftContentMargin;
                    contentTop = lastHeigt + CONTENTW_MARGIN_TOP;

                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                    textPaint.setShadowLayer(8f, 0, 0, Color.parseColor("#8C000000"));
                    textPaint.setTextSize(contentTextSize);
                    textPaint.setAntiAlias(true);
                    generateStaticLayout(eventBean, textPaint);
                    contentHeight = contentStaticLayout.getHeight();
                }
                // Translating and then restoring draws the layout at contentLeft, contentTop
                // without moving anything drawn after it.
                canvas.save();
                canvas.translate(contentLeft, contentTop);
                contentStaticLayout.draw(canvas);
                canvas.restore();
            }
        }

        // 绘制礼物图片
        int height_pic = 0;
        // The picture is drawn only in the drawing pass, at fixed point 329,13. Its height pushes
        // the name and count text down, and stays 0 while the picture is still loading.
        if (!isCanvas) {
            SideBarBean.DataBean.EventBean.ImgBean imgBean = eventBean.getImg();
            if (imgBean != null && imgBean.getPics() != null && imgBean.getPics().size() > 0) {
                if (bmpPic != null && !bmpPic.isRecycled()) {
                    canvas.drawBitmap(bmpPic, 329, 13, paint);
                    needLoadBmpPic = false;
                    height_pic = bmpPic.getHeight();
                } else {
                    // The picture is not in memory. If its download has finished, the first URL is
                    // fetched and drawn when usable, and the future is dropped so it is not
                    // fetched again. Otherwise needLoadBmpPic is set, so checkItemCacheUpdate can
                    // trigger a new render later.
                    if (picFuture != null && picFuture.isDone()) {
                        //                        加载图片
                        Bitmap bmp_pic = SideBarDataManager.getInstance(null).getBmpByUrl((String) imgBean.getPics().get(0));
                        this.bmpPic = bmp_pic;
                        if (bmp_pic != null && !bmp_pic.isRecycled()) {
                            canvas.drawBitmap(bmp_pic, 329, 13, paint);
                            height_pic = bmp_pic.getHeight();
                        }
                        picFuture = null;
                    } else {
                        needLoadBmpPic = true;
                    }
                }
            }
        }

        String xCount = eventBean.getCount();
        // The gift name falls back to this fixed label when empty and is otherwise cut to its
        // first 4 characters; a 6-character name keeps 4.
        String itemString1 = "动感礼物";
        if (!TextUtils.isEmpty(eventBean.getName())) {
            if (eventBean.getName().length() > 4) {
                itemString1 = eventBean.getName().substring(0, 4);
            } else {
                itemString1 = eventBean.getName();
            }
        }

        // This bitmap is used in both passes without a null check, so SideBarDataManager must
        // already hold it when any type-2 entry is measured.
        Bitmap chenghao = SideBarDataManager.getInstance(context).getChengHao();
        int chenghao_width = chenghao.getWidth();
        int chenghao_height = chenghao.getHeight();

        // A count longer than one character moves the name 30 pixels left to make room. With
        // xOffset 0, nameLeft is 336 for "5" and 306 for "12".
        int giftLeft = xOffset + GIFT_LEFT_MARGIN;
        int nameLeft = giftLeft + 31;
        if (xCount != null && xCount.length() > 1) {
            nameLeft = giftLeft + 1;
        }

        // Example: a 100-pixel picture gives nameTop 127. With a 20-pixel-high bitmap, flagTop is
        // 127 - 10 - 5 = 112 and countY is 140. countLeft follows the name's width, and countX
        // follows the bitmap's width plus 5.
        int nameTop = height_pic + 27;
        int countLeft = StringUtil.getTextWidth(itemString1, eventNameTextSize) + nameLeft;
        int flagTop = nameTop - chenghao_height / 2 - 5;
        int countX = chenghao_width + countLeft + 5;
        int countY = flagTop + 28;

        // The name, the bitmap between name and count, and the count are drawn only once the
        // picture bitmap exists. Each is shifted 6 pixels down from its computed Y, and the name
        // 10 pixels right.
        if (!isCanvas && bmpPic != null) {
            paint.setColor(context.getColor(R.color.sidebar_item_count_new_color));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSkewX(-0.3f);
            paint.setTextSize(eventNameTextSize);
            canvas.drawText(itemString1, nameLeft + 10, nameTop + 6, paint);
            resetPaint();
            canvas.drawBitmap(chenghao, countLeft + 11, flagTop - 3 + 6, paint);
            resetPaint();
            paint.setColor(context.getColor(R.color.sidebar_item_count_new_color));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSkewX(-0.3f);
            paint.setTextSize(countTextSize);
            canvas.drawText(xCount, countX, countY + 6, paint);
            resetPaint();
        }
        // The height is always DEFAULT_NO_PIC_ITEM_HEIGHT, whatever the text length or picture
        // size.
        return DEFAULT_NO_PIC_ITEM_HEIGHT;
    }


    /**
     * Measuring pass. It runs the per-type method with isCanvas true, which builds
     * contentStaticLayout and sets contentLeft and contentTop but paints nothing; drawThumbnailPic
     * may still fetch a finished picture. The user-info call returns at once and its height is not
     * added. The result is 0 for a null event or an unknown type.
     */
    @Override
    @RequiresApi(api = 23)
    public int getItemHeight(SideBarBean.DataBean.EventBean eventBean, Canvas canvas,int heightDraw, int xOffset, int lastHeigt) {
        // 用户信息只做计算，不计入返回高度
        drawUserInfo2(sideBarBean.getEvent(), canvas, heightDraw, xOffset, lastHeigt, true);

        if (eventBean != null) {
            int dealType = eventBean.getLayoutType();
            switch (dealType) {
                case 1:
//                    普通弹幕
                    heightDraw += drawNameContent(eventBean, canvas, heightDraw, xOffset, lastHeigt, true);
                    break;
                case 2:
//                    礼物
                    heightDraw += drawGiftContent(eventBean, canvas, heightDraw, xOffset, lastHeigt, true);
                    break;
                case 3:
//                    缩略图弹幕
                    heightDraw += drawThumbnailPic(eventBean, canvas, heightDraw, xOffset, lastHeigt, true);
                    break;
                case 4:
                    //                        聊天内容
                    heightDraw += drawItemChat(eventBean, canvas, heightDraw, xOffset, lastHeigt, true);
                    break;
                case 5:
                    //                        缩略图内容
                    heightDraw += drawItemThumbnail(eventBean, canvas, heightDraw, xOffset, lastHeigt, true);
                    break;
                case 6:
                    //                        礼物内容
                    heightDraw += drawItemGift(eventBean, canvas, heightDraw, xOffset, lastHeigt, true);
                    break;
            }
        }
        return heightDraw;
    }

    /*
    加载聊天弹幕，文字带九宫格背景
     */
    @RequiresApi(api = 23)
    public int drawItemChat(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        // Type 4: yellow text of up to 2 lines wrapped at CONTENT_WIDTH, beside the avatar. The
        // height is the layout height + 7 + 7 + 66; a 40-pixel layout gives 120.
        if (isCanvas) {
            contentLeft = xOffset + CONTENT_OFFSET_X;
            contentTop = CONTENT_OFFSET_Y + lastHeigt;
            contentHeight = 0;

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFFFE52D"));
            textPaint.setTextSize(contentTextSize);
            textPaint.setAntiAlias(true);
            generateStaticLayout(eventBean, textPaint, 2, CONTENT_WIDTH);
            contentHeight = contentStaticLayout.getHeight();
            heightDraw = contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM + 66;
        } else {
            // The drawing pass changes heightDraw only when it has to rebuild the layout here;
            // otherwise it returns the value passed in.
            if (contentStaticLayout == null) {
                contentLeft = xOffset + CONTENT_OFFSET_X;
                contentTop = CONTENT_OFFSET_Y + lastHeigt;
                contentHeight = 0;

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FFFFE52D"));
                textPaint.setTextSize(contentTextSize);
                textPaint.setAntiAlias(true);
                generateStaticLayout(eventBean, textPaint, 2, CONTENT_WIDTH);
                contentHeight = contentStaticLayout.getHeight();
                heightDraw = contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM + 66;
            }

            // The bubble is built once. The nine-patch resource is stretched to the layout width +
            // 7 + 16 and height + 7 + 7 in a new ARGB bitmap; a 297-wide, 40-high layout gives 320
            // by 54, and later draws reuse it.
            if (bmpChatbg == null) {
                Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_item_chat_bg);
                int width_bg = contentStaticLayout.getWidth() + CONTENT_PADDING_RIGHT + CONTENT_PADDING_LEFT;
                int height_bg = contentStaticLayout.getHeight() + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM;
                Bitmap bmp = Bitmap.createBitmap(width_bg, height_bg, Bitmap.Config.ARGB_8888);
                Rect boxRect = new Rect( 0,  0,  width_bg,  height_bg);
                NinePatch np = new NinePatch(b, b.getNinePatchChunk(), null);
                np.draw(new Canvas(bmp), boxRect);
                bmpChatbg = bmp;
            }
            canvas.drawBitmap(bmpChatbg, contentLeft, contentTop, paint);

            canvas.save();
            // The text sits inside the bubble, inset by the left and top padding.
            canvas.translate(contentLeft + CONTENT_PADDING_LEFT, contentTop + CONTENT_PADDING_TOP);
            contentStaticLayout.draw(canvas);
            canvas.restore();
        }
        return heightDraw;
    }

    /*
    加载礼物弹幕，左侧文字，右侧礼物图片
     */
    @RequiresApi(api = 23)
    public int drawItemGift(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        // Type 6: up to 4 lines at CONTENT_WIDTH_WITH_GIFT, with the gift box to the right. The
        // height is 35 plus the larger of text height + 14 and GIFT_BG_HEIGHT: a 60-pixel layout
        // gives 35 + 120 = 155, a 130-pixel one 35 + 144 = 179.
        if (isCanvas) {
            contentLeft = xOffset + CONTENT_OFFSET_X;
            contentTop = CONTENT_OFFSET_Y + lastHeigt;

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFB4FFEA"));
            textPaint.setTextSize(contentTextSize);
            textPaint.setAntiAlias(true);
            generateStaticLayout(eventBean, textPaint, 4, CONTENT_WIDTH_WITH_GIFT);
            contentHeight = contentStaticLayout.getHeight();
            int minHeight = Math.max(contentHeight+7+7,GIFT_BG_HEIGHT);
            return 35 + minHeight;
        }
        // As in drawItemChat, the drawing pass sets heightDraw only when the layout is missing.
        if (contentStaticLayout == null) {
            contentLeft = xOffset + CONTENT_OFFSET_X;
            contentTop = CONTENT_OFFSET_Y + lastHeigt;

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFB4FFEA"));
            textPaint.setTextSize(contentTextSize);
            textPaint.setAntiAlias(true);
            generateStaticLayout(eventBean, textPaint, 4, CONTENT_WIDTH_WITH_GIFT);
            contentHeight = contentStaticLayout.getHeight();
            int minHeight = Math.max(contentHeight+7+7,GIFT_BG_HEIGHT);
            heightDraw = 35 + minHeight;
        }

        // Decoded the first time and kept, then drawn at the text block's top-left corner behind
        // the text.
        if (gift_item_bg==null) {
            gift_item_bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_gift_item_bg);
        }
        canvas.drawBitmap(gift_item_bg, contentLeft, contentTop, paint);

        canvas.save();
        canvas.translate(contentLeft + CONTENT_PADDING_LEFT, contentTop + CONTENT_PADDING_TOP);
        contentStaticLayout.draw(canvas);
        canvas.restore();

        // 绘制礼物图片
        SideBarBean.DataBean.EventBean.ImgBean imgBean = eventBean.getImg();
        if (imgBean != null && imgBean.getPics() != null && imgBean.getPics().size() > 0) {
            if (bmpPic != null&&!bmpPic.isRecycled()) {
                // 礼物背景固定大小
                drawGiftBg(canvas);

                // The picture is centred in the 120 by 120 box. A 100 by 80 bitmap lands at (120 -
                // 100) / 2 + 251 = 261 and (120 - 80) / 2 + 35 = 55. A bitmap larger than the box
                // gets a negative offset and hangs over its edges.
                int picleft = (GIFT_BG_WIDTH-bmpPic.getWidth())/2+GIFT_OFFSET_X;
                int picTop = (GIFT_BG_HEIGHT-bmpPic.getHeight())/2+GIFT_OFFSET_Y;
                canvas.drawBitmap(bmpPic, picleft, picTop, paint);
                needLoadBmpPic = false;
            } else {
                // The download is done but the bitmap was not yet fetched: fetch the first URL,
                // draw it centred over the bubble if usable, and clear the future. Otherwise mark
                // needLoadBmpPic so a later update check triggers a new render.
                if (picFuture != null && picFuture.isDone()) {
                    //                        加载图片
                    Bitmap bmp_pic = SideBarDataManager.getInstance(null).getBmpByUrl((String) imgBean.getPics().get(0));
                    this.bmpPic = bmp_pic;
                    if (bmp_pic != null && !bmp_pic.isRecycled()) {
                        drawGiftBg(canvas);

                        int picleft = (GIFT_BG_WIDTH-bmp_pic.getWidth())/2+GIFT_OFFSET_X;
                        int picTop = (GIFT_BG_HEIGHT-bmp_pic.getHeight())/2+GIFT_OFFSET_Y;
                        canvas.drawBitmap(bmp_pic, picleft, picTop, paint);
                    }
                    picFuture = null;
                } else {
                    needLoadBmpPic = true;
                }
            }
        }

        return heightDraw;
    }

    /*
    加载缩略图弹幕，左侧文字，右侧缩略图
     */
    @RequiresApi(api = 23)
    public int drawItemThumbnail(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        // Type 5 follows drawItemGift step by step, using the thumbnail frame and bubble resources
        // instead of the gift ones. The text left edge is 0 + 58 + 8 = 66, while contentTop is
        // CONTENT_OFFSET_Y alone, without lastHeigt.
        if (isCanvas) {
            contentLeft = xOffset + AVATOR_X + AVATOR_WIDTH + CONTENT_MARGIN_LEFT;
            contentTop = CONTENT_OFFSET_Y;

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFB4FFEA"));
            textPaint.setTextSize(contentTextSize);
            textPaint.setAntiAlias(true);
            generateStaticLayout(eventBean, textPaint, 4, CONTENT_WIDTH_WITH_GIFT);
            contentHeight = contentStaticLayout.getHeight();
            int minHeight = Math.max(contentHeight+7+7,GIFT_BG_HEIGHT);
            return 35 + minHeight;
        }
        if (contentStaticLayout == null) {
            contentLeft = xOffset + AVATOR_X + AVATOR_WIDTH + CONTENT_MARGIN_LEFT;
            contentTop = CONTENT_OFFSET_Y;

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#FFB4FFEA"));
            textPaint.setTextSize(contentTextSize);
            textPaint.setAntiAlias(true);
            generateStaticLayout(eventBean, textPaint, 4, CONTENT_WIDTH_WITH_GIFT);
            contentHeight = contentStaticLayout.getHeight();
            int minHeight = Math.max(contentHeight+7+7,GIFT_BG_HEIGHT);
            heightDraw = 35 + minHeight;
        }

        if (thumb_item_bg==null) {
            thumb_item_bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_pic_item_bg);
        }
        canvas.drawBitmap(thumb_item_bg, contentLeft, contentTop, paint);

        canvas.save();
        canvas.translate(contentLeft + CONTENT_PADDING_LEFT, contentTop + CONTENT_PADDING_TOP);
        contentStaticLayout.draw(canvas);
        canvas.restore();

        // 绘制缩略图
        SideBarBean.DataBean.EventBean.ImgBean imgBean = eventBean.getImg();
        if (imgBean != null && imgBean.getPics() != null && imgBean.getPics().size() > 0) {
            if (bmpPic != null&&!bmpPic.isRecycled()) {
                drawThumbnailBg(canvas);

                int picleft = (GIFT_BG_WIDTH-bmpPic.getWidth())/2+GIFT_OFFSET_X;
                int picTop = (GIFT_BG_HEIGHT-bmpPic.getHeight())/2+GIFT_OFFSET_Y;
                canvas.drawBitmap(bmpPic, picleft, picTop, paint);
                needLoadBmpPic = false;
            } else {
                if (picFuture != null && picFuture.isDone()) {
                    //                        加载图片
                    Bitmap bmp_pic = SideBarDataManager.getInstance(null).getBmpByUrl((String) imgBean.getPics().get(0));
                    this.bmpPic = bmp_pic;
                    if (bmp_pic != null && !bmp_pic.isRecycled()) {
                        drawThumbnailBg(canvas);

                        int picleft = (GIFT_BG_WIDTH-bmp_pic.getWidth())/2+GIFT_OFFSET_X;
                        int picTop = (GIFT_BG_HEIGHT-bmp_pic.getHeight())/2+GIFT_OFFSET_Y;
                        canvas.drawBitmap(bmp_pic, picleft, picTop, paint);
                    }
                    picFuture = null;
                } else {
                    needLoadBmpPic = true;
                }
            }
        }

        return heightDraw;
    }

    /**
     * 普通弹幕，只有左侧文字内容
     */
    @RequiresApi(api = 23)
    public int drawNameContent(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        // Type 1: text under the nickname row only, at the fixed width CONTENTW_WIDTH. contentLeft
        // is leftContentMargin and ignores xOffset.
        int lineHeight_name = StringUtil.getTextHeight(eventBean.getName(), nameTextSize);
        // 昵称行下方为内容区域
        lastHeigt = lastHeigt + topFirstMargin + (headDiameter - lineHeight_name) / 2 + lineHeight_name + topNameMargin;

        // The layout built while measuring uses the new content colour resource. The drawing pass
        // switches to the other colour only when it has to rebuild the layout itself.
        if (isCanvas) {
            contentLeft = leftContentMargin;
            contentTop = lastHeigt + CONTENTW_MARGIN_TOP;
            contentHeight = 0;

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(context.getColor(R.color.sidebar_item_content_new_color));
            textPaint.setShadowLayer(8f, 0, 0, Color.parseColor("#8C000000"));
            textPaint.setTextSize(contentTextSize);
            textPaint.setAntiAlias(true);
            generateStaticLayout(eventBean, textPaint);
            contentHeight = contentStaticLayout.getHeight();
        } else {
            if (contentStaticLayout == null) {
                contentLeft = leftContentMargin;
                contentTop = lastHeigt + CONTENTW_MARGIN_TOP;
                contentHeight = 0;

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                textPaint.setShadowLayer(8f, 0, 0, Color.parseColor("#8C000000"));
                textPaint.setTextSize(contentTextSize);
                textPaint.setAntiAlias(true);
                generateStaticLayout(eventBean, textPaint);
                contentHeight = contentStaticLayout.getHeight();
            }
            canvas.save();
            canvas.translate(contentLeft, contentTop);
            contentStaticLayout.draw(canvas);
            canvas.restore();
        }
        // The height is always DEFAULT_NO_PIC_ITEM_HEIGHT, however many lines the text takes.
        return DEFAULT_NO_PIC_ITEM_HEIGHT;
    }

    /*
    加载缩略图弹幕，图片加载完成后才参与绘制
     */
    @RequiresApi(api = 23)
    public int drawThumbnailPic(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        // Type 3: text under the nickname row, plus a picture placed either on the right or below
        // the text according to SideBarDataManager.getThumPicType. Unlike the other types it
        // returns 0 until the picture bitmap exists, so draw() skips the entry and allocates
        // nothing.
        int lineHeight_name = StringUtil.getTextHeight(eventBean.getName(), nameTextSize);
        // 昵称行下方为内容区域
        lastHeigt = lastHeigt + topFirstMargin + (headDiameter - lineHeight_name) / 2 + lineHeight_name + topNameMargin;

        SideBarDataManager sideBarDataManager = SideBarDataManager.getInstance(context);
        SideBarBean.DataBean.EventBean.ImgBean imgBean = eventBean.getImg();
        // Either pass may fetch a finished picture here, so the measuring pass can already use its
        // height.
        if (bmpPic == null) {
            if (picFuture != null && picFuture.isDone()) {
                boolean canLoad = imgBean != null && imgBean.getPics() != null && imgBean.getPics().size() > 0;
                if (canLoad) {
                    //                        加载图片
                    bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl((String) imgBean.getPics().get(0));
                }
            }
        }
        // Without the picture nothing else is computed or drawn for this entry.
        boolean isNicknameFirst = bmpPic !=null;
        if (!isNicknameFirst) {
            BaseLogger.info(TAG," isCanvas  thumbnail "+isNicknameFirst);
            return 0;
        }

        String content = eventBean.getContent();
        if (!TextUtils.isEmpty(content)){
            if (isCanvas) {
                contentLeft = xOffset+leftContentMargin;
                contentTop = lastHeigt+CONTENTW_MARGIN_TOP;

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                textPaint.setShadowLayer(8f, 0, 0, Color.parseColor("#8C000000"));
                textPaint.setTextSize(contentTextSize);
                textPaint.setAntiAlias(true);
                generateStaticLayout(eventBean,textPaint);
                contentHeight = contentStaticLayout.getHeight();
            } else {
                if (contentStaticLayout==null){
                    contentLeft = xOffset + leftContentMargin;
                    contentTop = lastHeigt + CONTENTW_MARGIN_TOP;

                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(context.getColor(R.color.sidebar_item_content_color));
                    textPaint.setShadowLayer(8f, 0, 0, Color.parseColor("#8C000000"));
                    textPaint.setTextSize(contentTextSize);
                    textPaint.setAntiAlias(true);
                    generateStaticLayout(eventBean,textPaint);
                    contentHeight = contentStaticLayout.getHeight();
                }
                canvas.save();
                canvas.translate(contentLeft ,contentTop);
                contentStaticLayout.draw(canvas);
                canvas.restore();
            }
        }

        // Picture types other than 2 and 3 keep the default height, since their picture sits
        // beside the text.
        int height = DEFAULT_NO_PIC_ITEM_HEIGHT;
        // While measuring, picture types 2 and 3 add the picture below the text. With contentTop
        // 65, a 40-pixel text and a 200-pixel picture the height is 65 + 40 + 30 + 200 + 28 = 363;
        // with no text it is 65 + 30 + 200 + 28 = 323.
        if (isCanvas) {
            if (bmpPic != null) {
                int height_pic = bmpPic.getHeight();

                int picType = sideBarDataManager.getThumPicType(bmpPic);
                if (picType==2||picType==3){//图片过大或过高
                    if (contentHeight!=0){
                        height = contentTop+contentHeight+30+height_pic+28;
                    }else{
                        height = contentTop+30+height_pic+28;
                    }
                }
            }
        } else {
            // The drawing pass uses fixed heights instead: 545 when text was measured, 510
            // without, for picture types 2 and 3.
            int picType = sideBarDataManager.getThumPicType(bmpPic);
            if (picType==2||picType==3){//图片过大或过高
                if (contentHeight!=0){
                    height = 545;
                }else{
                    height = 510;
                }
            }
            // With text, the picture starts 30 below it. Without text it is placed up from the
            // bottom; for a 510-high entry that gives 510 - 285 - 15 = 210.
            int picTop = contentHeight == 0 ? height - THUM_DOWN_BG_HEIGHT - 15 : contentTop + contentHeight + 30;
            BaseLogger.debug("drawThumbnailPic top is " + picTop);
            int thumLeft = xOffset + THUMBNAIL_LEFT_MARGIN;

            // Picture type 1 goes on the right, in the frame at 305,2, with the picture itself at
            // 318,17.
            if (picType==1){
//                右侧显示整张缩略图
                if (bmpPic != null&&!bmpPic.isRecycled()) {
                    drawThumRectBgShape(canvas,THUM_LEFT_MARGIN,2,THUM_RIGHT_BG_WIDTH,THUM_RIGHT_BG_HEIGHT);
                    canvas.drawBitmap(bmpPic, 318, 17, paint);
                    needLoadBmpPic = false;
                } else {
                    if (picFuture != null && picFuture.isDone()) {
//                        加载图片
                        bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl((String) imgBean.getPics().get(0));
                        if (bmpPic != null && !bmpPic.isRecycled()) {
                            drawThumRectBgShape(canvas,THUM_LEFT_MARGIN,2,THUM_RIGHT_BG_WIDTH,THUM_RIGHT_BG_HEIGHT);
                            canvas.drawBitmap(bmpPic, 318, 17, paint);
                        }
                        picFuture = null;
                    } else {
                        needLoadBmpPic = true;
                    }
                }
            }else{
//                图片显示在内容下方：小图居中显示，大图使用固定背景
                if (bmpPic != null&&!bmpPic.isRecycled()) {
                    int width_pic = bmpPic.getWidth();
                    int height_pic = bmpPic.getHeight();

                    // Type 3, and any picture smaller than 480 by 257, gets a frame 14 pixels
                    // wider on each side, centred on x 445. A 200 by 100 picture gives a frame 228
                    // wide starting at 445 - 114 = 331, with the picture at 345. Larger pictures
                    // use the fixed 508 by 285 frame at thumLeft.
                    if (picType==3){
                        int width = width_pic+14+14;
                        int displayLeft = (445)-(width)/2;
                        drawThumRectBgShape(canvas,displayLeft,picTop-14,width,height_pic+14+14);//背景
                        canvas.drawBitmap(bmpPic, displayLeft+14, picTop, paint);
                    }else if (width_pic<480&&height_pic<257){
                        int width = width_pic+14+14;
                        int displayLeft = (445)-(width)/2;
                        drawThumRectBgShape(canvas,displayLeft,picTop-14,width,height_pic+14+14);//背景
                        canvas.drawBitmap(bmpPic, displayLeft+14, picTop, paint);
                    }else{
                        drawThumRectBgShape(canvas,thumLeft,picTop-14,THUM_DOWN_BG_WIDTH,THUM_DOWN_BG_HEIGHT);//背景
                        canvas.drawBitmap(bmpPic, thumLeft+14, picTop, paint);
                    }
                    needLoadBmpPic = false;
                } else {
                    // The download has finished but the bitmap was not yet in memory: fetch it,
                    // choose the frame by the same size rules, and draw the picture 14 pixels
                    // inside thumLeft.
                    if (picFuture != null && picFuture.isDone()) {
//                        加载图片
                        bmpPic = SideBarDataManager.getInstance(null).getBmpByUrl((String) imgBean.getPics().get(0));
                        int width_pic = bmpPic.getWidth();
                        int height_pic = bmpPic.getHeight();
                        if (picType==3){
                            int width = width_pic+14+14;
                            drawThumRectBgShape(canvas,(445)-(width)/2,picTop-14,width,height_pic+14+14);//背景
                            canvas.drawBitmap(bmpPic, thumLeft+14, picTop, paint);
                        }else if (width_pic<480&&height_pic<257){
                            int width = width_pic+14+14;
                            drawThumRectBgShape(canvas,(445)-(width)/2,picTop-14,width,height_pic+14+14);//背景
                            canvas.drawBitmap(bmpPic, thumLeft+14, picTop, paint);
                        }else{
                            drawThumRectBgShape(canvas,thumLeft,picTop-14,THUM_DOWN_BG_WIDTH,THUM_DOWN_BG_HEIGHT);//背景
                            canvas.drawBitmap(bmpPic, thumLeft+14, picTop, paint);
                        }
                        picFuture = null;
                    } else {
                        needLoadBmpPic = true;
                    }
                }
            }
        }
        return height;
    }


    /**
     * Stretches the content_gift_bg nine-patch to the layout width plus horizontal padding and to
     * contentHeight plus vertical padding, then draws it at the text position. It decodes the
     * resource and allocates a new bitmap on every call.
     */
    private void drawBubble(Canvas canvas) {
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.content_gift_bg);
        int width_bg = contentStaticLayout.getWidth() + CONTENT_PADDING_LEFT + CONTENT_PADDING_RIGHT;
        int height_bg = contentHeight + CONTENT_PADDING_TOP + CONTENT_PADDING_BOTTOM;
        Bitmap bmp = Bitmap.createBitmap(width_bg, height_bg, Bitmap.Config.ARGB_8888);
        Rect boxRect = new Rect(0, 0, width_bg, height_bg);
        new NinePatch(b, b.getNinePatchChunk(), null).draw(new Canvas(bmp), boxRect);
        canvas.drawBitmap(bmp, contentLeft, contentTop, paint);
    }

    /**
     * The parameters reuse constant names but are only this frame's left, top, width and height. A
     * rounded outline with radius 8 is stroked first, and then the same rectangle is filled with a
     * diagonal gradient over it.
     */
    private void drawThumRectBgShape(Canvas canvas, int contentLeft, int PIC_THUMBNAIL_TOP_MARGIN, int THUM_DOWN_BG_WIDTH, int THUM_DOWN_BG_HEIGHT) {
        float left =contentLeft;
        float top = PIC_THUMBNAIL_TOP_MARGIN;
        float right = contentLeft+THUM_DOWN_BG_WIDTH;
        float bottom = PIC_THUMBNAIL_TOP_MARGIN+THUM_DOWN_BG_HEIGHT;
        mThumStrokePaint.setStyle(Paint.Style.STROKE);
        mThumStrokePaint.setColor(Color.parseColor("#cc674efc"));//边框颜色
        mThumStrokePaint.setAntiAlias(true);

        canvas.drawRoundRect(new RectF(left,top,right, bottom),8,8,mThumStrokePaint);
        mThumFillPaint.setStyle(Paint.Style.FILL);
        mThumFillPaint.setAntiAlias(true);
        LinearGradient shader = new LinearGradient(left,top,right,bottom,Color.parseColor("#336423fa"),Color.parseColor("#336928fa"), Shader.TileMode.CLAMP);  //渐变色左上到右下
        mThumFillPaint.setShader(shader);
        canvas.drawRoundRect(new RectF(left,top,right, bottom),8,8,mThumFillPaint);
    }

    /**
     * Decoded once, then drawn 6 pixels inside the gift box origin, at 257,41.
     */
    private void drawThumbnailBg(Canvas canvas) {
        if (thumbBubble==null){
            thumbBubble = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_pic_bg);
        }
        canvas.drawBitmap(thumbBubble, GIFT_OFFSET_X + 6, GIFT_OFFSET_Y + 6, paint);
    }

    /**
     * Same placement as drawThumbnailBg, using the gift bubble resource.
     */
    private void drawGiftBg(Canvas canvas) {
        if (giftBubble==null){
            giftBubble = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_gift_bg);
        }
        canvas.drawBitmap(giftBubble, GIFT_OFFSET_X + 6, GIFT_OFFSET_Y + 6, paint);
    }


    /**
     * Used by types 1 to 3: width fixed at CONTENTW_WIDTH, at most 2 lines, cut with an ellipsis
     * at the end, line spacing multiplier 1.4 plus 1.4 extra. getContent() must not be null, since
     * its length is read.
     */
    @RequiresApi(api = 23)
    private void generateStaticLayout(SideBarBean.DataBean.EventBean eventBean, TextPaint textPaint){
        contentStaticLayout = StaticLayout.Builder.obtain(eventBean.getContent(), 0, eventBean.getContent().length(), textPaint, CONTENTW_WIDTH)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(1.4f,1.4f)
                .setIncludePad(true)
                .setEllipsizedWidth(CONTENTW_WIDTH)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setMaxLines(2)
                .build();
    }

    /**
     * Same settings with the width and line limit supplied by the caller; the layout is stored in
     * contentStaticLayout and also returned.
     */
    @Override
    @RequiresApi(api = 23)
    public StaticLayout generateStaticLayout(SideBarBean.DataBean.EventBean eventBean, TextPaint textPaint , int linesNumber , int staticLayoutWidth){
        contentStaticLayout = StaticLayout.Builder.obtain(eventBean.getContent(), 0, eventBean.getContent().length(), textPaint, staticLayoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(1.4f,1.4f)
                .setIncludePad(true)
                .setEllipsizedWidth(staticLayoutWidth)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setMaxLines(linesNumber)
                .build();
        return contentStaticLayout;
    }

    /**
     * draw() and getItemHeight call drawUserInfo2, not this method. Measuring returns 53. Drawing
     * insets the origin by 15 and 10 and puts the avatar 7 and 10 further in, so xOffset 0 gives
     * 22,20. It then adds the head background, the name at leftContentMargin and a relative time.
     */
    @RequiresApi(api = 23)
    public int drawUserInfo(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        if (isCanvas) {
            return 53;
        } else {
            xOffset = xOffset+leftHeadMargin;
            lastHeigt = lastHeigt + 10;
            // 头像固定位置， 绘制头像
            if (StringUtil.isNull(sideBarBean.getHead())) {
                // 采用默认头像
                if (sideBarDataManager.getBmpDefaultHead() != null) {
                    canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), xOffset + AVATOR_MARGIN_LEFT + headVipBgLeftDistance, lastHeigt + AVATOR_MARGIN_TOP + headVipBgTopDistance, paint);
                }
                needLoadBmpHead = false;
            } else {
                if (bmpHead != null) {
                    canvas.drawBitmap(bmpHead, xOffset + AVATOR_MARGIN_LEFT + headVipBgLeftDistance, lastHeigt + AVATOR_MARGIN_TOP + headVipBgTopDistance, paint);
                    needLoadBmpHead = false;
                } else {
                    if (headFuture != null && headFuture.isDone()) {
                        //                        加载头像
                        bmpHead = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
                        if (bmpHead != null) {
                            canvas.drawBitmap(bmpHead, xOffset + AVATOR_MARGIN_LEFT + headVipBgLeftDistance, lastHeigt + AVATOR_MARGIN_TOP + headVipBgTopDistance, paint);
                            needLoadBmpHead = false;
                        } else {
                            // 使用默认头像
                            if (sideBarDataManager.getBmpDefaultHead() != null) {
                                canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), xOffset + AVATOR_MARGIN_LEFT + headVipBgLeftDistance, lastHeigt + AVATOR_MARGIN_TOP + headVipBgTopDistance, paint);
                            }
                            needLoadBmpHead = false;
                        }
                        headFuture = null;
                    } else {
                        needLoadBmpHead = true;
                    }
                }
            }
            // The head background is drawn after the avatar, 12 pixels left of and 4 below the
            // inset origin, and only when is_vip is 0.
            if (sideBarBean.getIs_vip()==0){
                canvas.drawBitmap(sideBarDataManager.getBmpItemHeadVipBg(),xOffset-12,lastHeigt+4,paint);
            }

            // 绘制名字
            String itemString1;
            // A missing name becomes a fixed label; longer names keep their first 16 characters.
            if (StringUtil.isNull(sideBarBean.getName())) {
                itemString1 = "手机用户";
            } else {
                if (sideBarBean.getName().length() > 16) {
                    itemString1 = sideBarBean.getName().substring(0, 16);
                } else {
                    itemString1 = sideBarBean.getName();
                }
            }
            int nameWidth = StringUtil.getTextWidth(itemString1, nameTextSize);
            int lineHeight_name = StringUtil.getTextHeight(itemString1, nameTextSize);

            int nameWidthstart = xOffset + headDiameter + leftNameMargin;
            int nameHeightstart = (headDiameter - lineHeight_name) / 2 + lastHeigt + lineHeight_name + topNameMargin;
            paint.setShadowLayer(6f, 0, 0, Color.parseColor("#8C000000"));

            paint.setColor(context.getColor(R.color.sidebar_item_name_bar_color));
            paint.setTextSize(nameTextSize);
            canvas.drawText(itemString1, leftContentMargin, nameHeightstart, paint);

            // The time is in seconds and is multiplied by 1000 for milliseconds; 0 skips the time,
            // and a "-" result is not drawn. With xOffset 0 the time starts at 15 + 26 + 37 +
            // nameWidth + 108.
            long datetime = eventBean.getTime();
            if (datetime != 0) {
                datetime = datetime * 1000;
                String dateStr = DateFormatUtils.getSystemDate(datetime);
                String date = DateFormatUtils.getPastDate(dateStr);
                int dateHeight = StringUtil.getTextHeight(date, timeTextSize);
                int dateWidthstart = nameWidthstart + nameWidth + 108;
                int dateHeightstart = lastHeigt + (headDiameter - dateHeight) / 2 + dateHeight + topTimeMargin;
                paint.setColor(context.getColor(R.color.sidebar_item_time_bar_color));
                paint.setTextSize(timeTextSize);
                if (!"-".equals(date)) {
                    canvas.drawText(date, dateWidthstart, dateHeightstart, paint);
                }
            }
            return 53;
        }
    }

    @RequiresApi(api = 23)
    public int drawUserInfo2(SideBarBean.DataBean.EventBean eventBean, Canvas canvas, int heightDraw, int xOffset, int lastHeigt, boolean isCanvas) {
        // Measuring returns AVATOR_HEIGHT without drawing. Drawing puts the avatar at the origin,
        // the gender icon at ICON_SEX_X and the nickname at NICKNAME_OFFSET_X.
        if (isCanvas) {
            return AVATOR_HEIGHT;
        } else {
            // 头像固定位置， 绘制头像
            if (StringUtil.isNull(sideBarBean.getHead())) {
                // 采用默认头像
                if (sideBarDataManager.getBmpDefaultHead() != null) {
                    canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), AVATOR_X, AVATOR_Y, paint);
                }
                needLoadBmpHead = false;
            } else {
                // A loaded avatar gets the stroke overlay drawn over it; the overlay is decoded on
                // first use and kept.
                if (bmpHead != null) {
                    canvas.drawBitmap(bmpHead, AVATOR_X, AVATOR_Y, paint);
                    if (bmpHeadStroke==null){
                        bmpHeadStroke = BitmapFactory.decodeResource(context.getResources(), R.drawable.sidebar_item_avator_bg);
                    }
                    canvas.drawBitmap(bmpHeadStroke, AVATOR_X, AVATOR_Y, paint);
                    needLoadBmpHead = false;
                } else {
                    // The avatar download has finished: fetch it by URL. A null result falls back
                    // to the default avatar and stops the wait, and the future is cleared either
                    // way.
                    if (headFuture != null && headFuture.isDone()) {
                        //                        加载头像
                        bmpHead = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
                        if (bmpHead != null) {
                            canvas.drawBitmap(bmpHead, AVATOR_X, AVATOR_Y, paint);
                            needLoadBmpHead = false;
                        } else {
                            // 使用默认头像
                            if (sideBarDataManager.getBmpDefaultHead() != null) {
                                canvas.drawBitmap(sideBarDataManager.getBmpDefaultHead(), AVATOR_X, AVATOR_Y, paint);
                            }
                            needLoadBmpHead = false;
                        }
                        headFuture = null;
                    } else {
                        // Still downloading, so checkItemCacheUpdate watches headFuture and a
                        // later call can render the real avatar.
                        needLoadBmpHead = true;
                    }
                }
            }

            // Decoded once, the first time genderIcon is nonzero; changing genderIcon afterwards
            // does not replace the decoded bitmap.
            if (bmpGender==null&&genderIcon!=0) {
                bmpGender = BitmapFactory.decodeResource(context.getResources(), genderIcon);
            }
            // 绘制性别
            if (bmpGender != null) {
                canvas.drawBitmap(bmpGender, ICON_SEX_X, ICON_SEX_Y, paint);
            }

            // 绘制名字
            String itemString1;
            if (StringUtil.isNull(sideBarBean.getName())) {
                itemString1 = "手机用户";
            } else {
                if (sideBarBean.getName().length() > 16) {
                    itemString1 = sideBarBean.getName().substring(0, 16);
                } else {
                    itemString1 = sideBarBean.getName();
                }
            }

            // Shadow, white colour and text size stay on the shared paint after this method
            // returns, until resetPaint runs.
            paint.setShadowLayer(6f, 0, 0, Color.parseColor("#8C000000"));
            paint.setColor(Color.parseColor("#FFFFFFFF"));
            paint.setTextSize(nameTextSize);
            canvas.drawText(itemString1, NICKNAME_OFFSET_X, NICKNAME_MARGIN_TOP, paint);
            return AVATOR_HEIGHT;
        }
    }

    /**
     * Only stores the reference. bmpBackup, the text layout and the loaded bitmaps from an earlier
     * bean stay as they are.
     */
    public void setSideBarBean(SideBarBean.DataBean sideBarBean) {
        this.sideBarBean = sideBarBean;
    }


    /**
     * Must be the last call: paint is set to null, so no draw method can run afterwards.
     * Unfinished downloads are cancelled with interruption, and both futures are cleared.
     */
    @Override
    public void release() {
        BaseLogger.debug(TAG,"release");
        paint = null;
        itemCanvas = null;

        if (headFuture!=null){
            if (!headFuture.isDone()){
                headFuture.cancel(true);
            }
            headFuture = null;
        }
        if (picFuture!=null){
            if (!picFuture.isDone()){
                picFuture.cancel(true);
            }
            picFuture = null;
        }
        // Hands the rendered bitmap back to the pool so other items can reuse it.
        SidebarBitmapCache.getInstance().cacheBitmap(bmpBackup);
    }
}
