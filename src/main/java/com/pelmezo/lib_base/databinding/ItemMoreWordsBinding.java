/*
 * Holds the text view of one association-word item, set once from the view passed to the
 * constructor.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one association word.
 */
public abstract class ItemMoreWordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreWords;

  public ItemMoreWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoreWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreWords = tvMoreWords;
  }
}
