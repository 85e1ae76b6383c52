package com.pelmezo.biz_score;

/**
 * 0x7F0E0000: plurals type, entry 0. It is read through getQuantityString, which picks the text
 * form from the count.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
