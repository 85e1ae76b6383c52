/*
 * Abstract binding for a language picker popup that exposes its cancel and confirm buttons and its
 * language list as final fields for callers to wire up.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class LanguagePopViewBinding extends ViewDataBinding {
    /**
     * Takes the views in constructor order and keeps btnCancel, btnConfirm and rvLanguage;
     * subclasses decide which mapped view fills each slot.
     */
    public LanguagePopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeBlurView blurview, AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatImageView ivClose, RecyclerView rvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.confirmButton = btnConfirm;
        this.languageList = rvLanguage;
    }

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final RecyclerView languageList;
}
