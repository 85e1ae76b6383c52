/*
 * Wires the iv_mask_bg variant of the popup into the base-class fields and runs an empty rebind
 * cycle. The static id table drives mapBindings, and the constructor casts each slot into a field,
 * then keeps the root, tags it and calls invalidateAll. There are no variables or observed fields,
 * so executeBindings only clears the dirty flag that invalidateAll set, and hasPendingBindings is
 * true in between.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

/**
 * Binds the variant that includes iv_mask_bg. There are 43 id'd views in slots 1 to 43 and the
 * root in slot 0, 44 slots in all. Slot numbers differ from ZallarioOpticPopupViewBindingImpl from
 * slot 4 on, so each class must be kept in step with its own layout.
 */
public class ZallarioOpticPopupViewBindingPortImpl extends ZallarioOpticPopupViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so no nested binding is created and only the ids below are looked up.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_fix, 2);
        sViewsWithIds.put(R.id.iv_tv, 3);
        // From here the numbers diverge from the other variant: blurview moves from 9 to 4 and
        // iv_mask_bg takes 5. So rg_space goes from 4 to 6, while tv_title, which comes after
        // blurview's old place, shifts only from 11 to 12.
        sViewsWithIds.put(R.id.blurview, 4);
        sViewsWithIds.put(R.id.iv_mask_bg, 5);
        sViewsWithIds.put(R.id.rg_space, 6);
        sViewsWithIds.put(R.id.rb_mv, 7);
        sViewsWithIds.put(R.id.rb_effect, 8);
        sViewsWithIds.put(R.id.rb_light, 9);
        sViewsWithIds.put(R.id.rb_air_condition, 10);
        sViewsWithIds.put(R.id.cl_function, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.rv_function, 13);
        sViewsWithIds.put(R.id.tv_tune_title, 14);
        sViewsWithIds.put(R.id.cl_tune, 15);
        sViewsWithIds.put(R.id.btn_tune_minus, 16);
        sViewsWithIds.put(R.id.btn_tune_add, 17);
        sViewsWithIds.put(R.id.tv_tune, 18);
        sViewsWithIds.put(R.id.gp_tune, 19);
        sViewsWithIds.put(R.id.cl_function_close_display, 20);
        sViewsWithIds.put(R.id.cl_air_condition, 21);
        sViewsWithIds.put(R.id.cb_power_fl, 22);
        sViewsWithIds.put(R.id.cb_power, 23);
        sViewsWithIds.put(R.id.rg_air_condition, 24);
        sViewsWithIds.put(R.id.rb_cold, 25);
        sViewsWithIds.put(R.id.rb_hot, 26);
        sViewsWithIds.put(R.id.rb_wind, 27);
        sViewsWithIds.put(R.id.cb_change_air_fl, 28);
        sViewsWithIds.put(R.id.cb_change_air, 29);
        sViewsWithIds.put(R.id.cl_temp, 30);
        sViewsWithIds.put(R.id.btn_air_minus, 31);
        sViewsWithIds.put(R.id.tv_temp, 32);
        sViewsWithIds.put(R.id.iv_temp_icon, 33);
        sViewsWithIds.put(R.id.btn_air_add, 34);
        sViewsWithIds.put(R.id.cl_speed, 35);
        sViewsWithIds.put(R.id.btn_speed_minus, 36);
        sViewsWithIds.put(R.id.iv_speed, 37);
        sViewsWithIds.put(R.id.btn_speed_add, 38);
        sViewsWithIds.put(R.id.cb_auto_line, 39);
        sViewsWithIds.put(R.id.cb_auto, 40);
        sViewsWithIds.put(R.id.tv_back, 41);
        sViewsWithIds.put(R.id.rv_effect, 42);
        sViewsWithIds.put(R.id.zallario_optic_tv, 43);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point given the root view; it maps views into a fresh array and delegates to the
     * three-argument constructor.
     */
    public ZallarioOpticPopupViewBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Lowering 44 would leave zallario_optic_tv's slot 43 outside the array that mapBindings
        // fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public ZallarioOpticPopupViewBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. Unlike ZallarioOpticPopupViewBindingImpl,
        // ivMaskBg comes from slot 5 here instead of null. The third argument 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (net.center.blurview.ShapeBlurView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.CheckBox) bindings[40]
            , (android.view.View) bindings[39]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Slot 0 holds the root ConstraintLayout, which no base-class field covers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root once it sits in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        // Queued only after all fields and the root are in place.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag, under the instance lock, then asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no included bindings to ask, the result is just whether mDirtyFlags is non-zero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
