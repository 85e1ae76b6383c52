/*
 * Abstract binding base for an item layout with two images and a text view. It takes those views
 * but keeps none, passing only the component, root and field count to ViewDataBinding.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AirSkinItemBinding extends ViewDataBinding {
  public AirSkinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmoji, AppCompatImageView ivEmojiSelect, AppCompatTextView ivSkinName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
