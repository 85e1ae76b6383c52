package com.pelmezo.biz_search;

/**
 * A plurals ID names a set of quantity variants, which are resolved through getQuantityString with
 * a count.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0e0000;
}
