/*
 * Concrete binding for the alert popup: the static table assigns view ids to slots, mapBindings
 * fills an array with those views, and the constructor casts them into place and tags the root.
 * State is one dirty-flag word: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it without writing any view.
 */
package com.pelmezo.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupAlertBindingImpl extends PopupAlertBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root layout, so the four ids take slots 1 to 4 and mapBindings is asked
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.tv_alert_title, 1);
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.tv_alert_msg, 2);
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.btn_negative, 3);
        sViewsWithIds.put(com.pelmezo.lib_common.R.id.btn_positive, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public PopupAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopupAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the table above: 3 and 4 are the negative and positive buttons, 2 the
        // message, 1 the title.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 marks the layout dirty; hasPendingBindings then reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; this initializer runs before the constructor body, where
     * invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
