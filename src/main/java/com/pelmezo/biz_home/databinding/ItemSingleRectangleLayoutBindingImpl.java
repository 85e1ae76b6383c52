/*
 * Binds a single-tile item. mapBindings gathers four child views found by ID plus the root
 * ConstraintLayout; the children go to ItemSingleRectangleLayoutBinding and the root is kept in
 * rootLayout. The dirty flag is the only binding state, and executeBindings clears it without
 * changing any view.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemSingleRectangleLayoutBindingImpl extends ItemSingleRectangleLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 4 in tile order: container, image, SVGA view, title; slot 0 is the root.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_view_one, 1);
        VIEWS_WITH_IDS.put(R.id.iv_vertical_one_view, 2);
        VIEWS_WITH_IDS.put(R.id.siv_video_vertical_view, 3);
        VIEWS_WITH_IDS.put(R.id.tv_one_title, 4);
    }
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public long dirtyFlags;


    public ItemSingleRectangleLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 is the four ID slots plus root slot 0.
        this(component, view, mapBindings(component, view, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ItemSingleRectangleLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings
                [1], (android.widget.ImageView) bindings
                [2], (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings
                [3], (androidx.appcompat.widget.AppCompatTextView) bindings
                [4]);
        this.dirtyFlags = -1L;
        // The root is read from slot 0, which VIEWS_WITH_IDS never assigns.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings
                [0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // their latest write.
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
        // Marks the binding dirty, then asks ViewDataBinding to schedule executeBindings.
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
        // Returns false: with 0 local fields, nothing is observed.
        return false;
    }

}
