/*
 * Second album screen binding, with the same include-and-forward handling of the mini soft
 * keyboard but a different slot order and an album info layout in place of a search title.
 * mapBindings fills 18 slots, with the root in 0, the keyboard include in 1 and sixteen views in 2
 * to 17. Field id 0 watches the keyboard binding, and each invalidate, pending check, execute and
 * lifecycle call also reaches that child.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_home.R;

import app.home.dialog.HomeConstants;

public class HomeFragmentAlbumBindingPortImpl extends HomeFragmentAlbumBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include placement matches the sibling table: it sits inside slot 0 and its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"layout_mini_soft_keyboard"}
            , new int[] {1}
            , new int[] {R.layout.layout_mini_soft_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here differ from the sibling table, for example rv_album is 7 rather than 17, so
        // the constructor's casts must follow this table.
        sViewsWithIds.put(R.id.album_info_layout, 2);
        sViewsWithIds.put(R.id.iv_album_bg, 3);
        sViewsWithIds.put(R.id.tv_album, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.rv_tab, 6);
        sViewsWithIds.put(R.id.rv_album, 7);
        sViewsWithIds.put(R.id.normal_search_layout, 8);
        sViewsWithIds.put(R.id.singer_detail_search_img, 9);
        sViewsWithIds.put(R.id.singer_detail_fake_hint, 10);
        sViewsWithIds.put(R.id.singer_detail_search_cancel, 11);
        sViewsWithIds.put(R.id.search_search_layout, 12);
        sViewsWithIds.put(R.id.singer_detail_search_icon, 13);
        sViewsWithIds.put(R.id.search_edit_text, 14);
        sViewsWithIds.put(R.id.search_clean, 15);
        sViewsWithIds.put(R.id.singer_detail_no_data, 16);
        sViewsWithIds.put(R.id.not_march_text, 17);
    }
    // bit 0: keyboard binding changed, bit 1: full invalidation
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeFragmentAlbumBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public HomeFragmentAlbumBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the album info layout comes from slot 2 and the search title argument is null,
        // which is the reverse of HomeFragmentAlbumBindingImpl.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bit 0. The value stays non-zero,
                // so a rebind is still reported as pending.
                mDirtyFlags = 0x2L;
        }
        miniSoftKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a dirty parent returns true without querying
        // the child.
        if (miniSoftKeyboard.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // The object for field id 0 is cast to the keyboard binding type before the field
                // id check runs.
                return onKeyboardBindingChanged((com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onKeyboardBindingChanged(com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding keyboard, int fieldId) {
        if (fieldId == HomeConstants.STATE_IDLE) {
            synchronized(this) {
                    // Bit 0 is OR-ed in so that a pending full invalidation in bit 1 is kept; for
                    // example, flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings inside this pass, so the keyboard
        // refreshes whenever the parent executes.
        executeBindingsOn(miniSoftKeyboard);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The super call comes first and then the child's, so both bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        miniSoftKeyboard.setLifecycleOwner(lifecycleOwner);
    }
}
