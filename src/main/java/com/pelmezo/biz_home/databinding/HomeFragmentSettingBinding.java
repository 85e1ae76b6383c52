/*
 * Declares typed handles to the views of a settings screen plus one bindable BackListener, for
 * concrete bindings that inflate and map the layout. A subclass constructor casts each view out of
 * its mapped binding array and passes them here in a fixed order, and this constructor keeps
 * thirteen of them as public final fields. The presenter field is written by the subclass's
 * setPresenter and read when a click is dispatched, so the views and the presenter can be set up
 * independently.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.global.view.QRCodeImageView;

import app.touch.BackListener;

public abstract class HomeFragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbScore;
    @NonNull
    public final ConstraintLayout clBind;
    @NonNull
    public final QRCodeImageView ivBoxQrcode;
    @NonNull
    public final AppCompatTextView tvBindHint;
    @NonNull
    public final AppCompatTextView tvBindTitle;
    @NonNull
    public final AppCompatTextView tvPadCodeTitle;
    @NonNull
    public final AppCompatTextView tvRebind;
    @NonNull
    public final AppCompatTextView tvRebindTitle;
    @NonNull
    public final AppCompatTextView tvScoreTitle;
    @NonNull
    public final AppCompatTextView tvWifiName;
    @NonNull
    public final AppCompatTextView tvWifiPwd;
    @NonNull
    public final AppCompatTextView tvWifiTitle;
    @NonNull
    public final View viewDivideOne;
    /**
     * Current presenter; it is null until set, and while it is null the clicks routed through the
     * subclasses call nothing.
     */
    @Bindable
    public BackListener mPresenter;

    /**
     * Argument order must match the casts in each subclass constructor exactly, because views are
     * matched by position, not by type or id; _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    public HomeFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbScore, ConstraintLayout clBind,
            ConstraintLayout clScore, ConstraintLayout clWifi, QRCodeImageView ivBoxQrcode, AppCompatTextView tvBindHint,
            AppCompatTextView tvBindTitle, AppCompatTextView tvPadCodeTitle, AppCompatTextView tvRebind, AppCompatTextView tvBindDesc,
            AppCompatTextView tvRebindTitle, AppCompatTextView tvScoreTitle, AppCompatTextView tvWifiName, AppCompatTextView tvScoreDesc,
            AppCompatTextView tvScoreHint, AppCompatTextView tvWifiDesc, AppCompatTextView tvWifiPwd, AppCompatTextView tvWifiTitle,
            View viewDivideOne, View viewDivideThree, View viewDivideTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbScore = cbScore;
        this.clBind = clBind;
        this.ivBoxQrcode = ivBoxQrcode;
        this.tvBindHint = tvBindHint;
        this.tvBindTitle = tvBindTitle;
        this.tvPadCodeTitle = tvPadCodeTitle;
        this.tvRebind = tvRebind;
        this.tvRebindTitle = tvRebindTitle;
        this.tvScoreTitle = tvScoreTitle;
        this.tvWifiName = tvWifiName;
        this.tvWifiPwd = tvWifiPwd;
        this.tvWifiTitle = tvWifiTitle;
        this.viewDivideOne = viewDivideOne;
    }

    /**
     * Implementations store the value in mPresenter and schedule a rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable BackListener presenter);
}
