/*
 * Binds the Port layout variant of the normal input screen, which adds the search picture view.
 * Views are located once by mapBindings from the static include table and id map, then handed to
 * the base constructor. invalidateAll and notices from the nested keyboard binding set bits in
 * dirtyFlags, and hasPendingBindings checks them together with the keyboard binding.
 * executeBindings resets them and leaves the view updates to the keyboard binding.
 */
package com.pelmezo.biz_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.biz_search.R;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

import app.search.SearchConstants;

public class FragmentNormalInputBindingPortImpl extends FragmentNormalInputBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means a keyboard change and bit 2 a full invalidation; -1 lasts only until the
     * constructor runs invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentNormalInputBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public FragmentNormalInputBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are seven slots: 0 is the root, 1 the keyboard, and 2 to 6 come from viewIdMap.
        // The picture view therefore sits at 4, and the edit text and back label move to 5 and 6,
        // compared with the variant that lacks the picture.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[2], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[4], (AppCompatEditText)bindings[5], (LayoutMiniSoftKeyboardBinding)bindings[1], (AppCompatTextView)bindings[6]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.miniSoftKeyboard.invalidateAll();
        // The keyboard binding is invalidated first, so both bindings are dirty when the rebind
        // request runs.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.miniSoftKeyboard.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested keyboard binding observe lifecycle-aware data with
        // the same owner as this binding.
        this.miniSoftKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onMiniKeyboardChanged((LayoutMiniSoftKeyboardBinding)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onMiniKeyboardChanged(LayoutMiniSoftKeyboardBinding MiniKeyboard, int fieldId) {
        if (fieldId == SearchConstants.NONE) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // executeBindingsOn asks the keyboard binding to run its pending updates; apart from
        // clearing flags, this method updates no views itself.
        executeBindingsOn(this.miniSoftKeyboard);
    }

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_mini_soft_keyboard"}, new int[]{1}, new int[]{R.layout.layout_mini_soft_keyboard});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_search_view, 2);
        viewIdMap.put(R.id.iv_main_search_bg, 3);
        viewIdMap.put(R.id.iv_main_search_pic, 4);
        viewIdMap.put(R.id.search_edit_text, 5);
        viewIdMap.put(R.id.tv_back, 6);
    }
}
