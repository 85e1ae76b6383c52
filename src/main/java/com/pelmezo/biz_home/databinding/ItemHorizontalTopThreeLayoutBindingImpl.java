/*
 * Binds a ConstraintLayout item made of three ScaleConstraintLayout tiles with image views, text
 * views and a RecyclerView. Each view is looked up once by its ID and handed to the
 * ItemHorizontalTopThreeLayoutBinding constructor. No layout variables or observable fields are
 * bound, so the dirty flag is the only state. The constructor and invalidateAll set it, and
 * ViewDataBinding later runs executeBindings, which only clears it. hasPendingBindings reports
 * whether that clear is still to come.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemHorizontalTopThreeLayoutBindingImpl extends ItemHorizontalTopThreeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps each view ID to its slot in the array that mapBindings fills; slot 0 is left for
        // the root, so the eleven entries use slots 1 to 11.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_view_one, 1);
        VIEWS_WITH_IDS.put(R.id.iv_horizon_view, 2);
        VIEWS_WITH_IDS.put(R.id.tv_horizon_title, 3);
        VIEWS_WITH_IDS.put(R.id.item_view_two, 4);
        VIEWS_WITH_IDS.put(R.id.iv_horizontal_bottom_one_view, 5);
        VIEWS_WITH_IDS.put(R.id.tv_one_title, 6);
        VIEWS_WITH_IDS.put(R.id.item_view_three, 7);
        VIEWS_WITH_IDS.put(R.id.iv_horizontal_bottom_two_view, 8);
        VIEWS_WITH_IDS.put(R.id.rv_third_app, 9);
        VIEWS_WITH_IDS.put(R.id.tv_two_title, 10);
        VIEWS_WITH_IDS.put(R.id.tv_two_english_title, 11);
    }
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public long dirtyFlags;


    public ItemHorizontalTopThreeLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The size 12 covers the eleven ID slots plus root slot 0.
        this(component, view, mapBindings(component, view, 12, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ItemHorizontalTopThreeLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes the views in the base constructor's parameter order, which is not slot order: for
        // example slot 11, the AppCompatTextView, is passed before slot 10.
        super(component, view, 0, (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings
                [1], (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings
                [7], (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings
                [4], (android.widget.ImageView) bindings
                [2], (android.widget.ImageView) bindings
                [5], (android.widget.ImageView) bindings
                [8], (androidx.recyclerview.widget.RecyclerView) bindings
                [9], (android.widget.TextView) bindings
                [3], (android.widget.TextView) bindings
                [6], (androidx.appcompat.widget.AppCompatTextView) bindings
                [11], (android.widget.TextView) bindings
                [10]);
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings
                [0];
        // Clears the root's tag so it no longer carries the marker that mapBindings used;
        // setRootTag then attaches this binding to the inflated view.
        this.rootLayout.setTag(null);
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

        // Reports every variable ID as handled and stores nothing; executeBindings never reads a
        // value.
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
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

}
