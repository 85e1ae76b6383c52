/*
 * Declares the typed view fields that full-screen container bindings expose: association, fire,
 * saver-screen and lock-screen views. The constructor stores each view passed in by a subclass,
 * which finds and casts them, and forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.LockScreenView;
import com.pelmezo.biz_main.frg.view.SaverScreenView;
import com.pelmezo.lib_common.global.view.QRCodeImageView;

public abstract class FullScreenContainerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout associationContainerView;

  @NonNull
  public final ImageView associationFullView;

  @NonNull
  public final FrameLayout fireContainerView;

  @NonNull
  public final ImageView fireEscapeBg;

  @NonNull
  public final ImageView fireFullBg;

  @NonNull
  public final QRCodeImageView ivAssociationQrcode;

  @NonNull
  public final ImageView ivExitAssociation;

  @NonNull
  public final SaverScreenView saverScreenView;

  @NonNull
  public final LockScreenView lockScreenView;

  /**
   * Each argument goes straight into the field of the same name, so subclasses must pass views in
   * exactly this parameter order.
   */
  public FullScreenContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout associationContainerView, ImageView associationFullView,
      FrameLayout fireContainerView, ImageView fireEscapeBg, ImageView fireFullBg,
      QRCodeImageView ivAssociationQrcode, ImageView ivExitAssociation,
      SaverScreenView saverScreenView, LockScreenView lockScreenView) {
    // _localFieldCount sizes the base class's table of observed fields; zero means none are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.associationContainerView = associationContainerView;
    this.associationFullView = associationFullView;
    this.fireContainerView = fireContainerView;
    this.fireEscapeBg = fireEscapeBg;
    this.fireFullBg = fireFullBg;
    this.ivAssociationQrcode = ivAssociationQrcode;
    this.ivExitAssociation = ivExitAssociation;
    this.saverScreenView = saverScreenView;
    this.lockScreenView = lockScreenView;
  }
}
