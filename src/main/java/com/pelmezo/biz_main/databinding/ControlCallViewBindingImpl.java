/*
 * Binds the call panel layout to the typed fields of its parent, with no data variables. The
 * static table assigns 21 view ids to slots 1 to 21, and mapBindings fills a 22-slot array with
 * slot 0 used for the root. The second constructor casts each slot and passes them in the parent's
 * parameter order. It then clears the root tag, records the binding on the root, and marks
 * everything dirty so a rebind is scheduled; executeBindings only zeroes the flags.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class ControlCallViewBindingImpl extends ControlCallViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order follows the id listing and is independent of the constructor's argument
        // order below. Keep both in step when editing.
        sViewsWithIds.put(R.id.cl_drink_service, 1);
        sViewsWithIds.put(R.id.blurview, 2);
        sViewsWithIds.put(R.id.ll_type, 3);
        sViewsWithIds.put(R.id.cl_service, 4);
        sViewsWithIds.put(R.id.iv_service_bg, 5);
        sViewsWithIds.put(R.id.iv_service_icon, 6);
        sViewsWithIds.put(R.id.iv_selected_des, 7);
        sViewsWithIds.put(R.id.cl_fork, 8);
        sViewsWithIds.put(R.id.iv_fork_bg, 9);
        sViewsWithIds.put(R.id.iv_fork_icon, 10);
        sViewsWithIds.put(R.id.iv_fork_des, 11);
        sViewsWithIds.put(R.id.cl_device, 12);
        sViewsWithIds.put(R.id.iv_device_bg, 13);
        sViewsWithIds.put(R.id.iv_device_icon, 14);
        sViewsWithIds.put(R.id.iv_device_des, 15);
        sViewsWithIds.put(R.id.cl_order, 16);
        sViewsWithIds.put(R.id.iv_order_bg, 17);
        sViewsWithIds.put(R.id.iv_order_icon, 18);
        sViewsWithIds.put(R.id.iv_order_des, 19);
        sViewsWithIds.put(R.id.view_divide, 20);
        sViewsWithIds.put(R.id.rv_custom_service, 21);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ControlCallViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 22-slot array holds the root at slot 0 and the 21 mapped ids at slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ControlCallViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, cl_drink_service is
        // mapped to slot 1 and goes in third as clDrinkService, ending up in
        // clDrinkServiceContainer. Likewise cl_device at slot 12 fills the second parameter. A
        // wrong index here would either hand a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ShapeBlurView) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[19]
            , (AppCompatImageView) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[21]
            , (View) bindings[20]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have left mDirtyFlags at all ones; this sets it to 0x1 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and discards the value, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
