/*
 * Maps each mipmap image resource name to its int ID; all share package byte 0x7f and type byte
 * 0x0d, with entry indices running from 0x0001 to 0x0009.
 */
package com.pelmezo.biz_game;

public final class R$mipmap {
    public static final int scankit_back_mirroring = 0x7f0d0001;
    public static final int scankit_ic_photo = 0x7f0d0002;
    public static final int pelvivex_icon_hot1 = 0x7f0d0003;
    public static final int pelvivex_icon_hot2 = 0x7f0d0004;
    public static final int pelvivex_icon_hot3 = 0x7f0d0005;
    public static final int pelvivex_icon_hot4 = 0x7f0d0006;
    public static final int pelvivex_icon_yishouqin = 0x7f0d0007;
    public static final int pelvivex_loading = 0x7f0d0008;
    public static final int pelvivex_noimg = 0x7f0d0009;
}
