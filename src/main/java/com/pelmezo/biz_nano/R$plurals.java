package com.pelmezo.biz_nano;

/**
 * Plural string ID, type 0x0e: 2131623936 is 0x7f0e0000, entry 0.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
