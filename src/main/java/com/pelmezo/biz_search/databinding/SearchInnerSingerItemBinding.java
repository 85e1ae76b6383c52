/*
 * Declares the bound views of one singer entry, an ImageView and a TextView, which the subclass
 * passes in from its bindings array and which never change after construction.
 */
package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One singer of the singer row in the search result: head and name.
 */
public abstract class SearchInnerSingerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.TextView nameText;

  public SearchInnerSingerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headImage,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.nameText = nameText;
  }
}
