package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Port variant of home_fragment_user; no such layout folder ships (one landscape layout for every screen), so it binds as the default.
 */
public class HomeFragmentUserBindingPortImpl extends HomeFragmentUserBindingImpl {

    public HomeFragmentUserBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
