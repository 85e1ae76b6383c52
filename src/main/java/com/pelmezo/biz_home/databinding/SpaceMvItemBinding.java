/*
 * Sets up the `ViewDataBinding` base with the root view and local field count for an item layout's
 * binding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceMvItemBinding extends ViewDataBinding {
    public SpaceMvItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mvBg
        , androidx.appcompat.widget.AppCompatImageView mvBgChoose
        , androidx.appcompat.widget.AppCompatImageView mvBigImg
        , androidx.appcompat.widget.AppCompatTextView tvMvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
