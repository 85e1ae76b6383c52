/*
 * Declares the public view references that HomeFragmentSpaceBindingImpl and
 * HomeFragmentSpaceBindingPortImpl fill. Each of those subclasses resolves the views from its own
 * inflated layout and passes them to this constructor by position. The constructor accepts 41
 * views but stores only 34 of them. cbChangeAirFl, cbPowerFl, clSpeed, clTemp, clTune, rvEffect
 * and tvTuneTitle are received and dropped, so they cannot be reached through this binding.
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

public abstract class HomeFragmentSpaceBinding extends ViewDataBinding {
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

  @NonNull
  public final CheckBox cbAuto;

  /**
   * Filled from the view with id cb_auto_line, so its name differs from the id it comes from, and
   * it is typed only as a plain View.
   */
  @NonNull
  public final View viewAutoLine;

  /**
   * Its FrameLayout wrapper cb_change_air_fl reaches the constructor as cbChangeAirFl but is not
   * stored; the same holds for cbPower and cbPowerFl.
   */
  @NonNull
  public final CenterCheckBox cbChangeAir;

  @NonNull
  public final CenterCheckBox cbPower;

  @NonNull
  public final ConstraintLayout clAirCondition;

  @NonNull
  public final ConstraintLayout clFunction;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group gpTune;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFix;

  /**
   * The only nullable field in this class. HomeFragmentSpaceBindingImpl passes null here because
   * its layout has no iv_mask_bg, while HomeFragmentSpaceBindingPortImpl passes a view, so check
   * for null before use.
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
   * Both subclasses rely on this parameter order positionally. Inserting or reordering a parameter
   * shifts every later argument, so the casts there would throw on a type mismatch or silently put
   * a view into the wrong field when the types match.
   */
  public HomeFragmentSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurView, AppCompatButton btnAirAdd, AppCompatButton btnAirMinus,
      AppCompatButton btnSpeedAdd, AppCompatButton btnSpeedMinus, AppCompatButton btnTuneAdd,
      AppCompatButton btnTuneMinus, CheckBox cbAuto, View viewAutoLine,
      CenterCheckBox cbChangeAir, FrameLayout cbChangeAirFl, CenterCheckBox cbPower,
      FrameLayout cbPowerFl, ConstraintLayout clAirCondition, ConstraintLayout clFunction,
      ConstraintLayout clSpeed, ConstraintLayout clTemp, ConstraintLayout clTune, Group gpTune,
      AppCompatImageView ivBg, AppCompatImageView ivFix, AppCompatImageView ivMaskBg,
      AppCompatImageView ivSpeed, AppCompatImageView ivTempIcon, AppCompatImageView ivTv,
      AppCompatRadioButton rbAirCondition, CenterAppCompatRadioButton rbCold,
      AppCompatRadioButton rbEffect, CenterAppCompatRadioButton rbHot,
      AppCompatRadioButton rbLight, AppCompatRadioButton rbMv, CenterAppCompatRadioButton rbWind,
      RadioGroup rgAirCondition, RadioGroup rgSpace, RecyclerView rvEffect, RecyclerView rvFunction,
      AppCompatTextView tvBack, AppCompatTextView tvTemp, AppCompatTextView tvTitle,
      AppCompatTextView tvTune, AppCompatTextView tvTuneTitle) {
    // The third argument is the number of observable fields the library tracks; both subclasses
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.btnAirAdd = btnAirAdd;
    this.btnAirMinus = btnAirMinus;
    this.btnSpeedAdd = btnSpeedAdd;
    this.btnSpeedMinus = btnSpeedMinus;
    this.btnTuneAdd = btnTuneAdd;
    this.btnTuneMinus = btnTuneMinus;
    this.cbAuto = cbAuto;
    this.viewAutoLine = viewAutoLine;
    this.cbChangeAir = cbChangeAir;
    this.cbPower = cbPower;
    this.clAirCondition = clAirCondition;
    this.clFunction = clFunction;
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
