/*
 * Holds the views of one words-board key: the root as a ConstraintLayout, the text view and the
 * space icon, each set once in the constructor.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one key of the words board: its text, or the space icon.
 */
public abstract class ItemKeyboardWordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvKeyboardWords;

  @NonNull
  public final ImageView ivSpace;

  public ItemKeyboardWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyboardWords,
      ImageView ivSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
    this.rootLayout = (ConstraintLayout) _root;
    this.tvKeyboardWords = tvKeyboardWords;
    this.ivSpace = ivSpace;
  }
}
