package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceLightItemBinding extends ViewDataBinding {
    /**
     * The three views are accepted but not stored, so this binding exposes no view fields.
     */
    public SpaceLightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivTuneBg
        , androidx.appcompat.widget.AppCompatImageView mvBgChoose
        , androidx.appcompat.widget.AppCompatTextView tvTuneName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
