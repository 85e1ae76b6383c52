/*
 * List layout entry: it adds item rows, item spacing, orientation and gravity strings, and an
 * AnimationInfo to the BoundedInfo bounds. forEachSource hands every item's image sources to the
 * consumer, in list order.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListViewInfo extends BoundedInfo implements SourceInfo {

    public static final String ORIENTATION_X = "X";
    public static final String ORIENTATION_Y = "Y";
    public static final String GRAVITY_TOP = "TOP";
    public static final String GRAVITY_LEFT = "LEFT";
    public static final String GRAVITY_BOTTOM = "BOTTOM";
    public static final String GRAVITY_RIGHT = "RIGHT";

    // List加载列表的元信息
    public ArrayList<ListViewItemInfo> items;

    //列表名
    public String name;

    public int itemSpace;

    /**
     * Expected to hold ORIENTATION_X or ORIENTATION_Y; nothing in this class checks the value.
     */
    public String orientation;

    /**
     * Expected to hold one of the GRAVITY_ constants, again unchecked here.
     */
    public String gravity;

    public AnimationInfo animation;

    @Override
    public String toString() {
        return "ListViewInfo{" +
                "items=" + items +
                ", name='" + name + '\'' +
                ", itemSpace=" + itemSpace +
                ", orientation='" + orientation + '\'' +
                ", animation=" + animation +
                ", x=" + x +
                ", y=" + y +
                ", w=" + w +
                ", h=" + h +
                ", isRelative=" + isRelative +
                '}';
    }

    @Override
    public void forEachSource(@NonNull Consumer consumer) {
        // A null items list produces no callbacks.
        if (items == null) {
            return;
        }

        // Each item delegates to its own itemContent. A null element in items would throw
        // NullPointerException here, so the list must not contain nulls.
        for (ListViewItemInfo item : items) {
            item.forEachSource(consumer);
        }
    }
}
