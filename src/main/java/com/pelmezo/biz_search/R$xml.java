package com.pelmezo.biz_search;

/**
 * These are XML resource IDs with type byte 0x12, different from layout's 0x0c. An ID from here
 * passed where a layout is expected does not resolve to a layout.
 */
public final class R$xml {
    public static final int provider_paths = 0x7f120000;
    public static final int pelvivex_provider_paths = 0x7f120001;
    public static final int standalone_badge = 0x7f120002;
    public static final int standalone_badge_gravity_bottom_end = 0x7f120003;
    public static final int standalone_badge_gravity_bottom_start = 0x7f120004;
    public static final int standalone_badge_gravity_top_start = 0x7f120005;
    public static final int standalone_badge_offset = 0x7f120006;
}
