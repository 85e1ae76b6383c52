/*
 * Holds typed references to the five id-carrying views of a room user's song list, so callers use
 * fields instead of looking views up. The concrete subclass finds and casts the views once and
 * passes them to the constructor, which stores them in final fields. Nothing here binds data;
 * callers set text, images and adapters on the fields themselves.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The song list of one room user: picture, name, the songs and the empty view.
 */
public abstract class HomeFragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlbumBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singerDetailNoData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  public HomeFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivAlbumBg,
      androidx.recyclerview.widget.RecyclerView rvAlbum,
      androidx.constraintlayout.widget.ConstraintLayout singerDetailNoData,
      androidx.appcompat.widget.AppCompatTextView tvBack,
      androidx.appcompat.widget.AppCompatTextView tvUserName) {
    // Passes the local field count to ViewDataBinding before any view is stored; the subclass
    // passes 0, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumBg = ivAlbumBg;
    this.rvAlbum = rvAlbum;
    this.singerDetailNoData = singerDetailNoData;
    this.tvBack = tvBack;
    this.tvUserName = tvUserName;
  }
}
