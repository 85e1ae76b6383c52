/*
 * Holds typed references to the views of a song-type screen: a preload image, a song list, a back
 * label and a title label. It also holds four optional header, content, footer and side views. The
 * constructor stores the non-null views and whatever the subclass passes for the optional ones,
 * which may be null when a layout lacks them.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentSongTypeBinding extends ViewDataBinding {
  /**
   * The four nullable fields can be null for a layout that does not contain them, so callers must
   * check before use.
   */
  @Nullable
  public final ConstraintLayout headerLayout;

  @Nullable
  public final ConstraintLayout contentLayout;

  @Nullable
  public final ConstraintLayout footerLayout;

  @Nullable
  public final AppCompatImageView sideIcon;

  @NonNull
  public final ImageView preLoadImage;

  @NonNull
  public final RecyclerView songList;

  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only eight of the twelve view parameters are stored. The header, content and footer images and
   * the footer text are not kept in fields.
   */
  public HomeFragmentSongTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, AppCompatImageView headerImage,
      AppCompatImageView contentImage, AppCompatTextView footerText,
      AppCompatImageView sideIcon, AppCompatImageView footerImage, ImageView preLoadImage,
      RecyclerView songList, AppCompatTextView backText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.sideIcon = sideIcon;
    this.preLoadImage = preLoadImage;
    this.songList = songList;
    this.backText = backText;
    this.titleText = titleText;
  }
}
