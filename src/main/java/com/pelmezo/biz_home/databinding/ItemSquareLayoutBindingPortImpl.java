/*
 * Concrete binding for the square item layout, with the same slot table as the other square
 * implementation. mapBindings fills a fourteen-slot array, with the root at 0 and thirteen
 * id-mapped views at 1 to 13, and the array constructor forwards them in base-parameter order so
 * the base class can store root. A single dirtyFlags word, read and written under the instance
 * lock, records pending work. invalidateAll sets it to 1 and calls requestRebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemSquareLayoutBindingPortImpl extends ItemSquareLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots run per tile: each container, then its image, its ScrollSVGAImageView and its
        // title. For example, item_view_two is 5, square_two_img 6, item_view_svga_two 7 and
        // square_two_title 8. The third tile places rv_third_app at 12 before its title at 13.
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
     * Initial value -1 has every bit set. The constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public ItemSquareLayoutBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 14 covers the root at slot 0 and the thirteen registered ids; the table and
        // this count must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public ItemSquareLayoutBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base parameters, not the slots. itemViewThree comes from slot
        // 9 before itemViewTwo from slot 5, and the root from slot 0 is passed seventh.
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
        // The root field was filled by the base constructor from bindings[0]; clearing its tag
        // follows the mapping step that read it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Scheduling happens outside the lock, after the flag is written.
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
