package com.pelmezo.resource;

public final class R$style {
  /**
   * Style resource ID in the 0x7f10 range. Apply it where a style is expected.
   */
  public static final int TabLayoutTextStyle = 0x7f10012b;
}
