/*
 * Abstract typed holder for an artist item's head image and name text, which concrete bindings
 * fill from their mapped view slots.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeArtistItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeArtistHead;

  @NonNull
  public final AppCompatTextView homeArtistName;

  /**
   * The local field count is forwarded to ViewDataBinding to size observer tracking;
   * HomeArtistItemBindingImpl passes 0.
   */
  public HomeArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeArtistHead, AppCompatTextView homeArtistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeArtistHead = homeArtistHead;
    this.homeArtistName = homeArtistName;
  }
}
