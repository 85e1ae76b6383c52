/*
 * Builds the song-row binding from an inflated tree: mapBindings puts the root at slot 0 and each
 * view whose id is in sViewsWithIds at its slot, 1 to 14, in a fifteen-slot array, and the second
 * constructor casts each slot to the parent field's type. The layout declares no variables or
 * observed fields, so the rebind cycle only sets and clears mDirtyFlags.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.R;

/**
 * Landscape (default) layout home_singer_with_songs_item: the views are mapped by id; no expressions to bind.
 */
public class HomeSingerWithSongsItemBindingImpl extends HomeSingerWithSongsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow field order, not id names: R.id.iv_head is slot 7 and so reaches headImage,
        // while R.id.has_song_head is slot 3 and reaches hasSongHead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_to_top, 1);
        sViewsWithIds.put(R.id.download_icon, 2);
        sViewsWithIds.put(R.id.has_song_head, 3);
        sViewsWithIds.put(R.id.has_song_head_tag, 4);
        sViewsWithIds.put(R.id.has_song_head_three, 5);
        sViewsWithIds.put(R.id.has_song_head_two, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.item_num, 8);
        sViewsWithIds.put(R.id.num_group, 9);
        sViewsWithIds.put(R.id.selected_icon, 10);
        sViewsWithIds.put(R.id.singer_btn, 11);
        sViewsWithIds.put(R.id.singer_text, 12);
        sViewsWithIds.put(R.id.singer_text2, 13);
        sViewsWithIds.put(R.id.song_name, 14);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeSingerWithSongsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus fourteen mapped ids; it must exceed
        // every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public HomeSingerWithSongsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or it throws
        // ClassCastException while the binding is built; slot 12, for example, must be a
        // CustomMarqueeTextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.pelmezo.biz_home.view.CustomMarqueeTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
