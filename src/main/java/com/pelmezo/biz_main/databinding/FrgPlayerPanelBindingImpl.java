/*
 * Binds the player control panel: mapBindings walks the inflated tree into a 37-slot array using
 * viewIndexById, and the array constructor casts every slot, including the root in slot 0, into
 * FrgPlayerPanelBinding's constructor. There are no variables or observed fields, so the only
 * binding state is dirtyFlags. Construction and invalidateAll set it to 1 and call requestRebind,
 * executeBindings later clears it, and hasPendingBindings reports whether it is nonzero. Every
 * access to dirtyFlags is under the instance lock.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class FrgPlayerPanelBindingImpl extends FrgPlayerPanelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();
    // view id -> slot in the bindings array
    static {
        // Ids run from 1 to 36 in a group per control: container, then background, icon and
        // description where present. For example, cl_call is 33, iv_call_bg is 34, iv_call is 35
        // and tv_call_des is 36.
        viewIndexById.put(R.id.blurview, 1);
        viewIndexById.put(R.id.iv_main_bg, 2);
        viewIndexById.put(R.id.bottom_layout, 3);
        viewIndexById.put(R.id.cl_selected, 4);
        viewIndexById.put(R.id.iv_selected_bg, 5);
        viewIndexById.put(R.id.tv_selected_num, 6);
        viewIndexById.put(R.id.iv_selected_des, 7);
        viewIndexById.put(R.id.cl_original, 8);
        viewIndexById.put(R.id.iv_ori_bg, 9);
        viewIndexById.put(R.id.iv_ori, 10);
        viewIndexById.put(R.id.tv_original_des, 11);
        viewIndexById.put(R.id.cl_volume, 12);
        viewIndexById.put(R.id.iv_volume_bg, 13);
        viewIndexById.put(R.id.iv_volume, 14);
        viewIndexById.put(R.id.tv_volume_des, 15);
        viewIndexById.put(R.id.cl_play, 16);
        viewIndexById.put(R.id.iv_play_bg, 17);
        viewIndexById.put(R.id.iv_play, 18);
        viewIndexById.put(R.id.cl_replay, 19);
        viewIndexById.put(R.id.iv_replay_bg, 20);
        viewIndexById.put(R.id.iv_replay, 21);
        viewIndexById.put(R.id.cl_next, 22);
        viewIndexById.put(R.id.iv_next_bg, 23);
        viewIndexById.put(R.id.iv_next, 24);
        viewIndexById.put(R.id.cl_space, 25);
        viewIndexById.put(R.id.iv_space_bg, 26);
        viewIndexById.put(R.id.iv_space, 27);
        viewIndexById.put(R.id.tv_space_des, 28);
        viewIndexById.put(R.id.cl_atmosphere, 29);
        viewIndexById.put(R.id.iv_atmosphere_bg, 30);
        viewIndexById.put(R.id.iv_atmosphere, 31);
        viewIndexById.put(R.id.tv_atmosphere_des, 32);
        viewIndexById.put(R.id.cl_call, 33);
        viewIndexById.put(R.id.iv_call_bg, 34);
        viewIndexById.put(R.id.iv_call, 35);
        viewIndexById.put(R.id.tv_call_des, 36);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 1 before
     * any bind.
     */
    public long dirtyFlags = -1L;
    public FrgPlayerPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is root slot 0 plus the 36 ids above. An id absent from the tree leaves its slot
        // null, and the next, play and replay fields are the ones declared to allow that.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includedLayouts, viewIndexById));
    }
    public FrgPlayerPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace: iv_atmosphere is slot 31, cast to AppCompatImageView and passed as
        // atmosphereIcon, while slot 30 from iv_atmosphere_bg becomes atmosphereBg. Slot 0 goes in
        // as rootLayout and the final null as optionalView. A cast that does not fit the inflated
        // view throws ClassCastException.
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
        // this.rootLayout is the base-class field set by the super call above, so it is usable
        // here. Its tag is cleared, root gets this binding through setRootTag, and then the first
        // bind is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is pending, so this returns true from construction
            // until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; the answer is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered in the constructor, so no
        // observable change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since no view property is set.
            // hasPendingBindings returns false afterwards until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
