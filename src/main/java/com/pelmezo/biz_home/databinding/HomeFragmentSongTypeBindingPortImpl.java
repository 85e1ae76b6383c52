/*
 * Finds the views of an inflated layout through the data binding library and passes them to the
 * HomeFragmentSongTypeBinding superclass. The public constructor runs mapBindings with the
 * id-to-slot table built in the static block. The second constructor then casts each slot to its
 * view type and hands the views on. No variables or observable fields are bound, so the remaining
 * methods only track whether a binding pass is pending: invalidateAll sets the flag and requests a
 * pass, and executeBindings clears it.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

public class HomeFragmentSongTypeBindingPortImpl extends HomeFragmentSongTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the array that mapBindings fills; slots 1 to 12 are
        // used, and slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_song_list, 3);
        sViewsWithIds.put(R.id.cl_phone_song, 4);
        sViewsWithIds.put(R.id.iv_phone_song_bg, 5);
        sViewsWithIds.put(R.id.iv_phone_song, 6);
        sViewsWithIds.put(R.id.iv_phone_song_des, 7);
        sViewsWithIds.put(R.id.cl_self_service_order, 8);
        sViewsWithIds.put(R.id.iv_self_service_order_bg, 9);
        sViewsWithIds.put(R.id.iv_self_service_order, 10);
        sViewsWithIds.put(R.id.cl_search_view, 11);
        sViewsWithIds.put(R.id.pre_load_img, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentSongTypeBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at slot 0 plus the twelve ids mapped above, so it has to
        // grow if the table grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    public HomeFragmentSongTypeBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 has no id entry because it is the root ConstraintLayout; its tag is cleared once
        // mapBindings has used it to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and leaves exactly one bit set
        // so one binding pass is still pending.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so an observed change never
        // leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is reported for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // no expressions to bind; only the dirty flag is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
