/*
 * Binds the portrait main screen layout, which adds two play controller ViewStubs to the popup
 * layers. Each stub is wrapped in a ViewStubProxy linked to this binding. Once a stub has been
 * inflated, executeBindings forwards to that stub's own binding, so nested layouts are rebound
 * along with this one.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmezo.biz_main.R;

public class MainBindingPortImpl extends MainBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;


    public MainBindingPortImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(
                component,
                root,
                mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    public MainBindingPortImpl(DataBindingComponent component, View root, Object[] bindings) {
        // a40_play_controller_view_stub is slot 2, so it is wrapped first as the
        // a40PlayControllerViewStub argument; play_controller_view_stub at slot 1 becomes the
        // third argument.
        super(component, root, 0, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]), (com.pelmezo.biz_main.frg.view.FullScreenContainer) bindings[7], new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]), (android.widget.FrameLayout) bindings[6], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[4]);

        this.mDirtyFlags = -1L;

        // setContainingBinding links the proxy to this binding, so a layout inflated from the stub
        // is bound with this binding's component. It can run before rootLayout is set because the
        // proxies were assigned in the super call.
        this.a40PlayControllerStub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playControllerStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_controller_view_stub, 1);
        sViewsWithIds.put(R.id.a40_play_controller_view_stub, 2);
        sViewsWithIds.put(R.id.popup_layer, 3);
        sViewsWithIds.put(R.id.purchase_layer, 4);
        sViewsWithIds.put(R.id.popup_layer_top, 5);
        sViewsWithIds.put(R.id.pop_rto_push_layer, 6);
        sViewsWithIds.put(R.id.fullscreen, 7);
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
        // getBinding stays null until the stub is inflated, so each check skips a stub that has
        // not been shown yet.
        if (this.a40PlayControllerStub.getBinding() != null) {
            executeBindingsOn(this.a40PlayControllerStub.getBinding());
        }
        if (this.playControllerStub.getBinding() != null) {
            executeBindingsOn(this.playControllerStub.getBinding());
        }
    }
}
