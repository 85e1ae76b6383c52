/*
 * Holds typed references to the views of a song-order screen: an ad image, a QR code view, a back
 * label, a radio group with two options, a list and a random-pick tile. Subclasses resolve the
 * views and pass them to the constructor, which stores every parameter as a public final field.
 * The binding observes no data, so these fields are its whole state.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_common.global.view.QRCodeImageView;

public abstract class HomeFragmentSongOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout randomLayout;

  @NonNull
  public final QRCodeImageView orderQrcode;

  @NonNull
  public final AppCompatImageView randomIcon;

  @NonNull
  public final AppCompatImageView selectedAdImage;

  @NonNull
  public final AppCompatRadioButton sangRadio;

  @NonNull
  public final AppCompatRadioButton selectedRadio;

  @NonNull
  public final RadioGroup selectedGroup;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatTextView randomText;

  /**
   * Every view parameter is stored unchanged; argument order must match the subclasses' casts,
   * since two radio buttons and two text views share types and a swap would still compile.
   */
  public HomeFragmentSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout randomLayout, QRCodeImageView orderQrcode, AppCompatImageView randomIcon,
      AppCompatImageView selectedAdImage, AppCompatRadioButton sangRadio,
      AppCompatRadioButton selectedRadio, RadioGroup selectedGroup, RecyclerView selectedList,
      AppCompatTextView backText, AppCompatTextView randomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.randomLayout = randomLayout;
    this.orderQrcode = orderQrcode;
    this.randomIcon = randomIcon;
    this.selectedAdImage = selectedAdImage;
    this.sangRadio = sangRadio;
    this.selectedRadio = selectedRadio;
    this.selectedGroup = selectedGroup;
    this.selectedList = selectedList;
    this.backText = backText;
    this.randomText = randomText;
  }
}
