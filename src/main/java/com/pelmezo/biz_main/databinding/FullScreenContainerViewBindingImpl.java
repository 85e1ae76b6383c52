/*
 * Finds the nine id-mapped views of the full-screen container layout plus its root and hands them
 * to FullScreenContainerViewBinding. mapBindings fills a 10-slot array from sViewsWithIds. The
 * constructor casts each slot into the parent's fields and keeps the FrameLayout root as
 * rootContainer. With no variables or expressions, the dirty flag only tracks whether a pass is
 * pending.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class FullScreenContainerViewBindingImpl extends FullScreenContainerViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 9 come from this table; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_saver_screen_view, 1);
        sViewsWithIds.put(R.id.lock_screen_view, 2);
        sViewsWithIds.put(R.id.association_container_view, 3);
        sViewsWithIds.put(R.id.association_full_view, 4);
        sViewsWithIds.put(R.id.iv_association_qrcode, 5);
        sViewsWithIds.put(R.id.iv_exit_association, 6);
        sViewsWithIds.put(R.id.fire_container_view, 7);
        sViewsWithIds.put(R.id.fire_full_bg, 8);
        sViewsWithIds.put(R.id.fire_escape_bg, 9);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootContainer;

    public FullScreenContainerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FullScreenContainerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 3 goes first and the saver and
        // lock views, slots 1 and 2, go last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.pelmezo.lib_common.global.view.QRCodeImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.pelmezo.biz_main.frg.view.SaverScreenView) bindings[1]
            , (com.pelmezo.biz_main.frg.view.LockScreenView) bindings[2]
            );
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, after the reference has been
        // captured.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first pass.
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
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so a pass only zeroes the flag under the same lock that invalidateAll
        // uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is ever handled and the result is false.
        switch (localFieldId) {
        }
        return false;
    }
}
