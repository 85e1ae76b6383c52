/*
 * Maps mipmap resource names to int IDs for resource lookups such as Resources.getDrawable.
 * 2131558401 is 0x7F0D0001, so the type byte 0x0D keeps these IDs apart from the layout IDs.
 */
package com.pelmezo.biz_party;

public final class R$mipmap {
    public static final int scankit_back_mirroring=2131558401;
    public static final int scankit_ic_photo=2131558402;

    public static final int pelvivex_icon_hot1=2131558403;
    public static final int pelvivex_icon_hot2=2131558404;
    public static final int pelvivex_icon_hot3=2131558405;
    public static final int pelvivex_icon_hot4=2131558406;
    public static final int pelvivex_icon_yishouqin=2131558407;
    public static final int pelvivex_loading=2131558408;
    public static final int pelvivex_noimg=2131558409;
}
