/*
 * Holds typed references to the views of a song-name screen: a search box with a clear button, a
 * song list, an empty-result panel, two entry tiles and an included mini soft keyboard. Subclasses
 * find the views and pass them to the constructor. The constructor stores a subset as public final
 * fields and registers the keyboard's own binding as a contained child. The fields never change
 * after construction, so callers read them directly instead of looking views up by id.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

public abstract class HomeFragmentSongNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout phoneSongLayout;

  @NonNull
  public final ConstraintLayout selfServiceOrderLayout;

  @NonNull
  public final AppCompatImageView phoneSongIcon;

  @NonNull
  public final AppCompatTextView phoneSongDescription;

  @NonNull
  public final AppCompatImageView selfServiceOrderIcon;

  @NonNull
  public final AppCompatImageView searchClear;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView singerList;

  @NonNull
  public final LayoutMiniSoftKeyboardBinding keyboardBinding;

  @NonNull
  public final AppCompatTextView backText;

  /**
   * Parameters must arrive in exactly this order. Only the views named by fields are kept. The
   * guideline, background images, tile descriptions, no-match text and search icon stay reachable
   * only through the view tree. A subclass may pass null for one of those unkept views when its
   * layout lacks it, but never for a field marked non-null.
   */
  public HomeFragmentSongNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline clGuideLine, ConstraintLayout phoneSongLayout,
      ConstraintLayout selfServiceOrderLayout, AppCompatImageView mainSearchBg,
      AppCompatImageView phoneSongIcon, AppCompatImageView phoneSongBg,
      AppCompatTextView phoneSongDescription, AppCompatImageView selfServiceOrderIcon,
      AppCompatImageView selfServiceOrderBg, AppCompatTextView selfServiceOrderDescription,
      TextView notMarchText, AppCompatImageView searchClear, AppCompatEditText searchEditText,
      ConstraintLayout searchLayout, ConstraintLayout noDataLayout, ImageView singerDetailSearchIcon,
      RecyclerView singerList, LayoutMiniSoftKeyboardBinding keyboardBinding,
      AppCompatTextView backText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneSongLayout = phoneSongLayout;
    this.selfServiceOrderLayout = selfServiceOrderLayout;
    this.phoneSongIcon = phoneSongIcon;
    this.phoneSongDescription = phoneSongDescription;
    this.selfServiceOrderIcon = selfServiceOrderIcon;
    this.searchClear = searchClear;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.noDataLayout = noDataLayout;
    this.singerList = singerList;
    this.keyboardBinding = keyboardBinding;
    // Links the included keyboard binding to this one so its rebind requests are routed through
    // this binding. It has to follow the field assignment because it passes the field itself.
    setContainedBinding(this.keyboardBinding);
    this.backText = backText;
  }
}
