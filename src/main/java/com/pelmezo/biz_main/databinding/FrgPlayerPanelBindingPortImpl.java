/*
 * Binds a player panel layout to typed view references for FrgPlayerPanelBinding, with no data
 * variables or binding expressions. The static table gives each of 27 view ids a slot from 1 to
 * 27. The first constructor has mapBindings fill a 28-slot array with slot 0 holding the root, and
 * the second casts those slots into the parent constructor. The dirty-flag methods share
 * mDirtyFlags under the object's lock, so a binding pass only clears the single flag set at
 * construction.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class FrgPlayerPanelBindingPortImpl extends FrgPlayerPanelBinding  {

    /**
     * No included layouts, so mapBindings finds views only through sViewsWithIds and view tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array mapBindings returns; the highest slot, 27, is why
     * that array has size 28.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Starts with every bit set, which keeps hasPendingBindings true until invalidateAll in the
     * constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FrgPlayerPanelBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 28 covers slot 0 for the root plus slots 1 to 27 from sViewsWithIds; any slot left
        // unfilled reaches the casts below as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FrgPlayerPanelBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[3] comes first. Each null argument leaves the matching parent field null for
        // this layout, and a slot holding the wrong view type throws ClassCastException here. The
        // local field count is 0 because nothing is observed.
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
        // Clears the view tag on rootLayout, a field inherited from the parent, once mapping no
        // longer needs it.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings clearing the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist to evaluate, so a pass only resets the flag from 0x1 to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and returns true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
