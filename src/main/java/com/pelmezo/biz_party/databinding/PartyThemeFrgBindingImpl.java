/*
 * Builds the concrete binding from an inflated view tree. The static table gives twelve view ids
 * the slots 1 to 12, and mapBindings collects the matching views into a 13-slot array whose slot 0
 * holds the root ConstraintLayout. The array constructor then casts each slot into a field. The
 * binding has no variables and no observed fields, so the rebind cycle only sets and clears a
 * dirty flag.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_party.R;

/**
 * Landscape (default) layout party_theme_frg: the views are mapped by id; no expressions to bind.
 */
public class PartyThemeFrgBindingImpl extends PartyThemeFrgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the bindings[] indexes read in the array constructor.
        // Swapping two of them puts a view in the wrong field or makes its cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_end_theme_play, 1);
        sViewsWithIds.put(R.id.btn_restart_select_theme, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.theme_e, 4);
        sViewsWithIds.put(R.id.theme_f, 5);
        sViewsWithIds.put(R.id.theme_g, 6);
        sViewsWithIds.put(R.id.theme_h, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.theme_j, 9);
        sViewsWithIds.put(R.id.tv_edit_theme, 10);
        sViewsWithIds.put(R.id.theme_l, 11);
        sViewsWithIds.put(R.id.theme_m, 12);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartyThemeFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus one slot per id in sViewsWithIds, and bindings[12] is the
        // highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PartyThemeFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast throws ClassCastException if the view under that
        // id in the layout has another type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so mDirtyFlags is all ones at this point.
        // invalidateAll replaces it with 1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a pass only clears the flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
