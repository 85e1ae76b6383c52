/*
 * Binds a 6-view song row layout to PartyItemDjDetailSongBinding. mapBindings resolves the five
 * ids into array slots, and the constructor casts them in the order the superclass takes them. A
 * single dirty bit is set at construction and is cleared by executeBindings, which applies no
 * values.
 */
package com.pelmezo.biz_party.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_party.R;

public class PartyItemDjDetailSongBindingImpl extends PartyItemDjDetailSongBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 5 for the row's views; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.down_load_icon, 1);
        sViewsWithIds.put(R.id.song_name, 2);
        sViewsWithIds.put(R.id.textview_by_singer, 3);
        sViewsWithIds.put(R.id.add_to_top, 4);
        sViewsWithIds.put(R.id.normal_divide, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PartyItemDjDetailSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, which are the five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PartyItemDjDetailSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order: add_to_top at index 4 goes first and
        // down_load_icon at index 1 goes second, matching the superclass parameter list.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Root ConstraintLayout from slot 0; its layout tag is cleared before setRootTag
        // associates the root with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole row, so hasPendingBindings is true until
                // executeBindings clears it.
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
        // Ignores its arguments and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is zeroing the flags under the shared lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
