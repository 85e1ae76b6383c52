/*
 * Exposes the close button and phone QR code image of the KSong QR code popup. The constructor
 * receives four views from a subclass and keeps ivClose and ivPhoneQrcode as fields.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.global.view.QRCodeImageView;

import net.center.blurview.ShapeBlurView;

public abstract class KSongQrcodePopupviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final QRCodeImageView ivPhoneQrcode;

  public KSongQrcodePopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurview, AppCompatImageView ivBg, AppCompatImageView ivClose,
      QRCodeImageView ivPhoneQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPhoneQrcode = ivPhoneQrcode;
  }
}
