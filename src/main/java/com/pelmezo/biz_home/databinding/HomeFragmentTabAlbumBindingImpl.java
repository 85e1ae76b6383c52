/*
 * Binds the home_fragment_tab_album layout. The static tables tell mapBindings which view id or
 * included layout fills each of 21 slots, and the second constructor passes those slots, cast to
 * their view types, to the base binding's fields. The layout has no variables or expressions, so
 * all binding work is passed on to the included mini-keyboard binding: invalidation, pending
 * checks, lifecycle owner and execution. mDirtyFlags, read and written while holding this object's
 * lock, records whether a rebind is pending.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

/**
 * Landscape (default) layout home_fragment_tab_album: the views are mapped by id; no expressions to bind.
 */
public class HomeFragmentTabAlbumBindingImpl extends HomeFragmentTabAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots in all; the keyboard layout is included inside the root (slot 0) and
        // its binding goes to slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
            , new String[] {"layout_mini_soft_keyboard"}
            , new int[] {15}
            , new int[] {R.layout.layout_mini_soft_keyboard});
        // Maps view ids to slot indexes, which must match the bindings[] indexes the constructor
        // reads; for example, rv_album_list maps to slot 5 and becomes the first RecyclerView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.tv_search_hint, 4);
        sViewsWithIds.put(R.id.rv_album_list, 5);
        sViewsWithIds.put(R.id.rv_tab_list, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.cl_keyboard, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.cl_empty, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.iv_search_hint_start, 13);
        sViewsWithIds.put(R.id.iv_search_hint_end, 14);
        sViewsWithIds.put(R.id.view_spacer, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_subtitle, 19);
        sViewsWithIds.put(R.id.tv_action, 20);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentTabAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into the slot array and then hands it to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public HomeFragmentTabAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the casts follow the order of the base
        // class's constructor parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[15]
            , (android.view.View) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then stores this binding as the root's tag so that it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is invalidated; bit 0x1 comes from a field change.
            mDirtyFlags = 0x2L;
        }
        // The included keyboard is invalidated along with this binding.
        keyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if this binding or the keyboard binding has dirty flags.
        if (keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The keyboard binding gets the same lifecycle owner.
        keyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 marks the binding dirty and returns true to request a rebind; any
        // other id changes nothing.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, and then only the keyboard's bindings run,
            // since this layout binds nothing itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(keyboardBinding);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
