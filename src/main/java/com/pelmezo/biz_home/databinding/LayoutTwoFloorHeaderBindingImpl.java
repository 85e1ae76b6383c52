/*
 * Binds the header layout: a ConstraintLayout root and one ScaleAnimTextView back button.
 * mapBindings fills a two-slot array. The array constructor passes slot 1 to the base class as
 * tvBtnBack and keeps slot 0 as root. A dirtyFlags word under the instance lock is set by
 * invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class LayoutTwoFloorHeaderBindingImpl extends LayoutTwoFloorHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The back button is the only id-mapped view, at slot 1.
        viewsWithIds.put(R.id.tv_btn_back, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public long dirtyFlags = -1;

    public LayoutTwoFloorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tv_btn_back at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public LayoutTwoFloorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes tvBtnBack in the base class. The root is kept in this class's own
        // field, since the base type stores none.
        super(bindingComponent, root, 0
                , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleAnimTextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Ends construction with the flag at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
