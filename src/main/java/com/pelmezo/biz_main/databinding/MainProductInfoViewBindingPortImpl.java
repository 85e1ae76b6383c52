/*
 * Binds the portrait info panel with the same 22 ids, slot numbers and cast order as the landscape
 * class, so the parent's text-view fields mean the same thing in either orientation. mapBindings
 * fills a 23-slot array, slots 1 to 22 go to the parent constructor, and slot 0 is kept as
 * rootLayout. A single dirty bit is the only state: construction sets it, requestRebind schedules
 * a pass, and executeBindings resets it without writing any view.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

/**
 * Portrait layout of the device and version info panel: one text per line it shows; the same views as the landscape one.
 */
public class MainProductInfoViewBindingPortImpl extends MainProductInfoViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put ties an id to its slot. For example, tv_dns at slot 8 is cast in eighth place
        // and becomes tvDns, so an id, its slot and its parameter position must move together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_version, 1);
        sViewsWithIds.put(R.id.tv_box_type, 2);
        sViewsWithIds.put(R.id.tv_build_info, 3);
        sViewsWithIds.put(R.id.tv_channel, 4);
        sViewsWithIds.put(R.id.tv_company_product, 5);
        sViewsWithIds.put(R.id.tv_device_id, 6);
        sViewsWithIds.put(R.id.tv_device_id_label, 7);
        sViewsWithIds.put(R.id.tv_dns, 8);
        sViewsWithIds.put(R.id.tv_hardware_version, 9);
        sViewsWithIds.put(R.id.tv_ip_address, 10);
        sViewsWithIds.put(R.id.tv_mac_address, 11);
        sViewsWithIds.put(R.id.tv_model, 12);
        sViewsWithIds.put(R.id.tv_product_version, 13);
        sViewsWithIds.put(R.id.tv_product_version_label, 14);
        sViewsWithIds.put(R.id.tv_serial_number, 15);
        sViewsWithIds.put(R.id.tv_serial_number_label, 16);
        sViewsWithIds.put(R.id.tv_server_address, 17);
        sViewsWithIds.put(R.id.tv_software_version, 18);
        sViewsWithIds.put(R.id.tv_update_time, 19);
        sViewsWithIds.put(R.id.tv_uptime, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
        sViewsWithIds.put(R.id.tv_version_label, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainProductInfoViewBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 23 equals the 22 registered slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public MainProductInfoViewBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Slot 0 is never claimed by an id, so it holds the root, cast to ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The instance initializer already set mDirtyFlags to all ones before this line;
        // invalidateAll narrows it to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the binding's lock, which hasPendingBindings and executeBindings
                // also hold when touching the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; there are no child bindings, so the flag alone
            // decides.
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
        // Returns false for every field id because no observable is registered with this binding.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no expression or variable feeds any
            // view here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
