/*
 * Declares three no-argument callbacks for implementers: callBack, release and hideControlPanel.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.view;

public interface OnDanMuParentViewTouchCallBackListener {
  void callBack();

  void release();

  void hideControlPanel();
}
