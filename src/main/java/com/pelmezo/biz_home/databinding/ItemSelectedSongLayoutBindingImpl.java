/*
 * Wires a selected-song item to its binding. mapBindings collects the root and eleven child views
 * found by ID into a twelve-slot array, and the constructor casts each slot and passes it to
 * ItemSelectedSongLayoutBinding. Because there are no variables or observable fields, the dirty
 * flag is the only state. Construction and invalidateAll set it, and executeBindings clears it.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemSelectedSongLayoutBindingImpl extends ItemSelectedSongLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 11; slot 0 is the root, which the base class receives as layoutRoot.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_drag_icon, 1);
        VIEWS_WITH_IDS.put(R.id.iv_drag_icon_video, 2);
        VIEWS_WITH_IDS.put(R.id.pb_download_song, 3);
        VIEWS_WITH_IDS.put(R.id.tv_song_name, 4);
        VIEWS_WITH_IDS.put(R.id.iv_user_head, 5);
        VIEWS_WITH_IDS.put(R.id.tv_singer_name, 6);
        VIEWS_WITH_IDS.put(R.id.tv_song_chuan_shao, 7);
        VIEWS_WITH_IDS.put(R.id.img_head, 8);
        VIEWS_WITH_IDS.put(R.id.tv_top, 9);
        VIEWS_WITH_IDS.put(R.id.tv_delete, 10);
        VIEWS_WITH_IDS.put(R.id.view_divide, 11);
    }
    
    public long dirtyFlags;


    public ItemSelectedSongLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 12, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ItemSelectedSongLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is passed first as layoutRoot; the rest follow the base constructor's order, so
        // slot 8 (img_head) comes second and slot 11 (view_divide) comes last.
        super(component, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings
                [0], (androidx.appcompat.widget.AppCompatImageView) bindings
                [8], (androidx.appcompat.widget.AppCompatImageView) bindings
                [1], (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings
                [2], (androidx.appcompat.widget.AppCompatImageView) bindings
                [5], (com.pelmezo.lib_common.download.ProgressCircleView) bindings
                [3], (androidx.appcompat.widget.AppCompatTextView) bindings
                [10], (androidx.appcompat.widget.AppCompatTextView) bindings
                [6], (androidx.appcompat.widget.AppCompatTextView) bindings
                [7], (androidx.appcompat.widget.AppCompatTextView) bindings
                [4], (androidx.appcompat.widget.AppCompatTextView) bindings
                [9], (android.view.View) bindings
                [11]);
        this.dirtyFlags = -1L;
        // layoutRoot is already assigned by the super call, so its tag can be cleared here;
        // setRootTag then links this binding to the inflated view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True from construction or invalidateAll until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind lets ViewDataBinding schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No local fields are observed (the count is 0), so changes never trigger a rebind.
        return false;
    }

}
