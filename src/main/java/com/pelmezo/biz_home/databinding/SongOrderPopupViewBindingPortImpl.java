/*
 * Does the same view lookup as `SongOrderPopupViewBindingImpl` for a layout with the same ten view
 * ids, feeding them to `SongOrderPopupViewBinding`. No variable or view content is bound. The
 * cycle is a single dirty flag, set by `invalidateAll`, read by `hasPendingBindings` and cleared
 * by `executeBindings`.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class SongOrderPopupViewBindingPortImpl extends SongOrderPopupViewBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Resource ids fill slots 1 to 10; slot 0 holds the root and is taken by index.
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
     * -1 keeps `hasPendingBindings` true from construction until the first pass clears the flags.
     */
    public long mDirtyFlags = -1;

    public SongOrderPopupViewBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root plus the ten views, so index 10, the highest cast below, is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SongOrderPopupViewBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: for example, slot 9 goes to `ivRandom`
        // and slot 1 to `ivSelectedAd`.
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
        // Requests a first pass; with no content to bind, that pass only clears the flags.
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
        // Every id is reported as set although no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock that `invalidateAll` uses to set it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
