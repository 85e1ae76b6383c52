package com.pelmezo.lib_keyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mini soft keyboard that the search and song screens include; its root is the keyboard itself.
 */
public abstract class LayoutMiniSoftKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final com.pelmezo.lib_keyboard.input.mini.MiniSoftKeyboard keyboardView;

  public LayoutMiniSoftKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardView = (com.pelmezo.lib_keyboard.input.mini.MiniSoftKeyboard) _root;
  }
}
