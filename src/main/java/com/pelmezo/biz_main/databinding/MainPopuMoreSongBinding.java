package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the more-songs popup; no view is read from code.
 */
public abstract class MainPopuMoreSongBinding extends ViewDataBinding {
  public MainPopuMoreSongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
