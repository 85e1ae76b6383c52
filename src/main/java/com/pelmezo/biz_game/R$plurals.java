/*
 * Holds the single plurals resource ID, 0x7f0e0000, under type byte 0x0e.
 */
package com.pelmezo.biz_game;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0e0000;
}
