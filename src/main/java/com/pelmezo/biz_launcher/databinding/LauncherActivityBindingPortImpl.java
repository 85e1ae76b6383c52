/*
 * Performs the same view binding as LauncherActivityBindingImpl for a layout variant whose root is
 * also a ConstraintLayout. The launcher layout and frame layer are found by id through mapBindings
 * and handed to the base class. With no variables to bind, executeBindings just clears the dirty
 * flag that invalidateAll set.
 */
package com.pelmezo.biz_launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_launcher.LauncherLayout;
import com.pelmezo.biz_launcher.R;

public class LauncherActivityBindingPortImpl extends LauncherActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.launcher_layout, 1);
        sViewsWithIds.put(R.id.popup_layer, 2);
    }

    /**
     * Stays -1 until construction finishes. The constructor's invalidateAll then sets it to 1, so
     * hasPendingBindings reports true until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LauncherActivityBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LauncherActivityBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no local observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (LauncherLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variableId without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
