/*
 * Binds one variant of the top layout: mapBindings fills a 12-slot array using viewIndexById, and
 * the array constructor casts the slots into FragmentTopBinding's parameters. There are no
 * variables, so a bind only clears dirtyFlags. Construction and invalidateAll set dirtyFlags to 1
 * and schedule that bind.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class FragmentTopBindingImpl extends FragmentTopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();
    // view id -> slot in the bindings array
    static {
        // The root keeps slot 0 and ids use 1 to 11. Here cl_search_view is slot 1, but
        // FragmentTopBindingPortImpl maps it to 8, so slot numbers are not shared between the two
        // classes.
        viewIndexById.put(R.id.cl_search_view, 1);
        viewIndexById.put(R.id.iv_main_search_pic, 2);
        // iv_main_search_des lands in slot 3, which is cast to AppCompatTextView and passed as
        // tvMainSearchDes.
        viewIndexById.put(R.id.iv_main_search_des, 3);
        viewIndexById.put(R.id.cl_phone_song, 4);
        viewIndexById.put(R.id.iv_phone_song, 5);
        viewIndexById.put(R.id.iv_phone_song_des, 6);
        viewIndexById.put(R.id.cl_self_service_order, 7);
        viewIndexById.put(R.id.iv_self_service_order, 8);
        viewIndexById.put(R.id.iv_self_service_order_des, 9);
        viewIndexById.put(R.id.btn_language, 10);
        viewIndexById.put(R.id.cl_guide_line, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public FragmentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids above; any id missing from the tree leaves a
        // null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexById));
    }
    public FragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 supplies ivMainSearchPic, and logoGuide gets null because no id in this map feeds
        // it. A cast that does not fit the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) null
            );
        // The root comes from slot 0, its tag is cleared, setRootTag attaches this binding to
        // root, and only then is the first bind scheduled.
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
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions, clearing the flags is all a bind does.
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
