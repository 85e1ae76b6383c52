/*
 * Binds a layout of a root ConstraintLayout, four text views and two buttons, with no binding
 * variables. The static id table and the six-slot mapBindings call locate the views, and the
 * second constructor hands them to the superclass. Dirty-flag handling reduces to one bit:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.pelmezo.biz_party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_party.R;

public class ThemeLayoutPopBindingImpl extends ThemeLayoutPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot in the bindings array: slots 1 to 5 are these views, and
        // slot 0 is the root layout, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_romantic_title, 1);
        sViewsWithIds.put(R.id.tv_romantic_content, 2);
        sViewsWithIds.put(R.id.tv_input_bless_content, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
    }

    public ThemeLayoutPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five id-mapped views, so bindings[0] to bindings[5] are
        // all filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ThemeLayoutPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count, which is why onFieldChange has nothing to
        // react to; bindings[4] is btn_cancel and bindings[5] is btn_start, per the id table.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tag inflation left on the root, and setRootTag then tags the root with this
        // binding so later lookups of the view return it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables or observables whose
                // changes need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a binding pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initial value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
