/*
 * Abstract binding for an atmosphere popup whose constructor receives three option containers,
 * their labels and indicators, and a background and close icon, keeping only the FrameLayout
 * container as a public field.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MainAtmospherePopupviewBinding extends ViewDataBinding {
    /**
     * Arguments are ordered by name rather than by layout position; subclasses map their slots
     * onto them.
     */
    public MainAtmospherePopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View clBarrage, View clEmoji, View clLight, FrameLayout frameContainer, AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatTextView tvBarrage, AppCompatTextView tvEmoticon, AppCompatTextView tvLight, View vIndicatorBarrage, View vIndicatorEmoticon, View vIndicatorLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    @NonNull
    public final FrameLayout frameContainer;
}
