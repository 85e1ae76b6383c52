/*
 * Turns the views of a second layout into a HomeFragmentSpaceBinding, in the same way as
 * HomeFragmentSpaceBindingImpl but with a table of 41 ids and a 42-slot array. This layout does
 * contain iv_mask_bg, so ivMaskBg receives a view and is not null for bindings made here. Because
 * of the extra id and a different view order, most shared views have slot numbers one or two
 * higher than in HomeFragmentSpaceBindingImpl, so the two tables are not interchangeable. Beyond
 * that, its methods only maintain the dirty flag for a pending binding pass.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

public class HomeFragmentSpaceBindingPortImpl extends HomeFragmentSpaceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here blurview and iv_mask_bg take slots 4 and 5, ahead of rg_space. As a result rg_space
        // through rb_air_condition land two slots later than in HomeFragmentSpaceBindingImpl, and
        // each id from cl_function on lands one slot later; for example tv_back is 40 here and 39
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_fix, 2);
        sViewsWithIds.put(R.id.iv_tv, 3);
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
        sViewsWithIds.put(R.id.cl_air_condition, 20);
        sViewsWithIds.put(R.id.cb_power_fl, 21);
        sViewsWithIds.put(R.id.cb_power, 22);
        sViewsWithIds.put(R.id.rg_air_condition, 23);
        sViewsWithIds.put(R.id.rb_cold, 24);
        sViewsWithIds.put(R.id.rb_hot, 25);
        sViewsWithIds.put(R.id.rb_wind, 26);
        sViewsWithIds.put(R.id.cb_change_air_fl, 27);
        sViewsWithIds.put(R.id.cb_change_air, 28);
        sViewsWithIds.put(R.id.cl_temp, 29);
        sViewsWithIds.put(R.id.btn_air_minus, 30);
        sViewsWithIds.put(R.id.tv_temp, 31);
        sViewsWithIds.put(R.id.iv_temp_icon, 32);
        sViewsWithIds.put(R.id.btn_air_add, 33);
        sViewsWithIds.put(R.id.cl_speed, 34);
        sViewsWithIds.put(R.id.btn_speed_minus, 35);
        sViewsWithIds.put(R.id.iv_speed, 36);
        sViewsWithIds.put(R.id.btn_speed_add, 37);
        sViewsWithIds.put(R.id.cb_auto_line, 38);
        sViewsWithIds.put(R.id.cb_auto, 39);
        sViewsWithIds.put(R.id.tv_back, 40);
        sViewsWithIds.put(R.id.rv_effect, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentSpaceBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the 41 ids plus slot 0 for the root, which is the highest slot in the table plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludedLayouts, sViewsWithIds));
    }
    public HomeFragmentSpaceBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the same argument order as HomeFragmentSpaceBindingImpl but indexes from this
        // class's table: btnAirAdd reads bindings[33], where btn_air_add was mapped, and ivMaskBg
        // reads bindings[5]. Reading a slot at the wrong index throws a ClassCastException when
        // the types differ, or puts a view into the wrong field when they match.
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.CheckBox) bindings[39]
            , (android.view.View) bindings[38]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The root ConstraintLayout from slot 0, which mapBindings finds without an id entry; its
        // tag is cleared after that lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be fetched from the view.
        setRootTag(root);
        // Called last, so the all-ones starting flags become 0x1 and one binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs after construction or after an invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so nothing observed triggers
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so every id reports true and no state is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // no expressions to bind; only the dirty flag is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
