/*
 * Binds the popup variant that has no iv_mask_bg view. The static table maps 42 view ids to slots
 * 1 to 42, mapBindings fills a 43-entry array from the root's view tree, and the constructor casts
 * each slot into a base-class field. There are no binding variables or observed fields, so the
 * rebind cycle only sets and clears one dirty flag. Construction calls invalidateAll, which sets
 * the flag and requests a rebind, and executeBindings later clears it without touching any view.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_home.R;

public class ZallarioOpticPopupViewBindingImpl extends ZallarioOpticPopupViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves views only through the ids in
        // sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its array slot. Example: iv_tv maps to 3, so that view
        // lands in bindings[3] and is cast to AppCompatImageView for ivTv.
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
        sViewsWithIds.put(R.id.cl_function_close_display, 19);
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
        sViewsWithIds.put(R.id.zallario_optic_tv, 42);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZallarioOpticPopupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 entries: slot 0 for the root plus slots 1 to 42 from the table. The size must exceed
        // the highest slot in sViewsWithIds, or mapping runs past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ZallarioOpticPopupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Every cast must match the
        // view class at that id in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (net.center.blurview.ShapeBlurView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.CheckBox) bindings[39]
            , (android.view.View) bindings[38]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.pelmezo.biz_main.frg.view.CenterCheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (com.pelmezo.biz_main.frg.view.CenterAppCompatRadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout; the base class has no field for it, so this class
        // keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout put on the root, now that mapping has placed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, once every field is set, so the pending rebind is queued against a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so this flag alone decides; it is true from construction
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to store, the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
