/*
 * Abstract holder for the album screen's views and its embedded mini soft keyboard binding, shared
 * by the two concrete album bindings. The constructor receives the views each concrete class maps,
 * assigns the exposed fields and registers the keyboard binding as a contained child.
 * albumInfoLayout and tvSearchTitle are nullable because each concrete variant supplies only one
 * of them and passes null for the other.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

public abstract class HomeFragmentAlbumBinding extends ViewDataBinding {
  /**
   * This is null in HomeFragmentAlbumBindingImpl, whose layout table has no album info id, so
   * check it before use.
   */
  @Nullable
  public final ConstraintLayout albumInfoLayout;

  @NonNull
  public final AppCompatImageView ivAlbumBg;

  @NonNull
  public final ConstraintLayout normalSearchLayout;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final AppCompatImageView searchClean;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ConstraintLayout searchSearchLayout;

  @NonNull
  public final TextView singerDetailFakeHint;

  @NonNull
  public final ConstraintLayout singerDetailNoData;

  @NonNull
  public final TextView singerDetailSearchCancel;

  /**
   * This is a nested binding for an included layout rather than a view, and the keyboard's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutMiniSoftKeyboardBinding miniSoftKeyboard;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * This is null in HomeFragmentAlbumBindingPortImpl, which passes null for this parameter.
   */
  @Nullable
  public final AppCompatTextView tvSearchTitle;

  public HomeFragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout albumInfoLayout, AppCompatImageView ivAlbumBg,
      ConstraintLayout normalSearchLayout, TextView notMarchText, RecyclerView rvAlbum,
      RecyclerView rvTab, AppCompatImageView searchClean, AppCompatEditText searchEditText,
      ConstraintLayout searchSearchLayout, TextView singerDetailFakeHint,
      ConstraintLayout singerDetailNoData, TextView singerDetailSearchCancel,
      ImageView singerDetailSearchIcon, ImageView singerDetailSearchImg,
      LayoutMiniSoftKeyboardBinding miniSoftKeyboard, AppCompatTextView tvAlbum,
      AppCompatTextView tvBack, AppCompatTextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumInfoLayout = albumInfoLayout;
    this.ivAlbumBg = ivAlbumBg;
    this.normalSearchLayout = normalSearchLayout;
    this.rvAlbum = rvAlbum;
    this.rvTab = rvTab;
    this.searchClean = searchClean;
    this.searchEditText = searchEditText;
    this.searchSearchLayout = searchSearchLayout;
    this.singerDetailFakeHint = singerDetailFakeHint;
    this.singerDetailNoData = singerDetailNoData;
    this.singerDetailSearchCancel = singerDetailSearchCancel;
    this.miniSoftKeyboard = miniSoftKeyboard;
    // Registers the included binding as a child of this one. It must come after the field
    // assignment because it reads the stored reference, which is null before that.
    setContainedBinding(this.miniSoftKeyboard);
    this.tvAlbum = tvAlbum;
    this.tvBack = tvBack;
    this.tvSearchTitle = tvSearchTitle;
  }
}
