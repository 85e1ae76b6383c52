/*
 * Looks up the root and ten views of a layout by resource id and passes them to
 * `SongOrderPopupViewBinding`. There are no variables and no view content to fill, so the bind
 * cycle only sets and clears a dirty flag: `invalidateAll` sets it, `hasPendingBindings` reports
 * it and `executeBindings` clears it.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class SongOrderPopupViewBindingImpl extends SongOrderPopupViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are filled by resource id; slot 0 is the root, which the constructor reads
        // by index.
        sViewsWithIds.put(R.id.iv_selected_ad, 1);
        sViewsWithIds.put(R.id.iv_order_qrcode, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.rg_selected, 4);
        sViewsWithIds.put(R.id.rb_selected, 5);
        sViewsWithIds.put(R.id.rb_sang, 6);
        sViewsWithIds.put(R.id.rv_selected_list, 7);
        sViewsWithIds.put(R.id.cl_random, 8);
        sViewsWithIds.put(R.id.iv_random, 9);
        sViewsWithIds.put(R.id.tv_random, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so `hasPendingBindings` is true until the first `executeBindings`, which the
     * constructor's `invalidateAll` requests.
     */
    public long mDirtyFlags = -1;

    public SongOrderPopupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten id-mapped views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SongOrderPopupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's argument order, not slot order: slot 8 becomes
        // `clRandom`, slot 2 `ivOrderQrcode`, and slot 10 `tvRandom`.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.pelmezo.lib_common.global.view.QRCodeImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here.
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
        // Stores nothing for any id or value and still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock ends the pending state; there is nothing else to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
