/*
 * Keeps typed references to a layout's views, among them a search field, two RecyclerViews, a
 * TabLayout and an included mini keyboard, which a subclass fills through this constructor. The
 * included keyboard has its own binding, which is linked to this one as a contained binding.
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

import com.google.android.material.tabs.TabLayout;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

/**
 * Holds the views of the album tab layout. ivSearchHintEnd is accepted by the constructor but not
 * kept, so it cannot be reached through this binding.
 */
public abstract class HomeFragmentTabAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final ImageView ivSearchHintStart;

  @NonNull
  public final View viewSpacer;

  @NonNull
  public final RecyclerView rvAlbumList;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ConstraintLayout clKeyboard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The binding of the included mini keyboard layout rather than a single view; its views are
   * reached through it.
   */
  @NonNull
  public final LayoutMiniSoftKeyboardBinding keyboardBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * The only nullable field here, because a subclass may pass null for it; check it before use.
   */
  @Nullable
  public final AppCompatTextView tvAction;

  /**
   * Parameter order differs from field order (for example ivSearchHintStart comes after tvEmpty
   * here but right after tvSearchHint among the fields), so subclasses must match their arguments
   * to this list and not to the field declarations.
   */
  public HomeFragmentTabAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivBack, ConstraintLayout clSearch,
      TextView tvSearchHint, RecyclerView rvAlbumList, RecyclerView rvTabList,
      AppCompatImageView ivClear, AppCompatEditText etSearch, ConstraintLayout clKeyboard,
      TextView tvCancel, ConstraintLayout clEmpty, TextView tvEmpty, ImageView ivSearchHintStart,
      ImageView ivSearchHintEnd, LayoutMiniSoftKeyboardBinding keyboardBinding, View viewSpacer,
      TabLayout tabLayout, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.clSearch = clSearch;
    this.tvSearchHint = tvSearchHint;
    this.ivSearchHintStart = ivSearchHintStart;
    this.viewSpacer = viewSpacer;
    this.rvAlbumList = rvAlbumList;
    this.rvTabList = rvTabList;
    this.ivClear = ivClear;
    this.etSearch = etSearch;
    this.clKeyboard = clKeyboard;
    this.tvCancel = tvCancel;
    this.clEmpty = clEmpty;
    this.tvEmpty = tvEmpty;
    this.keyboardBinding = keyboardBinding;
    // Must follow the assignment above because it reads the field; it links the keyboard binding
    // to this one, so rebind requests from the keyboard binding are routed to this binding.
    setContainedBinding(this.keyboardBinding);
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
  }
}
