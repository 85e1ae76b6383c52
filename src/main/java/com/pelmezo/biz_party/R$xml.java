/*
 * Maps XML resource names to int IDs under type byte 0x12, since 2131886080 is 0x7F120000. Callers
 * open these resources with Resources.getXml.
 */
package com.pelmezo.biz_party;

public final class R$xml {
    public static final int provider_paths= 2131886080;

    public static final int pelvivex_provider_paths= 2131886081;
    public static final int standalone_badge=2131886082;
    public static final int standalone_badge_gravity_bottom_end=2131886083;
    public static final int standalone_badge_gravity_bottom_start=2131886084;
    public static final int standalone_badge_gravity_top_start=2131886085;
    public static final int standalone_badge_offset=2131886086;
}
