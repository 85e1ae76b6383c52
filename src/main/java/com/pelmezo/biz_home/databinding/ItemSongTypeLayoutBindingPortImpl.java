/*
 * Binds the same item shape as its sibling: a ScaleConstraintLayout root with one image view and
 * one text view. mapBindings fills a three-slot array, and the array constructor passes slots 1
 * and 2 to the superclass and keeps slot 0 as root. Pending work is one dirtyFlags word under the
 * instance lock. invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it
 * to 0 without changing any view.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public class ItemSongTypeLayoutBindingPortImpl extends ItemSongTypeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id's slot must equal the index cast below: iv_song_bg is read from bindings[1] and
        // tv_song_list_name from bindings[2].
        viewsWithIds.put(R.id.iv_song_bg, 1);
        viewsWithIds.put(R.id.tv_song_list_name, 2);
    }
    @NonNull
    public final ScaleConstraintLayout root;
    public long dirtyFlags = -1;

    public ItemSongTypeLayoutBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus one slot for each id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ItemSongTypeLayoutBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.root = (ScaleConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so the first pending-binding pass only clears the flag.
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
