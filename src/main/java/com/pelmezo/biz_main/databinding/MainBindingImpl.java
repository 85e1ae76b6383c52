/*
 * Binds the main screen layout variant that has no play controller stubs. Five views are found by
 * id into a six-slot array and passed to MainBinding with null stub arguments. Without variables,
 * stubs or observable fields, a rebind only clears the dirty flag.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmezo.biz_main.R;

public class MainBindingImpl extends MainBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;


    public MainBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(
                component,
                root,
                mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots map to arguments by id: popup_layer is slot 1, so bindings[1] becomes popupLayer,
     * while purchase_layer at 2 and popup_layer_top at 3 fill the purchase and top layer
     * arguments.
     */
    public MainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // This layout variant has no play controller view stubs
        super(component, root, 0, (androidx.databinding.ViewStubProxy) null, (com.pelmezo.biz_main.frg.view.FullScreenContainer) bindings[5], (androidx.databinding.ViewStubProxy) null, (android.widget.FrameLayout) bindings[4], (android.widget.FrameLayout) bindings[1], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[2]);

        this.mDirtyFlags = -1L;

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        // Slot 0 is the root ConstraintLayout, so the largest id slot, 5, fixes the array size at
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_layer, 1);
        sViewsWithIds.put(R.id.purchase_layer, 2);
        sViewsWithIds.put(R.id.popup_layer_top, 3);
        sViewsWithIds.put(R.id.pop_rto_push_layer, 4);
        sViewsWithIds.put(R.id.fullscreen, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is written under the lock and the rebind request is made after leaving it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No stub bindings exist to forward to, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;

        }
    }
}
