/*
 * Holds typed references to the views of one fragment layout that two subclasses build from
 * different view trees, so callers reach buttons, check boxes, radio groups and lists without
 * lookups. Each subclass passes 45 views in a fixed positional order. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and keeps 34 of those views
 * in public final fields. Fields marked @Nullable are the ones one of the two subclasses passes as
 * null, so code using them must check first. Every @NonNull field is supplied by both subclasses.
 */
package com.pelmezo.biz_home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeFragmentHisiSpaceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * HomeFragmentHisiSpaceBindingPortImpl passes null here, and only
     * HomeFragmentHisiSpaceBindingImpl fills it.
     */
    @Nullable
    public final net.center.blurview.ShapeBlurView blurview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAirAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAirMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSpeedAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSpeedMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTuneAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTuneMinus;
    @NonNull
    public final android.widget.CheckBox cbAuto;
    @NonNull
    public final android.view.View cbAutoLine;
    @NonNull
    public final android.widget.CheckBox cbChangeAir;
    @NonNull
    public final android.widget.CheckBox cbPower;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAirCondition;
    /**
     * Filled only by HomeFragmentHisiSpaceBindingImpl, like rvFunction and tvTitle, and
     * HomeFragmentHisiSpaceBindingPortImpl passes null for all three.
     */
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout clFunction;
    /**
     * HomeFragmentHisiSpaceBindingPortImpl gives null here, even though it still maps btnTuneAdd,
     * btnTuneMinus and tvTune.
     */
    @Nullable
    public final androidx.constraintlayout.widget.Group gpTune;
    /**
     * ivBg and ivFix are non-null only when HomeFragmentHisiSpaceBindingImpl built the binding.
     */
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView ivFix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSpeed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTempIcon;
    @NonNull
    public final android.view.View ivTv;
    /**
     * This field, along with rbEffect, rbLight and rgSpace, comes only from
     * HomeFragmentHisiSpaceBindingImpl, and the other subclass passes null for all four.
     */
    @Nullable
    public final androidx.appcompat.widget.AppCompatRadioButton rbAirCondition;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbCold;
    @Nullable
    public final androidx.appcompat.widget.AppCompatRadioButton rbEffect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbHot;
    @Nullable
    public final androidx.appcompat.widget.AppCompatRadioButton rbLight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbWind;
    @NonNull
    public final android.widget.RadioGroup rgAirCondition;
    @Nullable
    public final android.widget.RadioGroup rgSpace;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEffect;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView rvFunction;
    /**
     * This is the one nullable field that HomeFragmentHisiSpaceBindingImpl leaves null, and only
     * HomeFragmentHisiSpaceBindingPortImpl supplies it.
     */
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView rvLight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTemp;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTune;

    /**
     * Both subclasses pass their arguments by position, so reordering, inserting or removing a
     * parameter shifts every later cast in both of them. Eleven parameters are accepted but never
     * stored: cbChangeAirFl, cbPowerFl, clEffect, clLight, clSpeed, clTemp, clTune,
     * tvConditionTitle, tvEffectTitle, tvLightTitle and tvTuneTitle. None of them can be reached
     * through this binding.
     */
    public HomeFragmentHisiSpaceBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , net.center.blurview.ShapeBlurView blurview
        , androidx.appcompat.widget.AppCompatButton btnAirAdd
        , androidx.appcompat.widget.AppCompatButton btnAirMinus
        , androidx.appcompat.widget.AppCompatButton btnSpeedAdd
        , androidx.appcompat.widget.AppCompatButton btnSpeedMinus
        , androidx.appcompat.widget.AppCompatButton btnTuneAdd
        , androidx.appcompat.widget.AppCompatButton btnTuneMinus
        , android.widget.CheckBox cbAuto
        , android.view.View cbAutoLine
        , android.widget.CheckBox cbChangeAir
        , android.widget.FrameLayout cbChangeAirFl
        , android.widget.CheckBox cbPower
        , android.widget.FrameLayout cbPowerFl
        , androidx.constraintlayout.widget.ConstraintLayout clAirCondition
        , androidx.constraintlayout.widget.ConstraintLayout clEffect
        , androidx.constraintlayout.widget.ConstraintLayout clFunction
        , androidx.constraintlayout.widget.ConstraintLayout clLight
        , androidx.constraintlayout.widget.ConstraintLayout clSpeed
        , androidx.constraintlayout.widget.ConstraintLayout clTemp
        , androidx.constraintlayout.widget.ConstraintLayout clTune
        , androidx.constraintlayout.widget.Group gpTune
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , androidx.appcompat.widget.AppCompatImageView ivFix
        , androidx.appcompat.widget.AppCompatImageView ivSpeed
        , androidx.appcompat.widget.AppCompatImageView ivTempIcon
        , android.view.View ivTv
        , androidx.appcompat.widget.AppCompatRadioButton rbAirCondition
        , androidx.appcompat.widget.AppCompatRadioButton rbCold
        , androidx.appcompat.widget.AppCompatRadioButton rbEffect
        , androidx.appcompat.widget.AppCompatRadioButton rbHot
        , androidx.appcompat.widget.AppCompatRadioButton rbLight
        , androidx.appcompat.widget.AppCompatRadioButton rbWind
        , android.widget.RadioGroup rgAirCondition
        , android.widget.RadioGroup rgSpace
        , androidx.recyclerview.widget.RecyclerView rvEffect
        , androidx.recyclerview.widget.RecyclerView rvFunction
        , androidx.recyclerview.widget.RecyclerView rvLight
        , androidx.appcompat.widget.AppCompatTextView tvBack
        , androidx.appcompat.widget.AppCompatTextView tvConditionTitle
        , androidx.appcompat.widget.AppCompatTextView tvEffectTitle
        , androidx.appcompat.widget.AppCompatTextView tvLightTitle
        , androidx.appcompat.widget.AppCompatTextView tvTemp
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTune
        , androidx.appcompat.widget.AppCompatTextView tvTuneTitle
    ) {
        // Both subclasses pass 0 as the observed-field count, which fits their onFieldChange
        // always returning false.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes its argument as given, null included, with no check against the
        // nullness annotation.
        this.blurview = blurview;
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
        this.gpTune = gpTune;
        this.ivBg = ivBg;
        this.ivFix = ivFix;
        this.ivSpeed = ivSpeed;
        this.ivTempIcon = ivTempIcon;
        this.ivTv = ivTv;
        this.rbAirCondition = rbAirCondition;
        this.rbCold = rbCold;
        this.rbEffect = rbEffect;
        this.rbHot = rbHot;
        this.rbLight = rbLight;
        this.rbWind = rbWind;
        this.rgAirCondition = rgAirCondition;
        this.rgSpace = rgSpace;
        this.rvEffect = rvEffect;
        this.rvFunction = rvFunction;
        this.rvLight = rvLight;
        this.tvBack = tvBack;
        this.tvTemp = tvTemp;
        this.tvTitle = tvTitle;
        this.tvTune = tvTune;
    }
}
