/*
 * Exposes the fans QR popup's QR code view and tip text as final fields set once by the
 * constructor.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.global.view.QRCodeImageView;

/**
 * Binding of the fans QR popup: the QR code and the tip under it.
 */
public abstract class MbFansQrPopupBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeImageView qrCode;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Subclasses pass the two views in this order: the QR view first, then the tip text.
   */
  public MbFansQrPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRCodeImageView qrCode,
      AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCode = qrCode;
    this.tipText = tipText;
  }
}
