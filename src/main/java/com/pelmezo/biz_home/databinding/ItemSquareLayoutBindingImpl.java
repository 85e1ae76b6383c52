/*
 * Concrete binding for the square item layout. It maps the inflated view tree into a fourteen-slot
 * array and hands the slots to the base constructor, which stores the root. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 13 follow the id table in the static block. Binding state is
 * one dirtyFlags word under the instance lock: invalidateAll sets it to 1 and schedules a rebind,
 * and executeBindings only resets it to 0, because nothing is bound to the views.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemSquareLayoutBindingImpl extends ItemSquareLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id maps to the array slot that the array constructor casts. For example,
        // square_three_title goes to 13 and is passed as squareThreeTitle, while rv_third_app sits
        // at 12 before the third image and title.
        viewsWithIds.put(R.id.item_view_one, 1);
        viewsWithIds.put(R.id.square_one_img, 2);
        viewsWithIds.put(R.id.item_view_svga_one, 3);
        viewsWithIds.put(R.id.square_one_title, 4);
        viewsWithIds.put(R.id.item_view_two, 5);
        viewsWithIds.put(R.id.square_two_img, 6);
        viewsWithIds.put(R.id.item_view_svga_two, 7);
        viewsWithIds.put(R.id.square_two_title, 8);
        viewsWithIds.put(R.id.item_view_three, 9);
        viewsWithIds.put(R.id.square_three_img, 10);
        viewsWithIds.put(R.id.item_view_svga_three, 11);
        viewsWithIds.put(R.id.rv_third_app, 12);
        viewsWithIds.put(R.id.square_three_title, 13);
    }
    /**
     * Starts at -1, with all bits set, so it reads as non-zero even before invalidateAll runs in
     * the constructor.
     */
    public long dirtyFlags = -1;

    public ItemSquareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 for the root plus the 13 ids registered above. Adding an
        // id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public ItemSquareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 3 goes to
        // itemViewSvgaOne, 11 to itemViewSvgaThree and 7 to itemViewSvgaTwo. A slot swapped
        // between views of the same type passes the cast silently.
        super(bindingComponent, root, 0
                , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[1]
                , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[3]
                , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[11]
                , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[7]
                , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[9]
                , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // this.root is the base-class field, set by the super call from bindings[0]. Its tag is
        // cleared here after mapping has used it.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // the first executeBindings.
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
            this.dirtyFlags = 0;
        }
    }
}
