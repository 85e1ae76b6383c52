/*
 * Declares the two views a launcher binding exposes, a LauncherLayout and a FrameLayout, as final
 * fields set once by the constructor, which passes its remaining arguments to ViewDataBinding.
 */
package com.pelmezo.biz_launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_launcher.LauncherLayout;

public abstract class LauncherActivityBinding extends ViewDataBinding {
    @NonNull
    public final LauncherLayout launcherLayout;
    @NonNull
    public final FrameLayout popupLayer;

    public LauncherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LauncherLayout launcherLayout, FrameLayout popupLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launcherLayout = launcherLayout;
        this.popupLayer = popupLayer;
    }
}
