/*
 * Holds one list item as a group of child draw beans built from the item's content list, and draws
 * them together shifted by translateX and translateY. The timing fields let a scroller work out
 * the item's current offset and when the next item may appear, both from startShowTime and speed.
 * updateRect derives the item's w and h from its children only when either one is not positive.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewItemBean extends SimpleBoundedBean<ListViewItemInfo> {
    public ArrayList<AbsBoundedBean> list;
    public int translateX= 0;
    public int translateY = 0;
    public long startShowTime = 0;//第一条上屏时间
    public float speed = 0;

    public ListViewItemBean(ListViewItemInfo item, HashMap<String, ImageBean> bmpMap, Drawable.Callback callback) {
        super(item);
        list = new ArrayList<>();
        DrawListInfo drawListInfo = ((ListViewItemInfo) info).itemContent;
        if (drawListInfo == null)
            return;

        // Children that DrawBeanUtil cannot build are logged and skipped, so list holds only
        // non-null beans. With no item content the list stays empty and draw paints nothing.
        for (DrawCommonInfo commonInfo : drawListInfo.list) {
            AbsBoundedBean drawBean = buildDrawBean(commonInfo, bmpMap, callback);
            if(drawBean == null) {
                BaseLogger.error("buildDrawBean error! bean is null");
                continue;
            }
            list.add(drawBean);
        }
    }

    private AbsBoundedBean buildDrawBean(DrawCommonInfo commonInfo,
                                         HashMap<String, ImageBean> bitmapMap,
                                         Drawable.Callback callback) {
        return DrawBeanUtil.buildDrawBean(commonInfo, bitmapMap, callback, null);
    }
    /**
     * 多列表，item内容，绘制
     */
    @Override
    public void draw(Canvas canvas) {
        if (list == null)
            return;
        // save and restore keep the translation from affecting anything drawn on the canvas after
        // this item.
        canvas.save();
        canvas.translate(translateX, translateY);
        //数据内容绘制
        for (Drawable drawable : list) {
            drawable.draw(canvas);
        }
        canvas.restore();
    }
    /**
     * 获取当前动画偏移
     */
    public int getCurrentAnimationOffset() {
        if (startShowTime > 0) {
            // The offset is the elapsed milliseconds since startShowTime times speed; e.g. 500 ms
            // at speed 0.2 gives 100. Before the first show (startShowTime 0) the offset is 0.
            long tmpTime = SystemClock.uptimeMillis() - startShowTime;
            return (int) (((int) tmpTime) * speed);
        } else
            return 0;
    }

    public long getNextItemShowTime(int distance) {
        if (startShowTime > 0){
            // The item's own w is added, so the distance covers the item plus the given gap; e.g.
            // distance 100, w 200 and speed 300 give startShowTime + 1000. Math.abs lets speed be
            // negative for either direction. An item not yet shown returns Long.MAX_VALUE, so it
            // schedules nothing.
            distance += ((ListViewItemInfo)info).w;
            return (long) (distance * 1000 / Math.abs(speed) + startShowTime);
        }
        else
            return Long.MAX_VALUE;
    }

    public void setTranslateX(int value) {
        translateX = value;
    }
    public void setTranslateY(int value) {
        translateY = value;
    }

    @Override
    public Rect updateRect() {

        if (info.w <=0 || info.h <= 0)
        {
            //宽高为0
            Rect parentRect = new Rect(10000, 10000, 0, 0);
            for (AbsBoundedBean bean : list) {
                if(bean == null) {
                    BaseLogger.error("updateRect error! bean is null");
                    continue;
                }
                Rect childRect = bean.updateRect();
                resizeParent(parentRect, childRect);
            }
            if (info.w <= 0)
                info.w = parentRect.width();
            if (info.h <= 0)
                info.h = parentRect.height();

            return parentRect;
        }
        else
            //宽高不为0
            return new Rect(info.x,info.y,info.x + info.w,info.y + info.h);
    }


}
