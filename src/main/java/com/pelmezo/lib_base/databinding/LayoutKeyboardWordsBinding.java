/*
 * Abstract binding for a layout holding a RecyclerView and a scrollbar-background View; concrete
 * subclasses find the views and hand them to this constructor, which stores them in final fields.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutKeyboardWordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scrollbarBackground;

  public LayoutKeyboardWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View scrollbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollbarBackground = scrollbarBackground;
  }
}
