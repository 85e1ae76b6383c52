/*
 * Builds the English words-board binding. mapBindings places the root in slot 0 and the three rows
 * in slots 1 to 3, as given by sViewsWithIds. The constructor passes those slots to the parent in
 * the same order, clears the root tag, stores the binding on the root and marks it dirty. The
 * dirty bit is the only state that changes later.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_base.R;

/**
 * Layout of the English words board; no variables, so binding is dirty-flag bookkeeping only.
 */
public class LayoutKeyboardEnglishWordsBindingImpl extends LayoutKeyboardEnglishWordsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_words_one, 1);
        sViewsWithIds.put(R.id.rv_words_two, 2);
        // Rows one, two and three take slots 1, 2 and 3, and slot 0 stays for the root.
        sViewsWithIds.put(R.id.rv_words_three, 3);
    }

    public LayoutKeyboardEnglishWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three rows, so the third row is read back as bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutKeyboardEnglishWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to RecyclerView in the order the parent stores them; swapping two
        // slots would swap the rows.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets mDirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
