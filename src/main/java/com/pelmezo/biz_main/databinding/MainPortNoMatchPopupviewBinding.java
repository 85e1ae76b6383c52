/*
 * Holds the four views the no-match popup exposes. They arrive as constructor arguments so each
 * layout variant can supply them from its own mapped array.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.global.view.QRCodeImageView;

/**
 * Binding of the no-match QR popup: close button, QR code, title and content.
 */
public abstract class MainPortNoMatchPopupviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final QRCodeImageView ivPhoneQrcode;

  @NonNull
  public final AppCompatTextView qrCodeTitle;

  @NonNull
  public final AppCompatTextView qrCodeContent;

  public MainPortNoMatchPopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      QRCodeImageView ivPhoneQrcode,
      AppCompatTextView qrCodeTitle,
      AppCompatTextView qrCodeContent) {
    // The views are assigned only after the parent constructor returns, so they are still null
    // while it runs; after that, each is fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPhoneQrcode = ivPhoneQrcode;
    this.qrCodeTitle = qrCodeTitle;
    this.qrCodeContent = qrCodeContent;
  }
}
