/*
 * Declares the views and bindable variables of a third-party app item: a name text, a
 * HoverProcessView progress view and a picture, plus a checked state and an OtherAppInfo.
 * Subclasses supply the views and implement setOtherAppInfo, which is declared abstract here so
 * callers can set the info through this type.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.HoverProcessView;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

public abstract class ItemThirdAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final HoverProcessView hvProgress;

  @NonNull
  public final AppCompatImageView ivAppPic;

  @Bindable
  public Boolean mChecked;

  @Bindable
  public OtherAppInfo mOtherAppInfo;

  public ItemThirdAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoverProcessView hvProgress, AppCompatImageView ivAppPic, AppCompatTextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hvProgress = hvProgress;
    this.ivAppPic = ivAppPic;
    this.appName = appName;
  }

  public abstract void setOtherAppInfo(@Nullable OtherAppInfo otherAppInfo);
}
