/*
 * Exposes the confirm popup's title, message and two button text views as final fields. The
 * concrete subclass collects them from the inflated root and passes them here once, so the same
 * instances are used for the life of the binding.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the party mode confirm popup that ElectronicPopup uses.
 */
public abstract class ElectronicPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnNegative;
    @NonNull
    public final AppCompatTextView btnPositive;
    @NonNull
    public final AppCompatTextView tvAlertMsg;
    @NonNull
    public final AppCompatTextView tvAlertTitle;

    /**
     * Parameters arrive in the same order as the fields, and the subclass's casts follow that
     * order.
     */
    public ElectronicPopLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView btnNegative
        , AppCompatTextView btnPositive
        , AppCompatTextView tvAlertMsg
        , AppCompatTextView tvAlertTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvAlertMsg = tvAlertMsg;
        this.tvAlertTitle = tvAlertTitle;
    }
}
