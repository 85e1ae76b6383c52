/*
 * Builds HomeFragmentHisiSpaceBinding for the layout variant with 39 id-bearing views. mapBindings
 * walks the root's view tree into a 40-slot array, and the constructor casts each slot to its view
 * type and passes the views to the superclass in parameter order. Slot 0 is kept as the root
 * ConstraintLayout. The layout binds no variables and observes no fields, so invalidateAll,
 * hasPendingBindings and executeBindings only write, read and clear mDirtyFlags under a lock on
 * this object.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

public class HomeFragmentHisiSpaceBindingImpl extends HomeFragmentHisiSpaceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 39 with no gaps or repeats, and slot 0 is the root, so the array
        // length given to mapBindings is 39 + 1 = 40. Adding a view with an id needs a new slot
        // here, a larger size in the constructor and a matching cast in the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_fix, 2);
        sViewsWithIds.put(R.id.iv_tv, 3);
        sViewsWithIds.put(R.id.rg_space, 4);
        sViewsWithIds.put(R.id.rb_light, 5);
        sViewsWithIds.put(R.id.rb_effect, 6);
        sViewsWithIds.put(R.id.rb_air_condition, 7);
        sViewsWithIds.put(R.id.blurview, 8);
        sViewsWithIds.put(R.id.cl_function, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rv_function, 11);
        sViewsWithIds.put(R.id.tv_tune_title, 12);
        sViewsWithIds.put(R.id.cl_tune, 13);
        sViewsWithIds.put(R.id.btn_tune_minus, 14);
        sViewsWithIds.put(R.id.btn_tune_add, 15);
        sViewsWithIds.put(R.id.tv_tune, 16);
        sViewsWithIds.put(R.id.gp_tune, 17);
        sViewsWithIds.put(R.id.cl_air_condition, 18);
        sViewsWithIds.put(R.id.cb_power_fl, 19);
        sViewsWithIds.put(R.id.cb_power, 20);
        sViewsWithIds.put(R.id.rg_air_condition, 21);
        sViewsWithIds.put(R.id.rb_cold, 22);
        sViewsWithIds.put(R.id.rb_hot, 23);
        sViewsWithIds.put(R.id.rb_wind, 24);
        sViewsWithIds.put(R.id.cb_change_air_fl, 25);
        sViewsWithIds.put(R.id.cb_change_air, 26);
        sViewsWithIds.put(R.id.cl_temp, 27);
        sViewsWithIds.put(R.id.btn_air_minus, 28);
        sViewsWithIds.put(R.id.tv_temp, 29);
        sViewsWithIds.put(R.id.iv_temp_icon, 30);
        sViewsWithIds.put(R.id.btn_air_add, 31);
        sViewsWithIds.put(R.id.cl_speed, 32);
        sViewsWithIds.put(R.id.btn_speed_minus, 33);
        sViewsWithIds.put(R.id.iv_speed, 34);
        sViewsWithIds.put(R.id.btn_speed_add, 35);
        sViewsWithIds.put(R.id.cb_auto_line, 36);
        sViewsWithIds.put(R.id.cb_auto, 37);
        sViewsWithIds.put(R.id.tv_back, 38);
        sViewsWithIds.put(R.id.rv_effect, 39);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Takes an inflated root, maps its views into the slot array first, and then hands off to the
     * array constructor.
     */
    public HomeFragmentHisiSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public HomeFragmentHisiSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by superclass parameter, not by slot. For example, the first argument
        // is slot 8 (blurview) and the second is slot 31 (btn_air_add). The six nulls stand for
        // clEffect, clLight, rvLight and the condition, effect and light title views, whose ids
        // are not in this map.
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.CheckBox) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slot 0 holds the view tree's root cast to ConstraintLayout, so a root of any other type
        // fails here with ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this turns the all-ones starting flag into 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * The flag is written inside the lock, while requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the next executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass was given an observed-field count of 0, so this always returns false and
     * never reports a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only sets the flag back to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
