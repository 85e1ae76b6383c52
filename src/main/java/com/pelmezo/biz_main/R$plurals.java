/*
 * Holds one quantity-string ID, 0x7F0E0000, which Resources.getQuantityString takes.
 */
package com.pelmezo.biz_main;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
