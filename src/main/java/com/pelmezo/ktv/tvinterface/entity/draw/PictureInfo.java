/*
 * Image drawing entry: a picture source with an optional mask, a scale type, a gravity, repeat and
 * hide/callback flags, and rounded-corner radii. forEachSource reports the path and then the mask,
 * skipping whichever is null.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 绘制图片信息类
 */
public class PictureInfo extends BoundedInfo implements SourceInfo {

    /**
     * 图片路径
     */
    public Source path;

    /**
     * mask用图片
     */
    public Source mask;

    /**
     * 图片显示方式
     */
    public int scaleType;

    /**
     * 图片绘制位置
     */
    public int[] picGravity;

    /**
     * 这个图片绘制完成后，是否隐藏
     */
    public boolean hideOnEnd;

    /**
     * 图片循环次数
     */
    public int repeatCount;


    /**
     * 是否使用回调
     */
    public boolean useCallback;

    /**
     * 圆角矩形X
     */
    public float roundRectRx = 0;

    /**
     * 圆角矩形Y
     */
    public float roundRectRy = 0;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        // The path is always reported before the mask, so consumers receive them in that order.
        if (path != null) {
            consumer.onSource(path);
        }
        if (mask != null) {
            consumer.onSource(mask);
        }
    }
}
