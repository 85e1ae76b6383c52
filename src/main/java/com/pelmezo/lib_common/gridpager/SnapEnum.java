package com.pelmezo.lib_common.gridpager;

/**
 * Description: 指定 SnapHelper 类型
 */
public enum SnapEnum {

  /**
   * NONE makes PreNextPagerHelper attach no snap helper.
   */
  LINEAR, PAGER, NONE
}
