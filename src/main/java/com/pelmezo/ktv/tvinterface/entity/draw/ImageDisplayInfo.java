/*
 * Integer codes for fitting an image into its bounds; FIT_XY is 0, the same as an unset int.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

/**
 * 图片展示配置信息类
 */
public class ImageDisplayInfo {
    public static int FIT_XY = 0; // 完全适配当前的大小。默认
    public static int FIT_LONG = 1; // 保持比例的拉伸图片适配根据长边适配
    public static int FIT_SHORT = 2; // 保持比例的拉伸图片适配根据短边适配
    public static int KEEP_SRC = 3; // 保持图片原始大小
}
