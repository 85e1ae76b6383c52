/*
 * Binds the third-party app pop-up. mapBindings fills four slots: the root ConstraintLayout at 0,
 * and the blur view, app list and close button at 1 to 3. The root is kept here, and the other
 * three go to ThirdAppPopViewBinding. Nothing is bound. invalidateAll sets dirty bit 0x1, and
 * executeBindings clears it without changing any view.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class ThirdAppPopViewBindingImpl extends ThirdAppPopViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll sets 0x1. Later access happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Holds slot 0, the root layout. The base class stores no reference to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot numbers decide the constructor's indices. For example, rv_app at slot 2 is cast to
        // RecyclerView for rvApp.
        sViewsWithIds.put(R.id.blurview, 1);
        sViewsWithIds.put(R.id.rv_app, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public ThirdAppPopViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 4 covers the root at slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    public ThirdAppPopViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // localFieldCount is 0. bindings[3] (iv_close) becomes ivClose and bindings[2] becomes
        // rvApp.
        super(bindingComponent, root, 0,
                (net.center.blurview.ShapeBlurView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the mapping tag here must happen before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including the starting -1, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flag is the whole bind; the views keep their inflated state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
