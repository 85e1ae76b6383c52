/*
 * Binds the search keyboard layout: a ConstraintLayout root with a FrameLayout, three keyboard
 * views, five ImageViews, a RecyclerView, a TextView and a KeyBoardTabIndicator. mapBindings
 * collects the twelve id-mapped views into a 13-slot array. The constructor then casts each slot
 * into the position LayoutSearchKeyboardBinding expects. There are no variables, so after
 * invalidateAll the only work a rebind does is clearing the dirty flag.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.lib_base.R;

public class LayoutSearchKeyboardBindingImpl extends LayoutSearchKeyboardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers follow this table, not the argument order below: fl_fragment fills slot 1
        // and tab_search_keyboard fills slot 12.
        sViewsWithIds.put(R.id.fl_fragment, 1);
        sViewsWithIds.put(R.id.kbwf_KeyBoardWords, 2);
        sViewsWithIds.put(R.id.kbwf_KeyBoardPhone, 3);
        sViewsWithIds.put(R.id.kbwf_KeyBoardHand, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_lines, 6);
        sViewsWithIds.put(R.id.iv_delect_content, 7);
        sViewsWithIds.put(R.id.tv_search_content, 8);
        sViewsWithIds.put(R.id.rv_association_words, 9);
        sViewsWithIds.put(R.id.iv_more_association_words_left, 10);
        sViewsWithIds.put(R.id.iv_more_association_words_right, 11);
        sViewsWithIds.put(R.id.tab_search_keyboard, 12);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutSearchKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots: index 0 for the ConstraintLayout root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LayoutSearchKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot indexes jump; for
        // example, bindings[7] comes third. The second and eighth parameters get null because this
        // layout maps no view for them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , null
            , (com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardHandView) bindings[4]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardPhoneView) bindings[3]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardWordsView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.KeyBoardTabIndicator) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the rebind that clears it.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 nothing is observed.
        return false;
    }
}
