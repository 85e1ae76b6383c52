/*
 * Lists integer IDs of mipmap resources as constant fields, with values rising by one from
 * 2131558401 in alphabetical name order.
 */
package com.pelmezo.lib_keyboard;

public final class R$mipmap {
    /**
     * 2131558401 is 0x7F0D0001, so the low sixteen bits start at 1 here, not 0.
     */
    public static final int scankit_back_mirroring = 2131558401;
    public static final int scankit_ic_photo = 2131558402;
    public static final int pelvivex_icon_hot1 = 2131558403;
    public static final int pelvivex_icon_hot2 = 2131558404;
    public static final int pelvivex_icon_hot3 = 2131558405;
    public static final int pelvivex_icon_hot4 = 2131558406;
    public static final int pelvivex_icon_yishouqin = 2131558407;
    public static final int pelvivex_loading = 2131558408;
    public static final int pelvivex_noimg = 2131558409;
}
