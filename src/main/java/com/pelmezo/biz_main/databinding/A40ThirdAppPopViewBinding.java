/*
 * Abstract binding base for a layout holding a blur view, a close image and a RecyclerView. It
 * receives those three views but keeps none of them, forwarding only the component, root and field
 * count to ViewDataBinding.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class A40ThirdAppPopViewBinding extends ViewDataBinding {
  public A40ThirdAppPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurview, AppCompatImageView ivClose, RecyclerView rvApp) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
