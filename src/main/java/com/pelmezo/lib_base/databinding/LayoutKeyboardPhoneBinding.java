package com.pelmezo.lib_base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.global.view.QRCodeImageView;

/**
 * Binding of the phone board: the QR code to order from a phone and the picture behind it.
 */
public abstract class LayoutKeyboardPhoneBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeImageView qrCodeImage;

  @NonNull
  public final ImageView qrBackground;

  public LayoutKeyboardPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRCodeImageView qrCodeImage,
      ImageView qrBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.qrBackground = qrBackground;
  }
}
