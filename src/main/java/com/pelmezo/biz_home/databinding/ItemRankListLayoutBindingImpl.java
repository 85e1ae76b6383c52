/*
 * Binds a rank list item by finding its background image and name text view by ID, passing them to
 * ItemRankListLayoutBinding and keeping the root ConstraintLayout itself. With no variables to
 * bind, dirtyFlags alone tracks whether a rebind is pending: the constructor and invalidateAll set
 * it, and executeBindings clears it.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemRankListLayoutBindingImpl extends ItemRankListLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_rank_bg, 1);
        VIEWS_WITH_IDS.put(R.id.tv_rank_name, 2);
    }
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public long dirtyFlags;


    public ItemRankListLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 3 holds root slot 0 plus slots 1 and 2 from VIEWS_WITH_IDS.
        this(component, view, mapBindings(component, view, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ItemRankListLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (androidx.appcompat.widget.AppCompatImageView) bindings
                [1], (androidx.appcompat.widget.AppCompatTextView) bindings
                [2]);
        // -1L marks every bit dirty; invalidateAll below replaces it with 1, so the flag stays
        // nonzero until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings
                [0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings; this lock pairs
            // with the ones in those two methods.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

}
