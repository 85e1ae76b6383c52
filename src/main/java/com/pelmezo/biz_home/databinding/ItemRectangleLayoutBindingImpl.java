/*
 * Binds a two-tile rectangle item: it finds eight child views by ID, passes them to
 * ItemRectangleLayoutBinding and keeps the root ConstraintLayout in rootLayout. Binding state is a
 * single dirty flag, set when the binding is built or invalidated and cleared by executeBindings,
 * which updates no views.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemRectangleLayoutBindingImpl extends ItemRectangleLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots follow the tiles: 1 to 4 belong to the first tile and 5 to 8 to the second, with 0
        // reserved for the root.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_view_one, 1);
        VIEWS_WITH_IDS.put(R.id.rectangle_one_img, 2);
        VIEWS_WITH_IDS.put(R.id.item_view_svga_one, 3);
        VIEWS_WITH_IDS.put(R.id.rectangle_one_title, 4);
        VIEWS_WITH_IDS.put(R.id.item_view_two, 5);
        VIEWS_WITH_IDS.put(R.id.rectangle_two_img, 6);
        VIEWS_WITH_IDS.put(R.id.item_view_svga_two, 7);
        VIEWS_WITH_IDS.put(R.id.rectangle_two_title, 8);
    }
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public long dirtyFlags;


    public ItemRectangleLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 is the eight ID slots plus root slot 0.
        this(component, view, mapBindings(component, view, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ItemRectangleLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are read out of sequence; for
        // example, both SVGA views (slots 3 and 7) are passed before the second tile (slot 5).
        super(component, view, 0, (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings
                [1], (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings
                [3], (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings
                [7], (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings
                [5], (android.widget.ImageView) bindings
                [2], (android.widget.TextView) bindings
                [4], (android.widget.ImageView) bindings
                [6], (android.widget.TextView) bindings
                [8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings
                [0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and asks ViewDataBinding to schedule a rebind, so hasPendingBindings
        // returns true until executeBindings runs.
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
        // No observable fields are registered, since the local field count passed up is 0, so a
        // field change never requests a rebind.
        return false;
    }

}
