/*
 * Holds the six child views of a selected-song row as final fields that subclasses fill once,
 * through the constructor, from their id-mapped view arrays, so each subclass's argument order
 * must match the parameter order here.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a selected-song row: VIP header mark, delete and top buttons, singer picture, singer and song names.
 */
public abstract class MainItemSelectedSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBgHeader;

  @NonNull
  public final AppCompatImageView ivSelectedDel;

  @NonNull
  public final AppCompatImageView ivSelectedTopping;

  @NonNull
  public final AppCompatImageView ivSingerHeader;

  @NonNull
  public final AppCompatTextView tvSelectedAdopt;

  @NonNull
  public final AppCompatTextView tvSelectedHappy;

  public MainItemSelectedSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBgHeader,
      AppCompatImageView ivSelectedDel,
      AppCompatImageView ivSelectedTopping,
      AppCompatImageView ivSingerHeader,
      AppCompatTextView tvSelectedAdopt,
      AppCompatTextView tvSelectedHappy) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned only here, so a binding keeps the same view objects for
    // its whole lifetime.
    this.ivBgHeader = ivBgHeader;
    this.ivSelectedDel = ivSelectedDel;
    this.ivSelectedTopping = ivSelectedTopping;
    this.ivSingerHeader = ivSingerHeader;
    this.tvSelectedAdopt = tvSelectedAdopt;
    this.tvSelectedHappy = tvSelectedHappy;
  }
}
