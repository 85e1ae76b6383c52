/*
 * Binds a 10-view layout to PartyHomeFrgBinding. mapBindings turns the id table into an array, and
 * the constructor casts each slot into the superclass parameters. It sets a single dirty bit and
 * requests a rebind, and executeBindings later clears that bit without touching any view.
 */
package com.pelmezo.biz_party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.RadioGroupView;

public class PartyHomeFrgBindingImpl extends PartyHomeFrgBinding {

    /**
     * No included layouts, so sIncludes is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 9; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.rg_btn_container, 2);
        sViewsWithIds.put(R.id.electronic_model, 3);
        sViewsWithIds.put(R.id.quiet_model, 4);
        sViewsWithIds.put(R.id.birthday_model, 5);
        sViewsWithIds.put(R.id.propose_model, 6);
        sViewsWithIds.put(R.id.tv_model_title, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.btn_start, 9);
    }

    public PartyHomeFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, which are the 9 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is passed as root_layout, so rootLayout is the root view itself, and each cast
     * must match the view at that index in sViewsWithIds.
     */
    public PartyHomeFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[4]
            , (RadioGroupView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            );
        // The root is rootLayout here, so its layout tag is cleared through that field before
        // setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1 and then queues a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares its lock with invalidateAll and executeBindings, so it returns true from
        // invalidateAll until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change is ever reported as dirtying.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views; the only work is resetting the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
