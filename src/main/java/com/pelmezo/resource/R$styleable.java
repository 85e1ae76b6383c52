package com.pelmezo.resource;

public final class R$styleable {
  /**
   * Holds R$attr.isEasyModel. Its position must stay equal to SearchKeyBoardView_isEasyModel.
   */
  public static final int[] SearchKeyBoardView = {
    0x7f0401d3
  };

  /** Index of the isEasyModel attribute within {@link #SearchKeyBoardView}. */
  public static final int SearchKeyBoardView_isEasyModel = 0;
}
