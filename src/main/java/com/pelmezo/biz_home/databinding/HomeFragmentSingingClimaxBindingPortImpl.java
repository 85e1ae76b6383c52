/*
 * Collects the views of the other singing climax layout into a 10-slot array and passes them to
 * HomeFragmentSingingClimaxBinding in its constructor order. With no variables or observed fields,
 * mDirtyFlags only marks a pending rebind, which executeBindings clears under the shared lock.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class HomeFragmentSingingClimaxBindingPortImpl extends HomeFragmentSingingClimaxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots 1 through 9; slot 0 is the root. album_info_layout takes slot 1
        // and shifts every other view up by one compared with the Impl variant.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_info_layout, 1);
        sViewsWithIds.put(R.id.iv_album_bg, 2);
        sViewsWithIds.put(R.id.rg_container, 3);
        sViewsWithIds.put(R.id.btn_no_interest, 4);
        sViewsWithIds.put(R.id.btn_expect, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.rv_album, 7);
        sViewsWithIds.put(R.id.singer_detail_no_data, 8);
        sViewsWithIds.put(R.id.not_march_text, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @SuppressWarnings("unchecked")
    public HomeFragmentSingingClimaxBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the 9 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeFragmentSingingClimaxBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // album_info_layout is passed as clMain, which the base class drops. btn_expect (slot 5)
        // becomes the first radio button and btn_no_interest (slot 4) the second.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RadioGroup) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Guarantees one binding pass after construction.
        invalidateAll();
    }
    /**
     * Starts at -1 so a binding is reported as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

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
        // Ignores every variable and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so notifications never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
