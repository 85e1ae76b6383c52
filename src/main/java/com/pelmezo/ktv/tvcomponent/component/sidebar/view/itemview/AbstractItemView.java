/*
 * Base for sidebar list items that paint a SideBarBean.DataBean onto a Canvas and keep the result
 * as a reusable bitmap. setData binds the bean and picks a gender icon. draw either copies the
 * cached bitmap bmpBackup or, when there is none or checkItemCacheUpdate reports a finished image
 * load, gets a height from getItemHeight and repaints through drawContnt into a bitmap taken from
 * SidebarBitmapCache. Subclasses supply the height and painting steps and use the fields here for
 * layout, loaded bitmaps and pending image futures. release cancels pending loads and returns the
 * cached bitmap to SidebarBitmapCache.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarBean;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarDataManager;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SidebarBitmapCache;

import java.util.concurrent.Future;

public abstract class AbstractItemView implements  IItemView<SideBarBean.DataBean> {

    public final static String LINE_CHARACTER = "-";

    public final static int GIFT_WIDTH = 108;

    public final static int GIFT_HEIGHT = 108;

    public SideBarBean.DataBean sideBarBean;

    public Context context;

    public SideBarDataManager sideBarDataManager;

    public Bitmap bmpHead;

    public Bitmap bmpPic;

    public Future headFuture;

    public Future picFuture;

    /**
     * Set by subclasses while a head image is still loading; checkItemCacheUpdate reads it to
     * decide whether the cached bitmap must be repainted.
     */
    public boolean needLoadBmpHead;

    public boolean needLoadBmpPic;

    /**
     * While true, draw paints nothing and reports a height of 0; nothing in this class sets it.
     */
    public boolean needCalculatePic;

    public static final String TAG = "AbstractItemView";

    public StaticLayout contentStaticLayout;

    public int contentLeft;

    public int contentTop;

    public int contentHeight;

    public int genderIcon;

    public Canvas itemCanvas;

    /**
     * Rendered copy of the whole item, itemWidth wide and content height plus topBackMargin tall;
     * draw reuses it until an image load completes.
     */
    public Bitmap bmpBackup;

    // 最左边margion值
    public final int leftBackMargin = 8;
    // 最上方margion值
    public final int topBackMargin = 10;

    /**
     * Width in pixels of every cached item bitmap, whatever width is passed to getItemHeight.
     */
    public final int itemWidth = 890;

    public Paint paint;

    public AbstractItemView(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        this.sideBarDataManager = SideBarDataManager.getInstance(context);
    }

    @Override
    public SideBarBean.DataBean getData() {
        return sideBarBean;
    }

    @Override
    public void setData(SideBarBean.DataBean dataBean) {
        this.sideBarBean = dataBean;
        // Any sex value other than 1, including an unset one, selects the female icon.
        if(sideBarBean.getSex() == 1){
            genderIcon=R.drawable.sex_male;
        }else{
            genderIcon=R.drawable.sex_female;
        }
    }

    public abstract int getAvatarSize();

    @Override
    public int draw(Canvas canvas, int offsetLeft, int offsetTop) {
        // -1 signals that no data has been bound yet.
        if(sideBarBean == null){
            BaseLogger.debug(TAG, "sideBarBean is null");
            return -1;
        }
        if (needCalculatePic) {
            // 需要计算图片高度，初始化最小值
            return 0;
        } else {
            int contentHeight = 0;
            // 去掉固有margion
            offsetLeft += leftBackMargin;
            offsetTop += topBackMargin;

            SideBarBean.DataBean.EventBean event = sideBarBean.getEvent();

            // Reuse path: the cached bitmap's height already includes topBackMargin, so it is
            // returned as is.
            if (bmpBackup != null) {
                if (!checkItemCacheUpdate(event)) {
                    canvas.drawBitmap(bmpBackup, offsetLeft, offsetTop, paint);
                    contentHeight = bmpBackup.getHeight();
                    return contentHeight;
                }
                // The stale bitmap is recycled here, so it must not be drawn again through any
                // other reference.
                bmpBackup.recycle();
                bmpBackup = null;
            }

            // Height is asked for at origin 0,0 because the content is painted into its own bitmap
            // rather than at the list offsets.
            contentHeight = getItemHeight(event, canvas, 0, 0, 0);
            if (contentHeight == 0) {
                return 0;
            }
            // The item is rendered into a cached bitmap that later calls draw directly
            bmpBackup = SidebarBitmapCache.getInstance().getCacheBitmap(itemWidth, contentHeight + topBackMargin);
            itemCanvas = new Canvas(bmpBackup);
            contentHeight = drawContnt(event, itemCanvas, 0, 0, 0, false);
            // With 225 from both steps the bitmap is 235 tall and 235 is returned, the same value
            // the reuse path later reads from getHeight.
            return contentHeight + topBackMargin;
        }
    }

    public abstract int drawItemContent(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int offsetLeft, int offsetTop, boolean needCalculateHeight);

    @Override
    public int getItemHeight(Canvas canvas, int item_width, int offsetTop) {
        int height = getItemHeight(sideBarBean.getEvent(), canvas, 0, item_width, offsetTop);
        return height;
    }

    public abstract int getItemHeight(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int item_width, int offsetTop);


    public abstract int drawContnt(SideBarBean.DataBean.EventBean event, Canvas canvas, int contentHeight, int item_width, int offsetTop, boolean needCalculateHeight);

    @Override
    public void release() {
        // Subclass drawing calls methods on paint, so once it is cleared this item is not meant to
        // be drawn again.
        paint = null;
        itemCanvas = null;
        // Only unfinished loads are cancelled, with interruption; finished futures are just
        // dropped.
        if (headFuture != null) {
            if(!headFuture.isDone()) {
                headFuture.cancel(true);
            }
            headFuture = null;
        }
        if (picFuture != null) {
            if(!picFuture.isDone()) {
                picFuture.cancel(true);
            }
            picFuture = null;
        }
        // The cached bitmap goes back to the shared cache for other items to reuse; it is null if
        // this item never rendered.
        SidebarBitmapCache.getInstance().cacheBitmap(bmpBackup);

    }

    /**
     * Returns true once a pending head or picture load has finished, which makes draw discard and
     * repaint the cached bitmap; bmpHead is refetched by head URL before returning.
     */
    public boolean checkItemCacheUpdate(SideBarBean.DataBean.EventBean event) {
        if(needLoadBmpHead) {
            if(headFuture != null && headFuture.isDone()) {
                bmpHead = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
                BaseLogger.debug("head image need update");
                return true;
            }
        }
        if(needLoadBmpPic) {
            if(picFuture != null && picFuture.isDone()) {
                bmpHead = SideBarDataManager.getInstance(null).getBmpByUrl(sideBarBean.getHead());
                BaseLogger.debug("gift image need update");
                return true;
            }
        }
        return false;
    }

    public Bitmap getBmpHead() {
        BaseLogger.debug(this + ": getBmpHead " + bmpHead);
        return bmpHead;
    }

    public void setBmpHead(Bitmap bmpHead) {
        BaseLogger.debug("setBmpHead " + this.bmpHead);
        this.bmpHead = bmpHead;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public StaticLayout generateStaticLayout(SideBarBean.DataBean.EventBean event, TextPaint textPaint, int maxLine, int layoutWidth) {
        StaticLayout staticLayout ;
        // Lays out the whole event content at layoutWidth and cuts it to maxLine lines with a
        // trailing ellipsis; the content must be non-null because its length is read.
        staticLayout = StaticLayout.Builder.obtain(event.getContent(), 0, event.getContent().length(), textPaint, layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(1.4f, 1.4f)
                .setIncludePad(true)
                .setEllipsizedWidth(layoutWidth)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setMaxLines(maxLine)
                .build();
        return staticLayout;
    }
}
