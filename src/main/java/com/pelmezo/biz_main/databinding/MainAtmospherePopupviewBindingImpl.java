/*
 * Binds the atmosphere popup layout. mapBindings fills a 13-slot array, and the constructor casts
 * each slot into the base-class arguments. The container and root tags are cleared before the
 * binding is attached to the root view. The layout declares no variables, so setVariable stores
 * nothing and executeBindings only resets the dirty flag.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmezo.biz_main.R;

public class MainAtmospherePopupviewBindingImpl extends MainAtmospherePopupviewBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Lists ids for slots 2 to 12; slot 0 is the root, and slot 1, the frame container, is not
     * listed because mapBindings places it by its binding tag rather than its id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;


    public MainAtmospherePopupviewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    public MainAtmospherePopupviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order differs from slot order: cl_light is slot 2 but the third view argument,
        // while clBarrage and clEmoji take slots 3 and 4 ahead of it.
        super(component, root, 0, (View) bindings[3], (View) bindings[4], (View) bindings[2], (FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (android.view.View) bindings[10], (android.view.View) bindings[12], (android.view.View) bindings[8]);

        this.mDirtyFlags = -1L;

        // frameContainer is already assigned by the super call, so its tag can be cleared before
        // rootLayout is read from slot 0.
        this.frameContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_light, 2);
        sViewsWithIds.put(R.id.cl_barrage, 3);
        sViewsWithIds.put(R.id.cl_emoji, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_light, 7);
        sViewsWithIds.put(R.id.v_indicator_light, 8);
        sViewsWithIds.put(R.id.tv_barrage, 9);
        sViewsWithIds.put(R.id.v_indicator_barrage, 10);
        sViewsWithIds.put(R.id.tv_emoticon, 11);
        sViewsWithIds.put(R.id.v_indicator_emoticon, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so scheduling a rebind does not hold this
        // binding's monitor.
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
