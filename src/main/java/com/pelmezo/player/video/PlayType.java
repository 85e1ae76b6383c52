package com.pelmezo.player.video;

/**
 * 视频播放类型<br>
 */
public enum PlayType {

  /**
   * 本地模式<br>
   */
  LOCAL,
  /**
   * 普通模式<br>
   */
  NORMAL,

  /**
   * 组播模式<br>
   */
  BROADCAST;
}
