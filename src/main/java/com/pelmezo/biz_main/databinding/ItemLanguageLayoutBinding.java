/*
 * Holds the views of a language list item, typed as AppCompat widgets: a choose background image,
 * an icon and a name text. A subclass resolves them, and the constructor stores each one in the
 * field of the same name.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBgChoose;

  @NonNull
  public final AppCompatImageView ivLanguageIcon;

  @NonNull
  public final AppCompatTextView ivLanguageName;

  public ItemLanguageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBgChoose, AppCompatImageView ivLanguageIcon,
      AppCompatTextView ivLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgChoose = ivBgChoose;
    this.ivLanguageIcon = ivLanguageIcon;
    this.ivLanguageName = ivLanguageName;
  }
}
