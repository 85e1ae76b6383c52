package com.pelmezo.tvservice;

/**
 * IDs of XML resources, read through Resources.getXml. The type byte here is 0x12, so 0x7f120000
 * is entry 0.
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
