/*
 * Declares touch handling by coordinates, returning a boolean result, plus a release callback.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.view;

public interface OnDanMuViewTouchListener {
  boolean onTouch(float x, float y);

  void release();
}
