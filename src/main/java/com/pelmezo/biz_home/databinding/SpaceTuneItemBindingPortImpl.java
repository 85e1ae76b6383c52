package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Port variant of space_tune_item; no such layout folder ships (one landscape layout for every screen), so it binds as the default.
 */
public class SpaceTuneItemBindingPortImpl extends SpaceTuneItemBindingImpl {

    public SpaceTuneItemBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
