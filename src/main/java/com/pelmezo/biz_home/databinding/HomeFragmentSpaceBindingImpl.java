/*
 * Turns the views of one layout into a HomeFragmentSpaceBinding. The static block maps 40 view ids
 * to slots 1 to 40, and the public constructor has mapBindings fill a 41-slot array from the
 * inflated root. The second constructor casts each slot and hands the views to super in that
 * class's parameter order. The layout has no iv_mask_bg, so ivMaskBg is passed as null. Nothing is
 * bound from variables or observables, so the remaining methods only manage the dirty flag that
 * marks a pending binding pass.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

public class HomeFragmentSpaceBindingImpl extends HomeFragmentSpaceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the bindings array and must be read back at the same
        // index in the second constructor; for example btn_air_add gets slot 32, and btnAirAdd is
        // taken from bindings[32].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_fix, 2);
        sViewsWithIds.put(R.id.iv_tv, 3);
        sViewsWithIds.put(R.id.rg_space, 4);
        sViewsWithIds.put(R.id.rb_mv, 5);
        sViewsWithIds.put(R.id.rb_effect, 6);
        sViewsWithIds.put(R.id.rb_light, 7);
        sViewsWithIds.put(R.id.rb_air_condition, 8);
        sViewsWithIds.put(R.id.blurview, 9);
        sViewsWithIds.put(R.id.cl_function, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rv_function, 12);
        sViewsWithIds.put(R.id.tv_tune_title, 13);
        sViewsWithIds.put(R.id.cl_tune, 14);
        sViewsWithIds.put(R.id.btn_tune_minus, 15);
        sViewsWithIds.put(R.id.btn_tune_add, 16);
        sViewsWithIds.put(R.id.tv_tune, 17);
        sViewsWithIds.put(R.id.gp_tune, 18);
        sViewsWithIds.put(R.id.cl_air_condition, 19);
        sViewsWithIds.put(R.id.cb_power_fl, 20);
        sViewsWithIds.put(R.id.cb_power, 21);
        sViewsWithIds.put(R.id.rg_air_condition, 22);
        sViewsWithIds.put(R.id.rb_cold, 23);
        sViewsWithIds.put(R.id.rb_hot, 24);
        sViewsWithIds.put(R.id.rb_wind, 25);
        sViewsWithIds.put(R.id.cb_change_air_fl, 26);
        sViewsWithIds.put(R.id.cb_change_air, 27);
        sViewsWithIds.put(R.id.cl_temp, 28);
        sViewsWithIds.put(R.id.btn_air_minus, 29);
        sViewsWithIds.put(R.id.tv_temp, 30);
        sViewsWithIds.put(R.id.iv_temp_icon, 31);
        sViewsWithIds.put(R.id.btn_air_add, 32);
        sViewsWithIds.put(R.id.cl_speed, 33);
        sViewsWithIds.put(R.id.btn_speed_minus, 34);
        sViewsWithIds.put(R.id.iv_speed, 35);
        sViewsWithIds.put(R.id.btn_speed_add, 36);
        sViewsWithIds.put(R.id.cb_auto_line, 37);
        sViewsWithIds.put(R.id.cb_auto, 38);
        sViewsWithIds.put(R.id.tv_back, 39);
        sViewsWithIds.put(R.id.rv_effect, 40);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the 40 ids above plus slot 0 for the root, so adding an id to the table means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludedLayouts, sViewsWithIds));
    }
    public HomeFragmentSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: blurView comes
        // first from slot 9, then btnAirAdd from slot 32. cl_speed (33), rv_effect (40) and
        // tv_tune_title (13) are cast and passed, but the superclass keeps no field for them.
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.CheckBox) bindings[38]
            , (android.view.View) bindings[37]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 has no entry in the id table because it is the layout root; its tag is cleared
        // once mapBindings has used it to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Comes last, after every field is assigned; it replaces the all-ones initial flags with
        // 0x1 and requests a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, since no variable or field has a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any invalidateAll call, until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so an observed change never
        // requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables nothing is stored, and true is returned whatever the id.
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
