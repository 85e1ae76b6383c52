/*
 * Holds the theme item's two image views and its name text view as final fields. The concrete
 * subclass finds them in the inflated root and passes them in once, so callers reach them without
 * lookups by id.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one party theme item that PartyThemeAdapter binds.
 */
public abstract class ItemPartyThemeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgTheme;
    @NonNull
    public final AppCompatImageView imgThemeCheck;
    @NonNull
    public final AppCompatTextView tvThemeName;

    public ItemPartyThemeLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imgTheme
        , AppCompatImageView imgThemeCheck
        , AppCompatTextView tvThemeName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgTheme = imgTheme;
        this.imgThemeCheck = imgThemeCheck;
        this.tvThemeName = tvThemeName;
    }
}
