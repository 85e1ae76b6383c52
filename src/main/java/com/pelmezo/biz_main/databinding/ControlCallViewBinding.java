/*
 * Holds typed references to a call panel with a blurred backdrop, service, fork, device and order
 * tiles, a divider and a custom-service list. Subclasses supply 21 views in a fixed parameter
 * order. The constructor keeps 13 of them as public final fields, namely the blur view, two
 * containers, the background and icon image of each tile, the list and the divider. Two containers
 * are renamed on storage: clDrinkService becomes clDrinkServiceContainer and clOrder becomes
 * clOrderContainer.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.center.blurview.ShapeBlurView;

public abstract class ControlCallViewBinding extends ViewDataBinding {
    @NonNull
    public final ShapeBlurView blurview;

    @NonNull
    public final ConstraintLayout clDrinkServiceContainer;

    @NonNull
    public final ConstraintLayout clOrderContainer;

    @NonNull
    public final AppCompatImageView ivDeviceBg;

    @NonNull
    public final AppCompatImageView ivDeviceIcon;

    @NonNull
    public final AppCompatImageView ivForkBg;

    @NonNull
    public final AppCompatImageView ivForkIcon;

    @NonNull
    public final AppCompatImageView ivOrderBg;

    @NonNull
    public final AppCompatImageView ivOrderIcon;

    @NonNull
    public final AppCompatImageView ivServiceBg;

    @NonNull
    public final AppCompatImageView ivServiceIcon;

    @NonNull
    public final RecyclerView rvCustomService;

    @NonNull
    public final View viewDivide;

    public ControlCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeBlurView blurview, ConstraintLayout clDevice, ConstraintLayout clDrinkService,
        ConstraintLayout clFork, ConstraintLayout clOrder, ConstraintLayout clService,
        AppCompatImageView ivDeviceBg, AppCompatTextView ivDeviceDes,
        AppCompatImageView ivDeviceIcon, AppCompatImageView ivForkBg, AppCompatTextView ivForkDes,
        AppCompatImageView ivForkIcon, AppCompatImageView ivOrderBg, AppCompatTextView ivOrderDes,
        AppCompatImageView ivOrderIcon, AppCompatTextView ivSelectedDes,
        AppCompatImageView ivServiceBg, AppCompatImageView ivServiceIcon, LinearLayout llType,
        RecyclerView rvCustomService, View viewDivide) {
        // The local field count is forwarded unchanged; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurview = blurview;
        // The drink-service container arrives as clDrinkService and is kept under the longer name.
        this.clDrinkServiceContainer = clDrinkService;
        // The order tile container arrives as clOrder and is kept as clOrderContainer.
        this.clOrderContainer = clOrder;
        this.ivDeviceBg = ivDeviceBg;
        this.ivDeviceIcon = ivDeviceIcon;
        this.ivForkBg = ivForkBg;
        this.ivForkIcon = ivForkIcon;
        this.ivOrderBg = ivOrderBg;
        this.ivOrderIcon = ivOrderIcon;
        this.ivServiceBg = ivServiceBg;
        this.ivServiceIcon = ivServiceIcon;
        this.rvCustomService = rvCustomService;
        this.viewDivide = viewDivide;
    }
}
