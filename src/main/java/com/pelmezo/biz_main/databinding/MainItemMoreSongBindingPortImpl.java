package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelmezo.biz_main.R;

/**
 * Portrait layout of the more-songs row, with the same views as the landscape one. The root is the
 * inherited rootLayout field, so this class declares no separate root field.
 */
public class MainItemMoreSongBindingPortImpl extends MainItemMoreSongBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags;


    /**
     * Nine slots: the root at 0 and eight ids at 1 to 8.
     */
    public MainItemMoreSongBindingPortImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(
                component,
                root,
                mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    public MainItemMoreSongBindingPortImpl(DataBindingComponent component, View root, Object[] bindings) {
        // clRoot is slot 0, the root itself, not an id lookup. The other arguments follow
        // sViewsWithIds, for example the song name at 4 and the rating bar at 8.
        super(component, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Group) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatRatingBar) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.view.View) bindings[2]);

        this.mDirtyFlags = -1L;

        // rootLayout is the root, so its tag is cleared before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cloud_tag, 1);
        sViewsWithIds.put(R.id.view_divide, 2);
        sViewsWithIds.put(R.id.gp_song_cloud, 3);
        sViewsWithIds.put(R.id.tv_song_name, 4);
        sViewsWithIds.put(R.id.tv_mv_tag, 5);
        sViewsWithIds.put(R.id.tv_item_score_tag, 6);
        sViewsWithIds.put(R.id.tv_item_singer_name, 7);
        sViewsWithIds.put(R.id.rb_singh_hot, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending. requestRebind runs outside the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;

        }
    }
}
