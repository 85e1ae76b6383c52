/*
 * Creates the selected-song item binding from an inflated view. The root ConstraintLayout and
 * eleven children found by ID fill a twelve-slot array, and each slot is cast to its widget type
 * and given to ItemSelectedSongLayoutBinding. The root's tag is then replaced with this binding. A
 * single dirty flag stands for all binding state, since there are no variables to read:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemSelectedSongLayoutBindingPortImpl extends ItemSelectedSongLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Here tv_song_chuan_shao takes slot 5, iv_user_head slot 6 and tv_singer_name slot 7; the
        // constructor must read the same slots.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_drag_icon, 1);
        VIEWS_WITH_IDS.put(R.id.iv_drag_icon_video, 2);
        VIEWS_WITH_IDS.put(R.id.pb_download_song, 3);
        VIEWS_WITH_IDS.put(R.id.tv_song_name, 4);
        VIEWS_WITH_IDS.put(R.id.tv_song_chuan_shao, 5);
        VIEWS_WITH_IDS.put(R.id.iv_user_head, 6);
        VIEWS_WITH_IDS.put(R.id.tv_singer_name, 7);
        VIEWS_WITH_IDS.put(R.id.img_head, 8);
        VIEWS_WITH_IDS.put(R.id.tv_top, 9);
        VIEWS_WITH_IDS.put(R.id.tv_delete, 10);
        VIEWS_WITH_IDS.put(R.id.view_divide, 11);
    }
    
    public long dirtyFlags;


    public ItemSelectedSongLayoutBindingPortImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 12, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ItemSelectedSongLayoutBindingPortImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor fixes the argument order: ivUserHead reads slot 6, tvSingerName
        // slot 7 and tvSongChuanShao slot 5, matching VIEWS_WITH_IDS.
        super(component, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings
                [0], (androidx.appcompat.widget.AppCompatImageView) bindings
                [8], (androidx.appcompat.widget.AppCompatImageView) bindings
                [1], (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings
                [2], (androidx.appcompat.widget.AppCompatImageView) bindings
                [6], (com.pelmezo.lib_common.download.ProgressCircleView) bindings
                [3], (androidx.appcompat.widget.AppCompatTextView) bindings
                [10], (androidx.appcompat.widget.AppCompatTextView) bindings
                [7], (androidx.appcompat.widget.AppCompatTextView) bindings
                [5], (androidx.appcompat.widget.AppCompatTextView) bindings
                [4], (androidx.appcompat.widget.AppCompatTextView) bindings
                [9], (android.view.View) bindings
                [11]);
        // -1L sets every bit; the invalidateAll call at the end of the constructor overwrites it
        // with 1.
        this.dirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        // Accepts every variable ID without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the rebind does; no view is updated.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

}
