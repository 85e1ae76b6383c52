/*
 * Lists constant IDs of XML resources, consecutive from 2131886080 to 2131886086 in alphabetical
 * name order.
 */
package com.pelmezo.lib_keyboard;

public final class R$xml {
    /**
     * 2131886080 is 0x7F120000, so the low sixteen bits start at zero.
     */
    public static final int provider_paths = 2131886080;
    public static final int pelvivex_provider_paths = 2131886081;
    public static final int standalone_badge = 2131886082;
    public static final int standalone_badge_gravity_bottom_end = 2131886083;
    public static final int standalone_badge_gravity_bottom_start = 2131886084;
    public static final int standalone_badge_gravity_top_start = 2131886085;
    public static final int standalone_badge_offset = 2131886086;
}
