package com.pelmezo.tvservice;

/**
 * Mipmap IDs with type byte 0x0d, so 0x7f0d0001 is entry 1. One ID covers every density variant,
 * and the device picks the variant when it resolves the ID.
 */
public final class R$mipmap {
  public static final int scankit_back_mirroring = 0x7f0d0001;

  public static final int scankit_ic_photo = 0x7f0d0002;

  public static final int pelvivex_icon_hot1 = 0x7f0d0003;

  public static final int pelvivex_icon_hot2 = 0x7f0d0004;

  public static final int pelvivex_icon_hot3 = 0x7f0d0005;

  public static final int pelvivex_icon_hot4 = 0x7f0d0006;

  public static final int pelvivex_icon_yishouqin = 0x7f0d0007;

  public static final int pelvivex_loading = 0x7f0d0008;

  public static final int pelvivex_noimg = 0x7f0d0009;
}
