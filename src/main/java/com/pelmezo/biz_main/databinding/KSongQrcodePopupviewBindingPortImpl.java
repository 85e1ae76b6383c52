/*
 * Maps the views of the KSong QR code popup layout for KSongQrcodePopupviewBinding and holds its
 * ConstraintLayout root as rootLayout. Four ids take slots 1 to 4 in a five-slot array from
 * mapBindings, and slot 0 holds the root. With no variables or expressions, executeBindings only
 * clears the single dirty flag set by invalidateAll.
 */
package com.pelmezo.biz_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.R;

public class KSongQrcodePopupviewBindingPortImpl extends KSongQrcodePopupviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which indices the second constructor reads.
        sViewsWithIds.put(R.id.blurview, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_phone_qrcode, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KSongQrcodePopupviewBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus blurview, iv_bg, iv_phone_qrcode and iv_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public KSongQrcodePopupviewBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: blur view, background, close button (slot 4),
        // then QR image (slot 3).
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.pelmezo.lib_common.global.view.QRCodeImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root once it is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags become 0x1, so hasPendingBindings stays true until the scheduled pass runs.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
