/*
 * Binds a layout whose only mapped view is its root: mapBindings returns a one-slot array, and
 * slot 0 becomes the root ConstraintLayout. Binding state is just dirtyFlags, which construction
 * and invalidateAll set to 1 and executeBindings clears.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DownSongTipsPopBindingImpl extends DownSongTipsPopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIndexById = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public DownSongTipsPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIndexById is null, so mapBindings places only the root, and a length of 1 holds just
        // that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexById));
    }
    public DownSongTipsPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root's tag is cleared first. setRootTag then attaches this binding to root before
        // invalidateAll requests the first rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 completes the bind, since there are no views or variables to update.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
