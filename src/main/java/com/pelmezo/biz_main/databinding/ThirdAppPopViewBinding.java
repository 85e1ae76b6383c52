/*
 * Gives typed access to the close button and the app list of a third-party app pop-up. The
 * subclass maps the views and passes them once to the constructor, which keeps two of the three in
 * final fields.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class ThirdAppPopViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvApp;

    /**
     * blurview comes first among the positional arguments but is not stored. The subclass's casts
     * must follow this parameter order.
     */
    public ThirdAppPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ShapeBlurView blurview, AppCompatImageView ivClose,
                                  RecyclerView rvApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvApp = rvApp;
    }
}
