package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_h_rectangle_square_layout, whose views its card or adapter looks up by id itself; no view is read through the binding.
 */
public abstract class ItemHRectangleSquareLayoutBinding extends ViewDataBinding {
  public ItemHRectangleSquareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
