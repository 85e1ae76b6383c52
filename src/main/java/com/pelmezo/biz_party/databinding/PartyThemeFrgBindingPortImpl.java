package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Port variant of party_theme_frg; no such layout folder ships (one landscape layout for every screen), so it binds as the default.
 */
public class PartyThemeFrgBindingPortImpl extends PartyThemeFrgBindingImpl {

    public PartyThemeFrgBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
