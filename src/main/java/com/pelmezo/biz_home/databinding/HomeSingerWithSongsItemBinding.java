/*
 * Exposes the fourteen id-carrying views of one song row as public final fields, set once by the
 * constructor from views the concrete subclass has already found and cast. Nothing is bound here;
 * the row's owner sets text, images and visibility on the fields directly.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One song row of a song list: number, name, singers, state icons and the heads of room users who sang it.
 */
public abstract class HomeSingerWithSongsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addToTop;

  @NonNull
  public final android.widget.ImageView downloadIcon;

  @NonNull
  public final android.widget.ImageView hasSongHead;

  @NonNull
  public final android.widget.ImageView hasSongHeadTag;

  @NonNull
  public final android.widget.ImageView hasSongHeadThree;

  @NonNull
  public final android.widget.ImageView hasSongHeadTwo;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.TextView itemNum;

  /**
   * numGroup is a ConstraintLayout Group, not a drawn view: its visibility is applied to every
   * view it references, so hiding it hides that whole set at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group numGroup;

  @NonNull
  public final android.widget.ImageView selectedIcon;

  @NonNull
  public final android.widget.ImageView singerBtn;

  /**
   * singerText has the module's own CustomMarqueeTextView type while singerText2 is a plain
   * TextView, so code that needs the custom type must go through singerText.
   */
  @NonNull
  public final com.pelmezo.biz_home.view.CustomMarqueeTextView singerText;

  @NonNull
  public final android.widget.TextView singerText2;

  @NonNull
  public final android.widget.TextView songName;

  /**
   * The argument order must match the order in which the subclass casts its array slots, 1 to 14;
   * swapping two arguments of the same type still compiles but wires the wrong view.
   */
  public HomeSingerWithSongsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addToTop,
      android.widget.ImageView downloadIcon,
      android.widget.ImageView hasSongHead,
      android.widget.ImageView hasSongHeadTag,
      android.widget.ImageView hasSongHeadThree,
      android.widget.ImageView hasSongHeadTwo,
      android.widget.ImageView headImage,
      android.widget.TextView itemNum,
      androidx.constraintlayout.widget.Group numGroup,
      android.widget.ImageView selectedIcon,
      android.widget.ImageView singerBtn,
      com.pelmezo.biz_home.view.CustomMarqueeTextView singerText,
      android.widget.TextView singerText2,
      android.widget.TextView songName) {
    // The subclass passes 0 local fields, so the parent tracks no observable for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToTop = addToTop;
    this.downloadIcon = downloadIcon;
    this.hasSongHead = hasSongHead;
    this.hasSongHeadTag = hasSongHeadTag;
    this.hasSongHeadThree = hasSongHeadThree;
    this.hasSongHeadTwo = hasSongHeadTwo;
    this.headImage = headImage;
    this.itemNum = itemNum;
    this.numGroup = numGroup;
    this.selectedIcon = selectedIcon;
    this.singerBtn = singerBtn;
    this.singerText = singerText;
    this.singerText2 = singerText2;
    this.songName = songName;
  }
}
