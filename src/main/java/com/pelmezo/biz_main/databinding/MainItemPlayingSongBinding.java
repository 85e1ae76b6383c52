package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a playing-song row; no view is read from code.
 */
public abstract class MainItemPlayingSongBinding extends ViewDataBinding {
  public MainItemPlayingSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
