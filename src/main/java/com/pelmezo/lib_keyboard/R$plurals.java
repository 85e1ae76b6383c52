/*
 * Declares one constant ID, 2131623936, for a plurals resource.
 */
package com.pelmezo.lib_keyboard;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
