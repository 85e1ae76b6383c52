/*
 * Binds the language popup layout by mapping its views into a six-slot array and handing the typed
 * views to LanguagePopViewBinding. The constructor marks the binding dirty. The layout has no
 * variables or observable fields, so executeBindings only clears the dirty flag.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmezo.biz_main.R;

public class LanguagePopViewBindingImpl extends LanguagePopViewBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the highest
     * slot, 5, sets the array size of 6 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero while a rebind is pending; the overridden methods read and write it under this
     * binding's lock.
     */
    public long mDirtyFlags;


    public LanguagePopViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(
                component,
                root,
                mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public LanguagePopViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not argument order: rv_language maps to 2, so
        // bindings[2] becomes rvLanguage, while btn_cancel and btn_confirm at 3 and 4 fill the
        // button arguments.
        super(component, root, 0, (net.center.blurview.ShapeBlurView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[2]);

        this.mDirtyFlags = -1L;

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
