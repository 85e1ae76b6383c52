/*
 * Abstract binding base for an item layout with one image, which it receives and discards,
 * forwarding only the component, root and field count.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AirEmojiItemBinding extends ViewDataBinding {
  public AirEmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
