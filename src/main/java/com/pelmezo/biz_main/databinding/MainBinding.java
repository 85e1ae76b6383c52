/*
 * Abstract binding for the main screen that exposes its popup layers and two play controller view
 * stubs. The stub fields are nullable because a subclass can pass null for layouts without those
 * stubs. The layer fields are @NonNull.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pelmezo.biz_main.frg.view.FullScreenContainer;

public abstract class MainBinding extends ViewDataBinding {
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy a40PlayControllerViewStub, FullScreenContainer fullscreen, ViewStubProxy playControllerViewStub, FrameLayout popRtoPushLayer, FrameLayout popupLayer, FrameLayout popupLayerTop, FrameLayout purchaseLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a40PlayControllerStub = a40PlayControllerViewStub;
        this.playControllerStub = playControllerViewStub;
        this.popRtoPushLayer = popRtoPushLayer;
        this.popupLayer = popupLayer;
        this.popupLayerTop = popupLayerTop;
    }

    /**
     * Check for null before use: MainBindingImpl sets both stub fields to null.
     */
    @Nullable
    public final ViewStubProxy a40PlayControllerStub;

    @Nullable
    public final ViewStubProxy playControllerStub;

    @NonNull
    public final FrameLayout popRtoPushLayer;

    @NonNull
    public final FrameLayout popupLayer;

    @NonNull
    public final FrameLayout popupLayerTop;
}
