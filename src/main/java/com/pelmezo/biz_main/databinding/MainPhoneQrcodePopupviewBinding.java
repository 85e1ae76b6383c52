/*
 * Exposes the close button and QR code view of the popup as final fields, which subclasses set
 * once through the constructor in that order.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.global.view.QRCodeImageView;

/**
 * Binding of the phone-order QR popup: its close button and QR code.
 */
public abstract class MainPhoneQrcodePopupviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final QRCodeImageView ivPhoneQrcode;

  public MainPhoneQrcodePopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      QRCodeImageView ivPhoneQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    // This field has type QRCodeImageView, so the layout must use that class at the mapped id.
    this.ivPhoneQrcode = ivPhoneQrcode;
  }
}
