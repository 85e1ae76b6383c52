package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Port variant of romantic_layout_pop; no such layout folder ships (one landscape layout for every screen), so it binds as the default.
 */
public class RomanticLayoutPopBindingPortImpl extends RomanticLayoutPopBindingImpl {

    public RomanticLayoutPopBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
