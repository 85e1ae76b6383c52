/*
 * Holds typed references to a cancel-call panel. Subclasses pass four views, and the constructor
 * keeps only the cancel button and the container as public fields.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

public abstract class ControlCancelCallViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancelCall;

    @NonNull
    public final ConstraintLayout clContainer;

    public ControlCancelCallViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeBlurView blurview, AppCompatButton btnCancelCall,
        ConstraintLayout clContainer, AppCompatImageView ivServiceIcon) {
        // The field count is passed through unchanged; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelCall = btnCancelCall;
        this.clContainer = clContainer;
    }
}
