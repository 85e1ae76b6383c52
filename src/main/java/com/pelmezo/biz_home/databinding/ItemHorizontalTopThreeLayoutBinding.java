/*
 * Gives code typed access to eleven views: three scalable card containers, three images, one list
 * and four text views. The constructor stores each one in a final field. Views are not looked up
 * here, so a subclass must find them and pass them in.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The three-card home item (one large card, two small ones, an app row) as its Impl maps it.
 */
public abstract class ItemHorizontalTopThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout itemViewOne;

  @NonNull
  public final com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout itemViewThree;

  @NonNull
  public final com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout itemViewTwo;

  @NonNull
  public final android.widget.ImageView ivHorizonView;

  @NonNull
  public final android.widget.ImageView ivHorizontalBottomOneView;

  @NonNull
  public final android.widget.ImageView ivHorizontalBottomTwoView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvThirdApp;

  @NonNull
  public final android.widget.TextView tvHorizonTitle;

  @NonNull
  public final android.widget.TextView tvOneTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTwoEnglishTitle;

  @NonNull
  public final android.widget.TextView tvTwoTitle;

  /**
   * Parameters follow the field names in alphabetical order, so itemViewThree comes before
   * itemViewTwo. The same holds for the other views. Because these share a type, passing cards in
   * numeric order still compiles and swaps cards two and three.
   */
  public ItemHorizontalTopThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout itemViewOne,
      com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout itemViewThree,
      com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout itemViewTwo,
      android.widget.ImageView ivHorizonView,
      android.widget.ImageView ivHorizontalBottomOneView,
      android.widget.ImageView ivHorizontalBottomTwoView,
      androidx.recyclerview.widget.RecyclerView rvThirdApp,
      android.widget.TextView tvHorizonTitle,
      android.widget.TextView tvOneTitle,
      androidx.appcompat.widget.AppCompatTextView tvTwoEnglishTitle,
      android.widget.TextView tvTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewOne = itemViewOne;
    this.itemViewThree = itemViewThree;
    this.itemViewTwo = itemViewTwo;
    this.ivHorizonView = ivHorizonView;
    this.ivHorizontalBottomOneView = ivHorizontalBottomOneView;
    this.ivHorizontalBottomTwoView = ivHorizontalBottomTwoView;
    this.rvThirdApp = rvThirdApp;
    this.tvHorizonTitle = tvHorizonTitle;
    this.tvOneTitle = tvOneTitle;
    // tvTwoEnglishTitle is declared as an AppCompatTextView, not a plain TextView, so a subclass
    // must pass at least that type in this position, unlike the other three titles.
    this.tvTwoEnglishTitle = tvTwoEnglishTitle;
    this.tvTwoTitle = tvTwoTitle;
  }
}
