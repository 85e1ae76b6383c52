package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Port variant of item_party_theme_layout; no such layout folder ships (one landscape layout for every screen), so it binds as the default.
 */
public class ItemPartyThemeLayoutBindingPortImpl extends ItemPartyThemeLayoutBindingImpl {

    public ItemPartyThemeLayoutBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
