/*
 * Binds another search keyboard layout, rooted in a LinearLayout, to LayoutSearchKeyboardBinding.
 * Besides the views shared with LayoutSearchKeyboardBindingImpl, it maps a second FrameLayout and
 * a KeyBoardEnglishWordsView, and it has four ImageViews, giving thirteen id-mapped views in a
 * 14-slot array. No variables are declared, so the dirty flag set by invalidateAll and cleared by
 * executeBindings is all the binding state.
 */
package com.pelmezo.lib_base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.lib_base.R;

public class LayoutSearchKeyboardBindingPortImpl extends LayoutSearchKeyboardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot order differs from the Impl table: here rv_association_words is slot 2 and
        // fl_fragment is slot 5, so indexes cannot be copied between the two classes.
        sViewsWithIds.put(R.id.fl_more_words_layout, 1);
        sViewsWithIds.put(R.id.rv_association_words, 2);
        sViewsWithIds.put(R.id.iv_more_association_words_left, 3);
        sViewsWithIds.put(R.id.iv_more_association_words_right, 4);
        sViewsWithIds.put(R.id.fl_fragment, 5);
        sViewsWithIds.put(R.id.kbwf_KeyBoardWords, 6);
        sViewsWithIds.put(R.id.kbwf_KeyBoard_english, 7);
        sViewsWithIds.put(R.id.kbwf_KeyBoardPhone, 8);
        sViewsWithIds.put(R.id.kbwf_KeyBoardHand, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.iv_delect_content, 11);
        sViewsWithIds.put(R.id.tv_search_content, 12);
        sViewsWithIds.put(R.id.tab_search_keyboard, 13);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public LayoutSearchKeyboardBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root at index 0 and the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public LayoutSearchKeyboardBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5], the fl_fragment view, fills the first FrameLayout parameter and bindings[1]
        // fills the second. The fourth parameter receives null because this layout maps no view
        // for it, while the eighth receives the KeyBoardEnglishWordsView at slot 7.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.vertical.KeyBoardEnglishWordsView) bindings[7]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardHandView) bindings[9]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardPhoneView) bindings[8]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.view.KeyBoardWordsView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelmezo.lib_base.base.view.keyboard.ui.KeyBoardTabIndicator) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The root is cast to LinearLayout, so a different root type in the layout would throw
        // ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written to.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
