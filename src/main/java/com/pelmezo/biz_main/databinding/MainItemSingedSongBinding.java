/*
 * Keeps the four child views of a sung-song row in final fields, set once by subclasses in the
 * order ivBgHeader, ivSingerHeader, tvSingerName, tvSongName.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a sung-song row: VIP header mark, singer picture, singer and song names.
 */
public abstract class MainItemSingedSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBgHeader;

  @NonNull
  public final AppCompatImageView ivSingerHeader;

  @NonNull
  public final AppCompatTextView tvSingerName;

  @NonNull
  public final AppCompatTextView tvSongName;

  public MainItemSingedSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBgHeader,
      AppCompatImageView ivSingerHeader,
      AppCompatTextView tvSingerName,
      AppCompatTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored only after the base binding is set up, and the final fields never change
    // afterwards.
    this.ivBgHeader = ivBgHeader;
    this.ivSingerHeader = ivSingerHeader;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }
}
