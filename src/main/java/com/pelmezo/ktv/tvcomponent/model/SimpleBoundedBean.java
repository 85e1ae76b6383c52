/*
 * Base for beans whose bound lives in an info object: it reads x, y, w and h into a Rect and
 * writes a Rect's position and size back. All three accessors are final and return false, touching
 * nothing, when info is null.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Rect;

import com.pelmezo.ktv.tvinterface.entity.draw.BoundedInfo;

public abstract class SimpleBoundedBean<T extends BoundedInfo> extends AbsBoundedBean {

    public T info;
    public SimpleBoundedBean(T item) {
        info = item;
    }

    @Override
    final public boolean getBound(Rect result) {
        if (null == info)
            return false;
        result.left = info.x;
        result.top = info.y;
        result.right = info.x + info.w;
        result.bottom = info.y + info.h;

        return true;
    }

    final public boolean getScaledBound(Rect result) {
        if (null == info)
            return false;
        // 左上角的偏移量先相减，再乘放大系数
        result.left = info.x - offsetLeft;
        result.top = info.y - offsetTop;
        // e.g. x 110, offsetLeft 10, scale 1.5 and w 40 give left 150 and right 150 + 60 = 210;
        // each value is truncated to int.
        result.left = (int)(result.left * scale);
        result.top = (int)(result.top * scale);
        result.right = (int)(result.left + info.w * scale);
        result.bottom = (int)(result.top + info.h * scale);

        return true;
    }

    @Override
    final public boolean setBound(int left, int top, int width, int height) {
        if (null == info)
            return false;
        info.x = left;
        info.y = top;
        info.w = width;
        info.h = height;
        return true;
    }
}
