/*
 * Exposes the three RecyclerView rows of the English words board, each set once from the views the
 * constructor receives.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the English words board: its three rows of words.
 */
public abstract class LayoutKeyboardEnglishWordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWordsOne;

  @NonNull
  public final RecyclerView rvWordsTwo;

  @NonNull
  public final RecyclerView rvWordsThree;

  public LayoutKeyboardEnglishWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWordsOne,
      RecyclerView rvWordsTwo,
      RecyclerView rvWordsThree) {
    super(_bindingComponent, _root, _localFieldCount);
    // The rows are stored in argument order, so a subclass must pass them as one, two, three.
    this.rvWordsOne = rvWordsOne;
    this.rvWordsTwo = rvWordsTwo;
    this.rvWordsThree = rvWordsThree;
  }
}
