/*
 * Holds two image views and a text view of an item layout for subclasses to supply.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceLightItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivTuneBg;

    public final androidx.appcompat.widget.AppCompatImageView mvBgChoose;

    public final androidx.appcompat.widget.AppCompatTextView tvTuneName;

    /**
     * The three views are stored and exposed as view fields of this binding.
     */
    public SpaceLightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivTuneBg
        , androidx.appcompat.widget.AppCompatImageView mvBgChoose
        , androidx.appcompat.widget.AppCompatTextView tvTuneName
    ) {
        // The base `ViewDataBinding` is set up before the three fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTuneBg = ivTuneBg;
        this.mvBgChoose = mvBgChoose;
        this.tvTuneName = tvTuneName;
    }
}
