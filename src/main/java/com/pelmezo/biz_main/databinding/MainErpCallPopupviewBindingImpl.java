/*
 * Binds the call popup layout. mapBindings fills a 22-slot array by view id, and the constructor
 * casts the 21 views into the base constructor's arguments. The root tag is cleared before the
 * binding is attached to the root. No variables or observable fields exist, so executeBindings
 * only clears the dirty flag that the constructor sets through invalidateAll.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmezo.biz_main.R;

public class MainErpCallPopupviewBindingImpl extends MainErpCallPopupviewBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;


    public MainErpCallPopupviewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 22 slots cover the root at 0 and the ids at 1 to 21; adding an id past 21 needs this
        // count raised to match.
        this(
                component,
                root,
                mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    public MainErpCallPopupviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are grouped by type, not slot: the six icons come from slots 4, 7, 10, 13, 16
        // and 19, and the six containers from 3 through 18 in steps of 3. bindings[21] is passed
        // before the option texts at 5 through 20.
        super(component, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);

        // The -1 value is overwritten when invalidateAll sets the flag to 1 below.
        this.mDirtyFlags = -1L;

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        // Each option k takes three consecutive slots: container 3k+3, icon 3k+4 and text 3k+5.
        // For option 2 that gives 9, 10 and 11, and option 5 ends at 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.erp_call_btn_0, 3);
        sViewsWithIds.put(R.id.button_icon_selected_0, 4);
        sViewsWithIds.put(R.id.erp_call_text_0, 5);
        sViewsWithIds.put(R.id.erp_call_btn_1, 6);
        sViewsWithIds.put(R.id.button_icon_selected_1, 7);
        sViewsWithIds.put(R.id.erp_call_text_1, 8);
        sViewsWithIds.put(R.id.erp_call_btn_2, 9);
        sViewsWithIds.put(R.id.button_icon_selected_2, 10);
        sViewsWithIds.put(R.id.erp_call_text_2, 11);
        sViewsWithIds.put(R.id.erp_call_btn_3, 12);
        sViewsWithIds.put(R.id.button_icon_selected_3, 13);
        sViewsWithIds.put(R.id.erp_call_text_3, 14);
        sViewsWithIds.put(R.id.erp_call_btn_4, 15);
        sViewsWithIds.put(R.id.button_icon_selected_4, 16);
        sViewsWithIds.put(R.id.erp_call_text_4, 17);
        sViewsWithIds.put(R.id.erp_call_btn_5, 18);
        sViewsWithIds.put(R.id.button_icon_selected_5, 19);
        sViewsWithIds.put(R.id.erp_call_text_5, 20);
        sViewsWithIds.put(R.id.erp_call_or_cancel, 21);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings has run, since only
            // executeBindings sets the flag to zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;

        }
    }
}
