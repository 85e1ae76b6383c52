/*
 * Holds direct references to the home-page layout's views, set once through the constructor and
 * never reassigned. The binding component, root and local field count go to ViewDataBinding, and
 * the six views are stored as given in the same-named fields. Only indicatorView is marked
 * nullable, so check it before use; the other annotations are not enforced at runtime.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.adapter.vertical.IndicatorView;
import com.pelmezo.biz_home.view.HomeViewPager;
import com.pelmezo.biz_home.xiaoai.XiaoAiImageView;
import com.pelmezo.biz_main.frg.view.RemainTimeTextView;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final XiaoAiImageView xiaoAiImageView;

  @Nullable
  public final IndicatorView indicatorView;

  @NonNull
  public final RemainTimeTextView remainTimeTextView;

  @NonNull
  public final HomeViewPager homeViewPager;

  @NonNull
  public final View mosaic;

  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, XiaoAiImageView xiaoAiImageView, IndicatorView indicatorView,
      RemainTimeTextView remainTimeTextView, HomeViewPager homeViewPager, View mosaic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.xiaoAiImageView = xiaoAiImageView;
    this.indicatorView = indicatorView;
    this.remainTimeTextView = remainTimeTextView;
    this.homeViewPager = homeViewPager;
    this.mosaic = mosaic;
  }
}
