/*
 * Holds integer ids for data-binding properties that layouts and observable objects use to name a
 * property when notifying changes; each constant is a distinct small int.
 */
package com.pelmezo.biz_centerControl;

public class BR {
  /**
   * By the data-binding convention, id 0 stands for every property at once rather than a single
   * one.
   */
  public static final int _all = 0;
  public static final int bean = 0x1;
  public static final int bool = 0x2;
  public static final int data = 0x3;
  public static final int listener = 0x4;
  public static final int size = 0x5;
  public static final int url = 0x6;
  public static final int appInfo = 0x7;
  public static final int appSize = 0x8;
  public static final int avatarUrl = 0x9;
  public static final int checked = 0xa;
  public static final int openable = 0xb;
  public static final int orderedSong = 0xc;
  public static final int otherAppInfo = 0xd;
  public static final int playRandom = 0xe;
  public static final int presenter = 0xf;
}
