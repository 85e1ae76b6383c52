/*
 * Abstract binding base for a layout made of a FrameLayout root and one image. It keeps only the
 * root as rootLayout and drops the image after the constructor returns.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BarcodeScannerActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public BarcodeScannerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, AppCompatImageView viewChk) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root is stored as passed and is not checked against null here.
    this.rootLayout = rootLayout;
  }
}
