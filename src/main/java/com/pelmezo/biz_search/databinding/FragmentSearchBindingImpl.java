/*
 * Binds the default search screen layout, which has the guess sing change view but no background
 * images behind the phone song and self-service order icons. A single mapBindings pass fills a
 * 22-slot array from the static include table and id map, and the constructor casts each slot into
 * the base fields. dirtyFlags then coordinates rebinding with the nested keyboard binding:
 * invalidateAll and keyboard notices set bits, hasPendingBindings reports them or the child's
 * state, and executeBindings clears them and runs the child.
 */
package com.pelmezo.biz_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_search.R;
import com.pelmezo.lib_common.gridpager.BaseRecyclerView;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

import app.search.SearchConstants;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the keyboard changed and bit 2 a full invalidation; -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot from the mapped array. For example, R.id.search_edit_text maps
        // to 5 in the static block, so bindings[5] becomes searchEditText. Slot 0 is the root and
        // slot 1 the included keyboard, and the two background image arguments are null because
        // this layout maps no ids for them. Keep these indexes in step with viewIdMap, or a cast
        // throws ClassCastException or a field gets the wrong view.
        super(bindingComponent, root, 1, (Guideline)bindings[21], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[18], (AppCompatTextView)bindings[10], (ConstraintLayout)bindings[8], (RecyclerView)bindings[11], (TextView)bindings[9], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[16], null, (AppCompatTextView)bindings[17], (AppCompatImageView)bindings[19], null, (AppCompatTextView)bindings[20], (ConstraintLayout)bindings[12], (TextView)bindings[13], (BaseRecyclerView)bindings[7], (AppCompatImageView)bindings[6], (AppCompatEditText)bindings[5], (LayoutMiniSoftKeyboardBinding)bindings[1], (AppCompatTextView)bindings[14]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // The root's tag is cleared after mapping, and setRootTag links this binding to the root
        // so it can be found from that view.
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
        // Only notices whose field id equals SearchConstants.NONE set bit 1 and return true, which
        // prompts the base class to rebind; flags of 0 become 1.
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

        // No view of this layout is updated here: the work is clearing flags and running the
        // keyboard binding's pending updates.
        executeBindingsOn(this.miniSoftKeyboard);
    }

    static {
        // Root slot 0 includes the keyboard layout, whose binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_mini_soft_keyboard"}, new int[]{1}, new int[]{R.layout.layout_mini_soft_keyboard});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_search_view, 2);
        viewIdMap.put(R.id.iv_main_search_bg, 3);
        viewIdMap.put(R.id.iv_main_search_pic, 4);
        viewIdMap.put(R.id.search_edit_text, 5);
        viewIdMap.put(R.id.search_clean, 6);
        viewIdMap.put(R.id.result_rv, 7);
        viewIdMap.put(R.id.guess_sing_layout, 8);
        viewIdMap.put(R.id.guess_sing_txt, 9);
        viewIdMap.put(R.id.guess_sing_change, 10);
        viewIdMap.put(R.id.guess_sing_rv, 11);
        viewIdMap.put(R.id.not_march_layout, 12);
        viewIdMap.put(R.id.not_march_text, 13);
        viewIdMap.put(R.id.tv_back, 14);
        viewIdMap.put(R.id.cl_phone_song, 15);
        viewIdMap.put(R.id.iv_phone_song, 16);
        viewIdMap.put(R.id.iv_phone_song_des, 17);
        viewIdMap.put(R.id.cl_self_service_order, 18);
        viewIdMap.put(R.id.iv_self_service_order, 19);
        viewIdMap.put(R.id.iv_self_service_order_des, 20);
        viewIdMap.put(R.id.cl_guide_line, 21);
    }
}
