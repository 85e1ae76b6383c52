/*
 * Exposes an app tile's root and two child views as final fields. The subclass passes in the two
 * children, while the root is taken from the view handed to the base constructor.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One app of the home apps card: its icon and the install progress over it.
 */
public abstract class ItemHomeAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appPicImage;

  @NonNull
  public final com.pelmezo.biz_main.frg.view.HoverProcessView progressView;

  public ItemHomeAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appPicImage,
      com.pelmezo.biz_main.frg.view.HoverProcessView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root view itself is cast, so inflating a layout whose root is not a ConstraintLayout
    // fails here with ClassCastException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _root;
    this.appPicImage = appPicImage;
    this.progressView = progressView;
  }
}
