/*
 * Binds an item layout rooted in a ScaleConstraintLayout. The three ids map to slots 1 to 3 of a
 * 4-slot array, with the root in slot 0 kept as rootLayout. The child views go to the base class
 * in the order emoji image, selection image, name text. The dirty bit is set on construction and
 * cleared by executeBindings without touching any view.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public class AirSkinItemBindingImpl extends AirSkinItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 must line up with the casts in the three-argument constructor. For example,
        // iv_skin_name at 3 is cast to AppCompatTextView.
        sViewsWithIds.put(R.id.iv_emoji, 1);
        sViewsWithIds.put(R.id.iv_emoji_select, 2);
        sViewsWithIds.put(R.id.iv_skin_name, 3);
    }
    @NonNull
    public final ScaleConstraintLayout rootLayout;

    public AirSkinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AirSkinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the inflated root, which must be a ScaleConstraintLayout for this cast to
        // succeed.
        this.rootLayout = (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0 only.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
