/*
 * Concrete binding for the two-tile vertical layout. mapBindings fills an eleven-slot array: the
 * root ConstraintLayout at 0 and five views per tile after it. The array constructor passes the
 * ten child slots to the base constructor in its parameter order, then stores slot 0 in its own
 * root field. One dirtyFlags word under the instance lock tracks pending work: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it and touches no view.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemVerticalTwoLayoutBindingImpl extends ItemVerticalTwoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids come in two runs of five, one per tile: slots 1 to 5 for the first tile and 6 to 10
        // for the second, each run ordered as container, image, ScrollSVGAImageView, title,
        // English title.
        viewsWithIds.put(R.id.item_view_one, 1);
        viewsWithIds.put(R.id.iv_vertical_one_view, 2);
        viewsWithIds.put(R.id.siv_video_vertical_view, 3);
        viewsWithIds.put(R.id.tv_one_title, 4);
        viewsWithIds.put(R.id.tv_one_english_title, 5);
        viewsWithIds.put(R.id.item_view_two, 6);
        viewsWithIds.put(R.id.iv_vertical_two_view, 7);
        viewsWithIds.put(R.id.siv_video_vertical_two_view, 8);
        viewsWithIds.put(R.id.tv_two_title, 9);
        viewsWithIds.put(R.id.tv_two_english_title, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public long dirtyFlags = -1;

    public ItemVerticalTwoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public ItemVerticalTwoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base parameter order, so sivVideoVerticalTwoView takes slot 8 before
        // sivVideoVerticalView takes slot 3. Each English title slot is passed before its plain
        // title slot, as 5 then 4 and 10 then 9.
        super(bindingComponent, root, 0
                , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[1]
                , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[8]
                , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field assigned two
        // lines above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the pending flag is reset; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
