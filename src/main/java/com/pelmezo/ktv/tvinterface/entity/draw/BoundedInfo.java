package com.pelmezo.ktv.tvinterface.entity.draw;

/**
 * 绘制界限信息类
 */
public class BoundedInfo extends DrawCommonInfo {
    /**
     * 左上角 x 坐标值.
     */
    public int x;
    /**
     * 左上角 y 坐标值.
     */
    public int y;
    /**
     * 0 表示使用内容自适应宽度
     */
    public int w = 0;
    /**
     * 0 表示使用内容自适应高度
     */
    public int h = 0;
    /**
     * 真时使用基于上一绘制区域的坐标位置，假时使用当前界面绝对坐标
     */
    public boolean isRelative = false;

    /**
     * Matches the default of w and h: 0 means the size comes from the content.
     */
    public final static int WRAP_CONTENT = 0;
}
