/*
 * Binds the other variant of the top layout into FragmentTopBinding: mapBindings fills an 11-slot
 * array from viewIndexById, and the array constructor casts the slots into the base parameters.
 * This variant has no ids for the search description and picture, so those two arguments are null,
 * while logo_guide is mapped and passed last. Binding state is only dirtyFlags, which construction
 * and invalidateAll set and executeBindings clears.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class FragmentTopBindingPortImpl extends FragmentTopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();
    // view id -> slot in the bindings array
    static {
        // logo_guide takes slot 1, which shifts the rest: cl_search_view is 8 here but 1 in
        // FragmentTopBindingImpl, so edits must use this file's numbers.
        viewIndexById.put(R.id.logo_guide, 1);
        viewIndexById.put(R.id.cl_phone_song, 2);
        viewIndexById.put(R.id.iv_phone_song, 3);
        viewIndexById.put(R.id.iv_phone_song_des, 4);
        viewIndexById.put(R.id.cl_self_service_order, 5);
        viewIndexById.put(R.id.iv_self_service_order, 6);
        viewIndexById.put(R.id.iv_self_service_order_des, 7);
        viewIndexById.put(R.id.cl_search_view, 8);
        viewIndexById.put(R.id.btn_language, 9);
        viewIndexById.put(R.id.cl_guide_line, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public FragmentTopBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexById));
    }
    public FragmentTopBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMainSearchDes and ivMainSearchPic receive null, which is why the base declares
        // tvMainSearchDes @Nullable. As an example, btn_language is put in slot 9, cast to
        // AppCompatImageView and passed first as btnLanguage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // The root is read from slot 0 and its tag cleared, then the binding is attached with
        // setRootTag before invalidateAll schedules the first bind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a flag set by invalidateAll on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire bind for this layout.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
