/*
 * Gives typed access to the controls of a skin pop-up layout: two buttons, a progress bar, the
 * root layout and a message text. The subclass maps the views and passes them once to the
 * constructor, which stores all five in final fields.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SkinPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNegative;

    @NonNull
    public final AppCompatButton btnPositive;

    @NonNull
    public final ProgressBar skinApplyProgress;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView alertMsg;

    /**
     * Arguments are positional, and the subclass's casts must follow this order. Every view passed
     * in is stored.
     */
    public SkinPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton btnNegative, AppCompatButton btnPositive,
                                ProgressBar skinApplyProgress,
                                ConstraintLayout rootLayout, AppCompatTextView alertMsg) {
        // The base is set up with the root view and the observed-field count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.skinApplyProgress = skinApplyProgress;
        this.rootLayout = rootLayout;
        this.alertMsg = alertMsg;
    }
}
