/*
 * Declares the fields of a popup with a title, a message text and negative and positive buttons,
 * for a subclass to fill. The constructor passes the binding component, root and field count to
 * ViewDataBinding and stores those four of the six views it receives.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PartyEndPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNegative;
    @NonNull
    public final AppCompatButton btnPositive;
    @NonNull
    public final AppCompatTextView tvAlertMsg;
    @NonNull
    public final AppCompatTextView tvAlertTitle;

    public PartyEndPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnNegative, AppCompatButton btnPositive, AppCompatImageView ivBg
        , AppCompatTextView tvAlertMsg, AppCompatTextView tvAlertTitle, AppCompatTextView tvAlertTwoMsg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvAlertMsg = tvAlertMsg;
        this.tvAlertTitle = tvAlertTitle;
    }
}
