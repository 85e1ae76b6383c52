package com.pelmezo.biz_launcher;

/**
 * This is a plurals resource ID; 2131623936 is 0x7F0E0000, entry 0. Resources.getQuantityString
 * chooses the form from the count passed in.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
