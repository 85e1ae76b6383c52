/*
 * Builds the diagnostics-popup binding from an inflated tree: mapBindings searches it once,
 * filling a 46-slot array with the root at 0 and, at slots 1 to 45, each view whose id
 * sViewsWithIds lists; the second constructor then casts every slot into the parent's fields. The
 * layout has no variables or observed fields, so the rebind cycle moves nothing but mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

/**
 * Landscape (default) layout home_version_info_popupview: the views are mapped by id; no expressions to bind.
 */
public class HomeVersionInfoPopupviewBindingImpl extends HomeVersionInfoPopupviewBinding {

    /**
     * Null tells mapBindings there are no bound include layouts to resolve, so only the ids below
     * are searched.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its view's position in the array and its field's position in the
        // parent constructor; e.g. R.id.start_check_ai maps to 7, so bindings[7] becomes
        // btnStartCheckAi, and R.id.tv_xiao_speak_volume maps to 45, the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_box_upgrade, 1);
        sViewsWithIds.put(R.id.btn_check_renew, 2);
        sViewsWithIds.put(R.id.btn_download, 3);
        sViewsWithIds.put(R.id.btn_install, 4);
        sViewsWithIds.put(R.id.btn_refresh_params, 5);
        sViewsWithIds.put(R.id.btn_screen, 6);
        sViewsWithIds.put(R.id.start_check_ai, 7);
        sViewsWithIds.put(R.id.iv_btn_close, 8);
        sViewsWithIds.put(R.id.iv_upgrade_dot, 9);
        sViewsWithIds.put(R.id.layout_alert, 10);
        sViewsWithIds.put(R.id.layout_base_info, 11);
        sViewsWithIds.put(R.id.layout_box_upgrade, 12);
        sViewsWithIds.put(R.id.layout_box_upgrade_tip, 13);
        sViewsWithIds.put(R.id.layout_known_chip, 14);
        sViewsWithIds.put(R.id.layout_net_check, 15);
        sViewsWithIds.put(R.id.layout_system_set, 16);
        sViewsWithIds.put(R.id.layout_unknown_chip, 17);
        sViewsWithIds.put(R.id.layout_upgrade_check, 18);
        sViewsWithIds.put(R.id.layout_xiao_ai_check, 19);
        sViewsWithIds.put(R.id.lv_cmd, 20);
        sViewsWithIds.put(R.id.progress_download, 21);
        sViewsWithIds.put(R.id.rb_domain_check, 22);
        sViewsWithIds.put(R.id.rb_lan_check, 23);
        sViewsWithIds.put(R.id.switch_ping_loop, 24);
        sViewsWithIds.put(R.id.switch_xiao_ai, 25);
        sViewsWithIds.put(R.id.tab_layout, 26);
        sViewsWithIds.put(R.id.tv_ai_result, 27);
        sViewsWithIds.put(R.id.tv_auth_unit_id, 28);
        sViewsWithIds.put(R.id.tv_clear_room_status, 29);
        sViewsWithIds.put(R.id.tv_control_unit_id, 30);
        sViewsWithIds.put(R.id.tv_current_version, 31);
        sViewsWithIds.put(R.id.tv_device_id, 32);
        sViewsWithIds.put(R.id.tv_dns_result, 33);
        sViewsWithIds.put(R.id.tv_landscape, 34);
        sViewsWithIds.put(R.id.tv_li_tong_erp, 35);
        sViewsWithIds.put(R.id.tv_oauth, 36);
        sViewsWithIds.put(R.id.tv_open_room, 37);
        sViewsWithIds.put(R.id.tv_play_game, 38);
        sViewsWithIds.put(R.id.tv_port, 39);
        sViewsWithIds.put(R.id.tv_preview, 40);
        sViewsWithIds.put(R.id.tv_server_ip, 41);
        sViewsWithIds.put(R.id.tv_time_out_status, 42);
        sViewsWithIds.put(R.id.tv_token_result, 43);
        sViewsWithIds.put(R.id.tv_upgrade_status, 44);
        sViewsWithIds.put(R.id.tv_xiao_speak_volume, 45);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeVersionInfoPopupviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is slot 0 for the root plus 45 mapped ids; it must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    public HomeVersionInfoPopupviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; if the layout changed the view at slot 24 or
        // 25 from Switch to SwitchCompat, construction would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ListView) bindings[20]
            , (com.pelmezo.lib_common.download.ProgressCircleView) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once it is mapped, and
        // setRootTag then records this binding on the root so the library can find it from the
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones value and the 1 from
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so the 64-bit flag is
        // never read half-written across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after super(...) returns and before the constructor body, and
     * invalidateAll at the constructor's end overwrites it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
