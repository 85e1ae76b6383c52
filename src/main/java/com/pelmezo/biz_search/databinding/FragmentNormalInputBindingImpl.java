/*
 * Binds the normal input screen for the layout variant without a search picture view. The
 * constructor maps views once through mapBindings, using the include table and id map from the
 * static block, and passes them to the base class. A bit mask of pending work links the methods:
 * invalidateAll and keyboard change notices set bits, and hasPendingBindings reads them.
 * executeBindings clears them and then runs the nested keyboard binding's updates.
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

public class FragmentNormalInputBindingImpl extends FragmentNormalInputBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a keyboard change and bit 2 a full invalidation; the initial -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public FragmentNormalInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public FragmentNormalInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, slot 1 the included keyboard binding, and slots 2 to 5 the ids
        // from viewIdMap. The picture view is passed as null because this layout maps no id for
        // it. Changing a slot number on one side only breaks a cast or binds the wrong view.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[2], (AppCompatImageView)bindings[3], null, (AppCompatEditText)bindings[4], (LayoutMiniSoftKeyboardBinding)bindings[1], (AppCompatTextView)bindings[5]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // The tag was needed only to find the root while mapping; setRootTag now links this
        // binding to the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.miniSoftKeyboard.invalidateAll();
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
                // Setting bit 1 and returning true makes the base class schedule a rebind, so
                // flags of 2 become 3; other field ids return false and change nothing.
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

        executeBindingsOn(this.miniSoftKeyboard);
    }

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_mini_soft_keyboard"}, new int[]{1}, new int[]{R.layout.layout_mini_soft_keyboard});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_search_view, 2);
        viewIdMap.put(R.id.iv_main_search_bg, 3);
        viewIdMap.put(R.id.search_edit_text, 4);
        viewIdMap.put(R.id.tv_back, 5);
    }
}
