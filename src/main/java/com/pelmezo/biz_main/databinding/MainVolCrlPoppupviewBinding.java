package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the volume popup; no view is read from code.
 */
public abstract class MainVolCrlPoppupviewBinding extends ViewDataBinding {
  public MainVolCrlPoppupviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
