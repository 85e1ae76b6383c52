/*
 * Binds the layout with a blur view, a RecyclerView and a close image. mapBindings fills a 4-slot
 * array, the constructor passes slots 1 to 3 to the base class, and it keeps slot 0 as rootLayout.
 * The single dirty bit is set at construction and cleared by executeBindings, which writes nothing
 * to the views.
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

public class A40ThirdAppPopViewBindingImpl extends A40ThirdAppPopViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The indices must match the casts in the three-argument constructor: the close image is
        // read from slot 3 and the list from slot 2.
        sViewsWithIds.put(R.id.blurview, 1);
        sViewsWithIds.put(R.id.rv_app, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    /**
     * Declared here rather than in the base class, so only code holding this concrete type can
     * reach it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public A40ThirdAppPopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public A40ThirdAppPopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 0 is the root itself, cast to ConstraintLayout. Inflating a root of another type
        // would fail here with a ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, because there are no
                // variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable without storing it.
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
            // Resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
