/*
 * Binding for the player panel layout with every control present. A static table maps 36 view ids
 * to slots in a 37-entry array, where slot 0 is the root. mapBindings fills that array from the
 * inflated root, and the three-argument constructor casts each slot into the base class's
 * parameter order. The layout has no variables and no observable fields, so the binding cycle
 * tracks a single dirty bit. Construction and invalidateAll set the bit and request a rebind, and
 * executeBindings only clears it.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class A40FrgPlayerPanelBindingImpl extends A40FrgPlayerPanelBinding {

    /**
     * With no included layouts, mapBindings resolves only the ids in sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Every index must be unique, fall below
     * the array size passed to mapBindings, and match the cast that reads it in the three-argument
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.tv_selected_num maps to 6, and bindings[6] is then cast to TextView
        // for the tvSelectedNum parameter.
        sViewsWithIds.put(R.id.blurview, 1);
        sViewsWithIds.put(R.id.iv_main_bg, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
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
        sViewsWithIds.put(R.id.cl_play, 16);
        sViewsWithIds.put(R.id.iv_play_bg, 17);
        sViewsWithIds.put(R.id.iv_play, 18);
        sViewsWithIds.put(R.id.cl_replay, 19);
        sViewsWithIds.put(R.id.iv_replay_bg, 20);
        sViewsWithIds.put(R.id.iv_replay, 21);
        sViewsWithIds.put(R.id.cl_next, 22);
        sViewsWithIds.put(R.id.iv_next_bg, 23);
        sViewsWithIds.put(R.id.iv_next, 24);
        sViewsWithIds.put(R.id.cl_space, 25);
        sViewsWithIds.put(R.id.iv_space_bg, 26);
        sViewsWithIds.put(R.id.iv_space, 27);
        sViewsWithIds.put(R.id.tv_space_des, 28);
        sViewsWithIds.put(R.id.cl_atmosphere, 29);
        sViewsWithIds.put(R.id.iv_atmosphere_bg, 30);
        sViewsWithIds.put(R.id.iv_atmosphere, 31);
        sViewsWithIds.put(R.id.tv_atmosphere_des, 32);
        sViewsWithIds.put(R.id.cl_call, 33);
        sViewsWithIds.put(R.id.iv_call_bg, 34);
        sViewsWithIds.put(R.id.iv_call, 35);
        sViewsWithIds.put(R.id.tv_call_des, 36);
    }

    public A40FrgPlayerPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: one root slot plus the 36 table entries. An id added with index 37
        // or higher would not fit unless this count is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views that mapBindings found, indexed by the numbers in sViewsWithIds,
     * with the root ConstraintLayout at index 0.
     */
    public A40FrgPlayerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because nothing is observed. viewDivide receives null
        // because view_divide has no entry in this table.
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , null
            );
        // Clears the root view's tag so that setRootTag can then attach this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty bit so the first rebind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps this write from interleaving with the reads in
        // hasPendingBindings and the clear in executeBindings on other threads.
        synchronized(this) {
                // Writes only bit 0, which replaces the all-ones starting value, because a binding
                // with no variables needs no other bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value held
            // before the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, and true is returned even though nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // affecting the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. There are no expressions to evaluate,
            // so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
