package com.pelmezo.resource;

public final class R$attr {
  /**
   * Generated attribute ID; R$styleable.SearchKeyBoardView repeats this exact value.
   */
  public static final int isEasyModel = 0x7f0401d3;
}
