/*
 * Binds an artist item layout whose root is a ScaleConstraintLayout. mapBindings fills three
 * slots, with the root in slot 0 and the head image and name in slots 1 and 2, and the constructor
 * passes those views to the base class. There are no variables, so the only state is the flag
 * cycle: invalidateAll marks a rebind as pending and executeBindings clears it without touching
 * any view.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class HomeArtistItemBindingImpl extends HomeArtistItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_artist_head, 1);
        sViewsWithIds.put(R.id.home_artist_name, 2);
    }
    // dirty flags; all bits set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout rootLayout;

    public HomeArtistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the largest slot index, 2, plus one. Raising a slot number in the table
        // requires raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // This cast must match the layout's actual root type, or construction fails with a
        // ClassCastException.
        this.rootLayout = (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // No variables exist here, yet every id is reported as set and the passed value is
            // discarded.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
