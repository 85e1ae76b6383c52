/*
 * Holds the handwriting board's drawing pad, set once from the view given to the constructor.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_base.base.view.keyboard.ui.view.HandInputDrawingPad;

/**
 * Binding of the handwriting board: its drawing pad.
 */
public abstract class LayoutKeyboardHandBinding extends ViewDataBinding {
  @NonNull
  public final HandInputDrawingPad handInputPad;

  public LayoutKeyboardHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HandInputDrawingPad handInputPad) {
    super(_bindingComponent, _root, _localFieldCount);
    // The pad is stored as passed; the subclass finds it through the hand_input_pad id.
    this.handInputPad = handInputPad;
  }
}
