/*
 * Binds the skin pop-up layout. mapBindings fills five slots: the root at slot 0 and four ids at
 * slots 1 to 4. Each slot is cast to its view type and handed to SkinPopLayoutBinding. No
 * variables are bound. A single dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings, and neither touches the views.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class SkinPopLayoutBindingImpl extends SkinPopLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll sets it to 0x1. Later reads and writes are done
     * while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slot numbers are what the constructor indexes. For example, skin_apply_pb is slot 4
        // and is cast to ProgressBar for skinApplyProgress.
        sViewsWithIds.put(R.id.tv_alert_msg, 1);
        sViewsWithIds.put(R.id.btn_negative, 2);
        sViewsWithIds.put(R.id.btn_positive, 3);
        sViewsWithIds.put(R.id.skin_apply_pb, 4);
    }

    public SkinPopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 5 is the array length: the root plus four ids, with the highest slot being 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public SkinPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // localFieldCount is 0. bindings[0] is the root ConstraintLayout and bindings[1]
        // (tv_alert_msg) becomes alertMsg.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.appcompat.widget.AppCompatButton) bindings[3],
                (android.widget.ProgressBar) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // The mapping tag is removed from the root, and setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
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
            // Non-zero means pending, and that includes the starting value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always answers no rebind needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind only zeroes the flag, leaving every view as inflated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
