/*
 * Builds HomeFragmentHisiSpaceBinding for the variant with 34 id-bearing views, including the
 * effect, light and condition sections and their titles. The constructor maps the root's view tree
 * into a 35-slot array, casts the slots into superclass parameter order and keeps slot 0 as the
 * root. Eleven superclass parameters get null here, among them blurview, ivBg, ivFix, gpTune,
 * rgSpace and rvFunction. Rebinding only moves mDirtyFlags between 1 and 0 under a lock on this
 * object.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

public class HomeFragmentHisiSpaceBindingPortImpl extends HomeFragmentHisiSpaceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 34 are each used once, and with root slot 0 that gives the size 35 passed to
        // mapBindings. Slot numbers differ from HomeFragmentHisiSpaceBindingImpl, so neither map
        // can serve the other constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tv, 1);
        sViewsWithIds.put(R.id.cl_effect, 2);
        sViewsWithIds.put(R.id.tv_effect_title, 3);
        sViewsWithIds.put(R.id.rv_effect, 4);
        sViewsWithIds.put(R.id.tv_tune_title, 5);
        sViewsWithIds.put(R.id.cl_tune, 6);
        sViewsWithIds.put(R.id.btn_tune_minus, 7);
        sViewsWithIds.put(R.id.btn_tune_add, 8);
        sViewsWithIds.put(R.id.tv_tune, 9);
        sViewsWithIds.put(R.id.cl_light, 10);
        sViewsWithIds.put(R.id.tv_light_title, 11);
        sViewsWithIds.put(R.id.rv_light, 12);
        sViewsWithIds.put(R.id.cl_air_condition, 13);
        sViewsWithIds.put(R.id.tv_condition_title, 14);
        sViewsWithIds.put(R.id.cb_power_fl, 15);
        sViewsWithIds.put(R.id.cb_power, 16);
        sViewsWithIds.put(R.id.rg_air_condition, 17);
        sViewsWithIds.put(R.id.rb_cold, 18);
        sViewsWithIds.put(R.id.rb_hot, 19);
        sViewsWithIds.put(R.id.rb_wind, 20);
        sViewsWithIds.put(R.id.cl_temp, 21);
        sViewsWithIds.put(R.id.btn_air_minus, 22);
        sViewsWithIds.put(R.id.tv_temp, 23);
        sViewsWithIds.put(R.id.iv_temp_icon, 24);
        sViewsWithIds.put(R.id.btn_air_add, 25);
        sViewsWithIds.put(R.id.cl_speed, 26);
        sViewsWithIds.put(R.id.btn_speed_minus, 27);
        sViewsWithIds.put(R.id.iv_speed, 28);
        sViewsWithIds.put(R.id.btn_speed_add, 29);
        sViewsWithIds.put(R.id.cb_auto_line, 30);
        sViewsWithIds.put(R.id.cb_auto, 31);
        sViewsWithIds.put(R.id.cb_change_air_fl, 32);
        sViewsWithIds.put(R.id.cb_change_air, 33);
        sViewsWithIds.put(R.id.tv_back, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentHisiSpaceBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length must be the highest slot plus one, or the casts below would index past
        // the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public HomeFragmentHisiSpaceBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is null for blurview, and slot 25 (btn_air_add) goes second. Views
        // this variant lacks, such as rgSpace and rvFunction, are passed as null instead of being
        // left out, so every later argument keeps its position.
        super(bindingComponent, root, 0
            , null
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.CheckBox) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , null
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , null
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root ConstraintLayout from slot 0 is kept only in this subclass and not in the
        // superclass fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so it turns the all-ones starting value into 1 and
        // schedules a first rebind.
        invalidateAll();
    }

    /**
     * The flag is set to 1 under the lock, and requestRebind is called outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, and after construction only 1 and 0 are ever written.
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
     * There are no observed fields, since the superclass count is 0, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, because there is nothing to evaluate.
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
