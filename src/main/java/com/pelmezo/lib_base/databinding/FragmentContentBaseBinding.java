package com.pelmezo.lib_base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the base content page; no view is read from code.
 */
public abstract class FragmentContentBaseBinding extends ViewDataBinding {
  public FragmentContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
