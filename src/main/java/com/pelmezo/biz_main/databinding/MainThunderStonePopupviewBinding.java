/*
 * Holds the seven views of the stone popup as final, non-null fields, so callers reach them
 * without a view lookup. Subclasses for each layout variant pass the views in through the
 * constructor.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the stone popup: background, close button, QR image, QR title, area and phone lines.
 */
public abstract class MainThunderStonePopupviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatTextView tvQrTitle;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaPhone;

  @NonNull
  public final AppCompatTextView tvThunderStonePhone;

  /**
   * Argument order must match the casts in each subclass, which read bindings[1] to bindings[7] in
   * this same order. Swapping two of the text-view arguments would still compile but would put a
   * view in the wrong field.
   */
  public MainThunderStonePopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground,
      AppCompatImageView ivClose,
      AppCompatImageView ivQrcode,
      AppCompatTextView tvQrTitle,
      AppCompatTextView tvArea,
      AppCompatTextView tvAreaPhone,
      AppCompatTextView tvThunderStonePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.tvQrTitle = tvQrTitle;
    this.tvArea = tvArea;
    this.tvAreaPhone = tvAreaPhone;
    this.tvThunderStonePhone = tvThunderStonePhone;
  }
}
