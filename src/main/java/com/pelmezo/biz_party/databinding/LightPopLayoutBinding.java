/*
 * Exposes the popup's single RecyclerView as a typed final field; a subclass resolves it from the
 * inflated layout and passes it in after the base class records the root.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the light popup that LightPopup uses.
 */
public abstract class LightPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public LightPopLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
