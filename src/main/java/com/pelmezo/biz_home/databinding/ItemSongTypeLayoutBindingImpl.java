/*
 * Binds an item layout whose root is a ScaleConstraintLayout holding one image view and one text
 * view, and tracks whether a rebind is pending. The two-argument constructor builds a three-slot
 * view array with mapBindings and forwards it to the array constructor. That constructor hands
 * slots 1 and 2 to the superclass and keeps slot 0 as root. A single dirtyFlags word, guarded by
 * the instance lock, is set to 1 by invalidateAll and reset to 0 by executeBindings, which writes
 * nothing to the views.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public class ItemSongTypeLayoutBindingImpl extends ItemSongTypeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the array constructor: iv_song_bg lands in
        // bindings[1] and tv_song_list_name in bindings[2].
        viewsWithIds.put(R.id.iv_song_bg, 1);
        viewsWithIds.put(R.id.tv_song_list_name, 2);
    }
    @NonNull
    public final ScaleConstraintLayout root;
    public long dirtyFlags = -1;

    public ItemSongTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the array length: slot 0 for the root and slots 1 and 2 for the two ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ItemSongTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.root = (ScaleConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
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
