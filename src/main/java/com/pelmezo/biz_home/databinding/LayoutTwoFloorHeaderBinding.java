package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.scaleanim.ScaleAnimTextView;

public abstract class LayoutTwoFloorHeaderBinding extends ViewDataBinding {
  public final ScaleAnimTextView tvBtnBack;

  /**
   * Only the view and the field count reach the superclass. tvBtnBack is stored in its field.
   */
  public LayoutTwoFloorHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      ScaleAnimTextView tvBtnBack) {
    super(bindingComponent, root, localFieldCount);
    this.tvBtnBack = tvBtnBack;
  }
}
