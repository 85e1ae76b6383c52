/*
 * Declares a single callback that hands implementers the touched DanMuModel.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.view;

import com.pelmezo.ktv.tvcomponent.component.danmuku.model.DanMuModel;

public interface OnDanMuTouchCallBackListener {
  void callBack(DanMuModel danMuModel);
}
