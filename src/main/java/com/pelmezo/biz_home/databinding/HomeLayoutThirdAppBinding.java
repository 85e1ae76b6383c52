package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The other-apps page of the home pager: a grid of installed apps.
 */
public abstract class HomeLayoutThirdAppBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryThirdView;

  public HomeLayoutThirdAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView ryThirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryThirdView = ryThirdView;
  }
}
