/*
 * Holds typed references to ten views of a layout, which subclasses look up and pass in. Code
 * using the binding reaches the views through these public final fields. It declares no variables
 * and no binding logic, so flag handling and binding are left to each subclass.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SongOrderPopupViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRandom;
    @NonNull
    public final com.pelmezo.lib_common.global.view.QRCodeImageView ivOrderQrcode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRandom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelectedAd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbSang;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbSelected;
    @NonNull
    public final android.widget.RadioGroup rgSelected;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectedList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRandom;

    /**
     * Sets up the base `ViewDataBinding` first, then stores each view in the field of the same
     * name; the fields are assigned only here. `SongOrderPopupViewBindingImpl` and
     * `SongOrderPopupViewBindingPortImpl` both pass 0 as `_localFieldCount`.
     */
    public SongOrderPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRandom
        , com.pelmezo.lib_common.global.view.QRCodeImageView ivOrderQrcode
        , androidx.appcompat.widget.AppCompatImageView ivRandom
        , androidx.appcompat.widget.AppCompatImageView ivSelectedAd
        , androidx.appcompat.widget.AppCompatRadioButton rbSang
        , androidx.appcompat.widget.AppCompatRadioButton rbSelected
        , android.widget.RadioGroup rgSelected
        , androidx.recyclerview.widget.RecyclerView rvSelectedList
        , androidx.appcompat.widget.AppCompatTextView tvBack
        , androidx.appcompat.widget.AppCompatTextView tvRandom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRandom = clRandom;
        this.ivOrderQrcode = ivOrderQrcode;
        this.ivRandom = ivRandom;
        this.ivSelectedAd = ivSelectedAd;
        this.rbSang = rbSang;
        this.rbSelected = rbSelected;
        this.rgSelected = rgSelected;
        this.rvSelectedList = rvSelectedList;
        this.tvBack = tvBack;
        this.tvRandom = tvRandom;
    }
}
