/*
 * Concrete binding for the vertical item layout: a ScaleConstraintLayout root with an image view,
 * a ScrollSVGAImageView, a RecyclerView and two text views. mapBindings fills a six-slot array.
 * The array constructor passes every slot, root included, to the base constructor, which keeps the
 * root. dirtyFlags, guarded by the instance lock, is 1 after invalidateAll and 0 after
 * executeBindings, and the views are never written by this class.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

public class ItemVerticalLayoutBindingImpl extends ItemVerticalLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots must agree with the casts below. tv_title is 4 and tv_content is 5, while
        // rv_third_app sits at 3 between the image views and the texts.
        viewsWithIds.put(R.id.iv_vertical_view, 1);
        viewsWithIds.put(R.id.siv_video_vertical_view, 2);
        viewsWithIds.put(R.id.rv_third_app, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_content, 5);
    }
    public long dirtyFlags = -1;

    public ItemVerticalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ItemVerticalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in base order, so slot 3 (the RecyclerView) is passed before slot 2 (the
        // ScrollSVGAImageView), and tv_content at slot 5 comes before tv_title at slot 4.
        super(bindingComponent, root, 0
                , (com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.pelmezo.biz_main.frg.view.ScrollSVGAImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // The root here is the base-class field assigned from bindings[0] during the super call.
        this.root.setTag(null);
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
        // Clears the pending flag and nothing else; hasPendingBindings returns false afterwards
        // until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
