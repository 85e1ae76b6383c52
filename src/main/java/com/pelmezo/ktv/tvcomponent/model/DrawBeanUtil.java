/*
 * Turns a parsed draw description into the matching drawable bean by testing its runtime type.
 * Text backgrounds and animation frames are built by recursion. The shared image map and the
 * Drawable callback are passed down to the beans that take them.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.drawable.Drawable;

import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.BoundedInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewItemInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PatchPictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class DrawBeanUtil {
    /**
     * 创建绘图数据Bean 与外界接口
     */
    static public AbsBoundedBean buildDrawBean(DrawCommonInfo dinfo, HashMap<String, ImageBean> imageMap
            , Drawable.Callback callback, ICommonDrawCallback animeCallback) {
        // Stays null for any type not listed here, so callers receive null for unsupported input.
        AbsBoundedBean ret = null;
        if (dinfo instanceof PictureInfo) {//图片类数据
            BitmapBean bitmapBean = new BitmapBean((PictureInfo) dinfo, callback, imageMap);
            ret = bitmapBean;
            // A picture gets the animation callback only when its info sets useCallback; otherwise
            // the bean has no listener.
            if (((PictureInfo) dinfo).useCallback) {
                bitmapBean.setAnimationCallback(animeCallback);
            }
        } else if (dinfo instanceof TextInfo) {//文本类型数据
            TextBean textBean = new TextBean((TextInfo) dinfo);
            ret = textBean;
            BoundedInfo bgInfo = ((TextInfo) dinfo).bg;
            if (bgInfo != null) {
                // The background goes through this same method, so it may be any supported type,
                // or null when its type is unsupported.
                AbsBoundedBean bgBean = buildDrawBean((DrawCommonInfo) bgInfo, imageMap, callback, animeCallback);
                textBean.bg = bgBean;
            }
        } else if (dinfo instanceof DrawListInfo) {//绘图列表
            // List beans get the image map and the Drawable callback, but not the animation
            // callback.
            DrawListBean byListItem = new DrawListBean(((DrawListInfo) dinfo).name, (DrawListInfo) dinfo, imageMap, callback);
            ret = byListItem;

        } else if (dinfo instanceof ColorInfo) {//类颜色色块类数据
            ret = new ColorBean((ColorInfo) dinfo);
        } else if (dinfo instanceof PatchPictureInfo) {//Patch 类型
            ret = new PatchPictureBean((PatchPictureInfo) dinfo, imageMap);
        } else if (dinfo instanceof AnimationListInfo) {//AnimationDrawble
            AnimationListInfo d = (AnimationListInfo) dinfo;
            // Missing arrays or differing lengths reject the whole animation, because each frame
            // needs a matching duration.
            if (d.items == null || d.durations == null) {//定义是不合法
                return null;
            }
            if (d.items.length != d.durations.length) {//定义是不合法
                return null;
            }
            AnimationListBean bean = new AnimationListBean(callback);
            ret = bean;
            bean.oneshot = d.oneshot;
            bean.items = new ArrayList<AnimationListBean.AnimationItem>();
            // A frame that builds to null is skipped together with its duration, so items and
            // durations stay paired and the list can be shorter than d.items.
            for (int i = 0; i < d.items.length; i++) {
                AbsBoundedBean item = buildDrawBean((DrawCommonInfo) d.items[i], imageMap, callback, animeCallback);
                if (item != null) {
                    AnimationListBean.AnimationItem animationItem = new AnimationListBean.AnimationItem(item, d.durations[i]);
                    bean.items.add(animationItem);
                }
            }
        } else if (dinfo instanceof ListViewInfo) {
            ListViewBean byListItem = new ListViewBean(((ListViewInfo) dinfo).name, (ListViewInfo) dinfo, imageMap, callback);
            ret = byListItem;
        } else if (dinfo instanceof ListViewItemInfo) {
            ret = new ListViewItemBean((ListViewItemInfo) dinfo, imageMap, callback);
        }
        return ret;
    }
}
