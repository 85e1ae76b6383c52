package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.scaleanim.ScaleAnimTextView;

public abstract class LayoutTwoFloorHeaderBinding extends ViewDataBinding {
  /**
   * Only the view and the field count reach the superclass. tvBtnBack is passed but not stored.
   */
  public LayoutTwoFloorHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      ScaleAnimTextView tvBtnBack) {
    super(bindingComponent, root, localFieldCount);
  }
}
