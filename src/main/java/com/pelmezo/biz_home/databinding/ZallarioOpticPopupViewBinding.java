/*
 * Declares the popup's view references as final fields that the constructor assigns once, so a
 * subclass chooses which view fills which field purely by argument position and by the casts it
 * applies. Nothing here reads or changes the views. ViewDataBinding receives the binding
 * component, root and local field count, and every other argument is a plain store. Field types
 * must match the element types in each layout variant, because the subclasses cast slot contents
 * to these types before calling in.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton;
import com.pelmezo.biz_main.frg.view.CenterCheckBox;

import net.center.blurview.ShapeBlurView;

/**
 * Base for the zallario-optic popup layout. ZallarioOpticPopupViewBindingImpl and
 * ZallarioOpticPopupViewBindingPortImpl fill these fields from two layout variants, each with its
 * own slot numbering.
 */
public abstract class ZallarioOpticPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView zallarioOpticTv;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final AppCompatButton btnAirAdd;

  @NonNull
  public final AppCompatButton btnAirMinus;

  @NonNull
  public final AppCompatButton btnSpeedAdd;

  @NonNull
  public final AppCompatButton btnSpeedMinus;

  @NonNull
  public final AppCompatButton btnTuneAdd;

  @NonNull
  public final AppCompatButton btnTuneMinus;

  /**
   * A plain CheckBox, unlike cbChangeAir, cbPower and functionCloseDisplay, which are
   * CenterCheckBox. If the layout element's class changes, this type and the casts in both
   * subclasses must change with it, or construction throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final View cbAutoLine;

  @NonNull
  public final CenterCheckBox cbChangeAir;

  @NonNull
  public final CenterCheckBox cbPower;

  @NonNull
  public final ConstraintLayout clAirCondition;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final CenterCheckBox functionCloseDisplay;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group gpTune;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFix;

  /**
   * Nullable because ZallarioOpticPopupViewBindingImpl passes null here and only
   * ZallarioOpticPopupViewBindingPortImpl supplies a view. Check it before use.
   */
  @Nullable
  public final AppCompatImageView ivMaskBg;

  @NonNull
  public final AppCompatImageView ivSpeed;

  @NonNull
  public final AppCompatImageView ivTempIcon;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final AppCompatRadioButton rbAirCondition;

  @NonNull
  public final CenterAppCompatRadioButton rbCold;

  @NonNull
  public final AppCompatRadioButton rbEffect;

  @NonNull
  public final CenterAppCompatRadioButton rbHot;

  @NonNull
  public final AppCompatRadioButton rbLight;

  @NonNull
  public final AppCompatRadioButton rbMv;

  @NonNull
  public final CenterAppCompatRadioButton rbWind;

  /**
   * Each RadioGroup keeps at most one of its own RadioButton children checked, and the two groups
   * are independent of each other.
   */
  @NonNull
  public final RadioGroup rgAirCondition;

  @NonNull
  public final RadioGroup rgSpace;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTune;

  /**
   * Parameters are matched by position only. Several share a type, such as the six AppCompatButton
   * and six AppCompatImageView parameters, so swapping two of them still compiles and casts
   * without error but puts the wrong view in a field.
   */
  public ZallarioOpticPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView zallarioOpticTv, ShapeBlurView blurView, AppCompatButton btnAirAdd,
      AppCompatButton btnAirMinus, AppCompatButton btnSpeedAdd, AppCompatButton btnSpeedMinus,
      AppCompatButton btnTuneAdd, AppCompatButton btnTuneMinus, CheckBox cbAuto, View cbAutoLine,
      CenterCheckBox cbChangeAir, FrameLayout cbChangeAirFl, CenterCheckBox cbPower,
      FrameLayout cbPowerFl, ConstraintLayout clAirCondition, ConstraintLayout clFunction,
      CenterCheckBox functionCloseDisplay, ConstraintLayout clSpeed, ConstraintLayout clTemp,
      ConstraintLayout clTune, Group gpTune, AppCompatImageView ivBg, AppCompatImageView ivFix,
      AppCompatImageView ivMaskBg, AppCompatImageView ivSpeed, AppCompatImageView ivTempIcon,
      AppCompatImageView ivTv, AppCompatRadioButton rbAirCondition, CenterAppCompatRadioButton rbCold,
      AppCompatRadioButton rbEffect, CenterAppCompatRadioButton rbHot, AppCompatRadioButton rbLight,
      AppCompatRadioButton rbMv, CenterAppCompatRadioButton rbWind, RadioGroup rgAirCondition,
      RadioGroup rgSpace, RecyclerView rvEffect, RecyclerView rvFunction, AppCompatTextView tvBack,
      AppCompatTextView tvTemp, AppCompatTextView tvTitle, AppCompatTextView tvTune,
      AppCompatTextView tvTuneTitle) {
    // Both subclasses pass 0 for the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.zallarioOpticTv = zallarioOpticTv;
    this.blurView = blurView;
    this.btnAirAdd = btnAirAdd;
    this.btnAirMinus = btnAirMinus;
    this.btnSpeedAdd = btnSpeedAdd;
    this.btnSpeedMinus = btnSpeedMinus;
    this.btnTuneAdd = btnTuneAdd;
    this.btnTuneMinus = btnTuneMinus;
    this.cbAuto = cbAuto;
    this.cbAutoLine = cbAutoLine;
    this.cbChangeAir = cbChangeAir;
    this.cbPower = cbPower;
    this.clAirCondition = clAirCondition;
    this.clFunction = clFunction;
    this.functionCloseDisplay = functionCloseDisplay;
    this.gpTune = gpTune;
    this.ivBg = ivBg;
    this.ivFix = ivFix;
    this.ivMaskBg = ivMaskBg;
    this.ivSpeed = ivSpeed;
    this.ivTempIcon = ivTempIcon;
    this.ivTv = ivTv;
    this.rbAirCondition = rbAirCondition;
    this.rbCold = rbCold;
    this.rbEffect = rbEffect;
    this.rbHot = rbHot;
    this.rbLight = rbLight;
    this.rbMv = rbMv;
    this.rbWind = rbWind;
    this.rgAirCondition = rgAirCondition;
    this.rgSpace = rgSpace;
    this.rvFunction = rvFunction;
    this.tvBack = tvBack;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
    this.tvTune = tvTune;
  }
}
