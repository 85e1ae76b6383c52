package com.pelmezo.biz_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The LoLand variant of fragment_search; no such layout folder ships (one landscape layout for every screen), so it binds as the default.
 */
public class FragmentSearchBindingLoLandImpl extends FragmentSearchBindingImpl {

    public FragmentSearchBindingLoLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
