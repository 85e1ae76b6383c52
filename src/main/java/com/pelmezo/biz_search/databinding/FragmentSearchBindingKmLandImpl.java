/*
 * Binds the KmLand layout of the search screen, which adds background images behind the phone song
 * and self-service order icons and has no guess sing change view. Views come from one mapBindings
 * pass over 23 slots driven by the static tables, and are then cast into the base fields. Dirty
 * bits are set on invalidation or a keyboard notice, reported together with the nested keyboard
 * binding's state, and cleared when bindings execute.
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

public class FragmentSearchBindingKmLandImpl extends FragmentSearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 records a keyboard notice and bit 2 an invalidation; -1 lasts only until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentSearchBindingKmLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    public FragmentSearchBindingKmLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes differ from the default variant because the two background images take slots 15
        // and 19, so R.id.iv_self_service_order maps to 20 here, not 19. guessSingChange gets null
        // since this layout has no such id, which is why that base field is nullable. Any change
        // to viewIdMap needs the same change here, or a cast fails.
        super(bindingComponent, root, 1, (Guideline)bindings[22], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[18], null, (ConstraintLayout)bindings[8], (RecyclerView)bindings[10], (TextView)bindings[9], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[15], (AppCompatTextView)bindings[17], (AppCompatImageView)bindings[20], (AppCompatImageView)bindings[19], (AppCompatTextView)bindings[21], (ConstraintLayout)bindings[11], (TextView)bindings[12], (BaseRecyclerView)bindings[7], (AppCompatImageView)bindings[6], (AppCompatEditText)bindings[5], (LayoutMiniSoftKeyboardBinding)bindings[1], (AppCompatTextView)bindings[13]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll runs last, so the binding and its child start dirty and a first rebind is
        // requested.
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
        // The keyboard binding gets the same lifecycle owner, so its observed data follows this
        // screen's lifecycle.
        this.miniSoftKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyboard binding, the only observed field, matching the count of 1
        // passed to the base constructor; other ids return false.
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
                // Flags of 0 after a bind become 1 here, and hasPendingBindings then returns true
                // until the next executeBindings.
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

        // The keyboard binding runs its pending updates here; this binding updates no views of its
        // own.
        executeBindingsOn(this.miniSoftKeyboard);
    }

    static {
        // The include entry places the keyboard layout's binding at slot 1 under root slot 0.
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
        viewIdMap.put(R.id.guess_sing_rv, 10);
        viewIdMap.put(R.id.not_march_layout, 11);
        viewIdMap.put(R.id.not_march_text, 12);
        viewIdMap.put(R.id.tv_back, 13);
        viewIdMap.put(R.id.cl_phone_song, 14);
        viewIdMap.put(R.id.iv_phone_song_bg, 15);
        viewIdMap.put(R.id.iv_phone_song, 16);
        viewIdMap.put(R.id.iv_phone_song_des, 17);
        viewIdMap.put(R.id.cl_self_service_order, 18);
        viewIdMap.put(R.id.iv_self_service_order_bg, 19);
        viewIdMap.put(R.id.iv_self_service_order, 20);
        viewIdMap.put(R.id.iv_self_service_order_des, 21);
        viewIdMap.put(R.id.cl_guide_line, 22);
    }
}
