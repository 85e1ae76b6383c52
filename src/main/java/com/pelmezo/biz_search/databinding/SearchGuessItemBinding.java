package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of search_guess_item, whose views the guess strip looks up by id itself; no view is read through the binding.
 */
public abstract class SearchGuessItemBinding extends ViewDataBinding {
  public SearchGuessItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
