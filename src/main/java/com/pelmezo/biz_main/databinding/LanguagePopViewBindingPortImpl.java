/*
 * Binds the portrait language popup layout to LanguagePopViewBinding, using the same five
 * id-mapped views and slot numbers as LanguagePopViewBindingImpl. No variables or observable
 * fields exist, so a rebind only resets the dirty flag.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.R;

import net.center.blurview.ShapeBlurView;

public class LanguagePopViewBindingPortImpl extends LanguagePopViewBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;


    public LanguagePopViewBindingPortImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 6 slots; a view whose id is absent from
        // the layout leaves its slot null, and the casts in the next constructor pass that null
        // through.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public LanguagePopViewBindingPortImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ShapeBlurView) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[5], (RecyclerView) bindings[2]);

        this.mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root view once mapping is done, then setRootTag stores
        // this binding on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty flag to 1 and requests a rebind, so a new binding reports
        // pending bindings until executeBindings runs.
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurview, 1);
        sViewsWithIds.put(R.id.rv_language, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
