/*
 * Binds one layout variant of the broadcast screen. The constructor maps the inflated view tree
 * into an index array, hands five of those views to the superclass and keeps the root itself.
 * Nothing is bound from variables or observed fields, so the rebind cycle only sets and clears
 * mDirtyFlags under a lock on this object.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

public class HomeFragmentBroadcastBindingPortImpl extends HomeFragmentBroadcastBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its own slot in the bindings array, and slot 0 is left for the root,
        // so five ids plus the root give the array size 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_fragment_sv, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.broadcast_fragment_promptly_hint_tv, 3);
        sViewsWithIds.put(R.id.broadcast_fragment_promptly_tv, 4);
        sViewsWithIds.put(R.id.broadcast_fragment_rv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentBroadcastBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBroadcastBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the text view in slot 3
        // goes first and the SurfaceView in slot 1 goes fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.SurfaceView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root through the base class, after the plain tag on the top
        // ConstraintLayout has been cleared.
        setRootTag(root);
        // This runs after field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the next executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
