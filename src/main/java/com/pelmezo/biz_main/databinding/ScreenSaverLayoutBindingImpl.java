/*
 * Binds the screen-saver layout by mapping its views into an array, handing them to
 * ScreenSaverLayoutBinding and then tracking whether a bind is pending. mapBindings fills 15
 * slots: slot 0 holds the root layout, and slots 1 to 14 follow the id table built in the static
 * block. The layout has no bound variables. invalidateAll sets the single dirty bit 0x1 and
 * requests a rebind, and executeBindings clears it again without touching any view.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class ScreenSaverLayoutBindingImpl extends ScreenSaverLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so a check made before construction finishes sees pending
     * work; the invalidateAll call in the constructor then narrows it to 0x1. After construction
     * it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Each id is given the slot it will fill in the bindings array, and the constructor's
        // casts rely on these numbers. For example, mask_left goes to slot 1, which is cast to
        // ConstraintLayout and passed as maskLeft. Changing a slot number here requires changing
        // the matching index below.
        sViewsWithIds.put(R.id.mask_left, 1);
        sViewsWithIds.put(R.id.iv_saver_mask_view, 2);
        sViewsWithIds.put(R.id.next_song_mv, 3);
        sViewsWithIds.put(R.id.next_song_chinese, 4);
        sViewsWithIds.put(R.id.next_song_english, 5);
        sViewsWithIds.put(R.id.tv_next_song, 6);
        sViewsWithIds.put(R.id.tv_next_singer_name, 7);
        sViewsWithIds.put(R.id.remain_time_container, 8);
        sViewsWithIds.put(R.id.tv_remain_time, 9);
        sViewsWithIds.put(R.id.tv_hour_value, 10);
        sViewsWithIds.put(R.id.tv_hour_title, 11);
        sViewsWithIds.put(R.id.tv_minute_value, 12);
        sViewsWithIds.put(R.id.tv_minute_title, 13);
        sViewsWithIds.put(R.id.iv_saver_screen, 14);
    }

    public ScreenSaverLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View view) {
        // 15 is the array size: the root at slot 0 plus the fourteen ids above. It must stay one
        // more than the highest slot number, which is 14.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes,
                sViewsWithIds));
    }

    public ScreenSaverLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The casts pick slots from the id
        // table: bindings[2] (iv_saver_mask_view) becomes maskView, bindings[14] becomes
        // saverScreen, and bindings[0] becomes rootLayout.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.widget.ImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so a caller cannot tell from the result
        // whether the id is known.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag to 0 is the whole bind; hasPendingBindings returns false afterwards
        // until invalidateAll is called again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
