/*
 * Binding for a smaller form of the player panel layout. Its id table has 27 entries, so
 * mapBindings fills a 28-slot array. The constructor passes null for the next, play and replay
 * containers, their images and backgrounds, and the main background view. It supplies the divider
 * view that A40FrgPlayerPanelBindingImpl passes as null. The indices differ from that class, with
 * blurview at 3 here and at 1 there, so the two tables cannot be swapped. The dirty-bit cycle is
 * the same.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class A40FrgPlayerPanelBindingPortImpl extends A40FrgPlayerPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings-array index, kept in step with the casts in the three-argument
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_divide takes slot 1, which moves bottom_layout and blurview to slots 2 and 3.
        sViewsWithIds.put(R.id.view_divide, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.blurview, 3);
        sViewsWithIds.put(R.id.cl_selected, 4);
        sViewsWithIds.put(R.id.iv_selected_bg, 5);
        sViewsWithIds.put(R.id.tv_selected_num, 6);
        sViewsWithIds.put(R.id.iv_selected_des, 7);
        sViewsWithIds.put(R.id.cl_original, 8);
        sViewsWithIds.put(R.id.iv_ori_bg, 9);
        sViewsWithIds.put(R.id.iv_ori, 10);
        sViewsWithIds.put(R.id.tv_original_des, 11);
        sViewsWithIds.put(R.id.cl_volume, 12);
        sViewsWithIds.put(R.id.iv_volume_bg, 13);
        sViewsWithIds.put(R.id.iv_volume, 14);
        sViewsWithIds.put(R.id.tv_volume_des, 15);
        // From here the indices run four lower than in A40FrgPlayerPanelBindingImpl, because
        // cl_play, cl_replay and cl_next are absent. For example, cl_space is 16 here and 25
        // there.
        sViewsWithIds.put(R.id.cl_space, 16);
        sViewsWithIds.put(R.id.iv_space_bg, 17);
        sViewsWithIds.put(R.id.iv_space, 18);
        sViewsWithIds.put(R.id.tv_space_des, 19);
        sViewsWithIds.put(R.id.cl_atmosphere, 20);
        sViewsWithIds.put(R.id.iv_atmosphere_bg, 21);
        sViewsWithIds.put(R.id.iv_atmosphere, 22);
        sViewsWithIds.put(R.id.tv_atmosphere_des, 23);
        sViewsWithIds.put(R.id.cl_call, 24);
        sViewsWithIds.put(R.id.iv_call_bg, 25);
        sViewsWithIds.put(R.id.iv_call, 26);
        sViewsWithIds.put(R.id.tv_call_des, 27);
    }

    public A40FrgPlayerPanelBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: one for the root plus 27 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public A40FrgPlayerPanelBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments fill the base parameters for views that have no id in this table.
        // Each non-null cast reads the index the table assigned, for example bindings[1] as the
        // View for viewDivide.
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still due, which also covers the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass has no expressions, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
