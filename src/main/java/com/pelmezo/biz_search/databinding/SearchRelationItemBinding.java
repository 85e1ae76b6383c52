/*
 * Declares the single bound TextView of one relation entry, set once by the subclass constructor
 * from its bindings array.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One relation suggestion under the search box.
 */
public abstract class SearchRelationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  public SearchRelationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
