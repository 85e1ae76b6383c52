package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * TextInfo 文字的信息
 */
public class TextInfo extends BoundedInfo implements SourceInfo {

    /**
     * 控制文字的text内容
     */
    public String text;

    /**
     * 文字绘制的大小
     */
    public int size;

    /**
     * 文字绘制的颜色 默认 0x00000000
     */
    public int color;

    /**
     * 设置文字最大行数
     */
    public int maxLines;

    /**
     * 文字位置是否水平居中, 默认 false
     */
    public boolean centerH;

    /**
     * 文字位置是否垂直居中, 默认 false
     */
    public boolean centerV;

    /**
     * 内边框 左侧预留空间, 默认 0
     */
    public int paddingL;

    /**
     * 内边框 右侧预留空间, 默认 0
     */
    public int paddingR;

    /**
     * 内边框 顶部预留空间, 默认 0
     */
    public int paddingT;

    /**
     * 内边框 底部预留空间, 默认 0
     */
    public int paddingB;


    /**
     * 字体文件路径
     */
    public String fontPath;

    /**
     * 背景
     */
    public BoundedInfo bg;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        // Only the background is walked. fontPath is a plain string and is never reported, and a
        // null or colour background yields nothing.
        if (bg instanceof SourceInfo) {
            ((SourceInfo) bg).forEachSource(consumer);
        }
    }
}
