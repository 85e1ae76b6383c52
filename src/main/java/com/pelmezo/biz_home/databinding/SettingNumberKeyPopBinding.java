/*
 * Declares the binding for a pop-up with a text view and three buttons, each stored in a final
 * field, plus a bindable SongInfo model that implementations receive through setModel.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lyric.model.SongInfo;

public abstract class SettingNumberKeyPopBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton firstButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton secondButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton thirdButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  @Bindable
  public SongInfo mModel;

  public SettingNumberKeyPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textView,
      androidx.appcompat.widget.AppCompatButton firstButton,
      androidx.appcompat.widget.AppCompatButton secondButton,
      androidx.appcompat.widget.AppCompatButton thirdButton) {
    // Parameter order puts textView before the three buttons, so callers must pass views in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public abstract void setModel(@Nullable SongInfo model);
}
