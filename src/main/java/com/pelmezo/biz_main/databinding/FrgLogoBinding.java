/*
 * Abstract binding base for a logo layout; its constructor stores the one logo image view in
 * ivMainLogo after the ViewDataBinding setup.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrgLogoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivMainLogo;

    public FrgLogoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivMainLogo
            ) {
        super(bindingComponent, root, localFieldCount);
        this.ivMainLogo = ivMainLogo;
    }
}
