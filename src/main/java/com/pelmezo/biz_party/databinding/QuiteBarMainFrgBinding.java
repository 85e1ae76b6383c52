/*
 * Exposes nine views of one layout as final fields, among them a SurfaceView, a ShapeBlurView and
 * two AppCompatCheckBox controls. A subclass locates the views and passes them to the constructor.
 * The constructor forwards the binding state to ViewDataBinding before storing each reference
 * once.
 */
package com.pelmezo.biz_party.databinding;

import android.view.SurfaceView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.center.blurview.ShapeBlurView;

/**
 * Views of the quiet bar screen that QuietBarFragment uses.
 */
public abstract class QuiteBarMainFrgBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bgImageView;
    @NonNull
    public final AppCompatCheckBox callServiceButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View nextButton;
    @NonNull
    public final ShapeBlurView playBlurView;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final RecyclerView quietListView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final AppCompatCheckBox volumeButton;

    /**
     * Views reach their fields only by argument position, so callers must follow this order.
     * Because the parameters are typed, a view of the wrong type fails at the caller's cast and
     * never gets here.
     */
    public QuiteBarMainFrgBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView bgImageView
        , AppCompatCheckBox callServiceButton
        , View closeButton
        , View nextButton
        , ShapeBlurView playBlurView
        , AppCompatImageView playButton
        , RecyclerView quietListView
        , SurfaceView surfaceView
        , AppCompatCheckBox volumeButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgImageView = bgImageView;
        this.callServiceButton = callServiceButton;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.playBlurView = playBlurView;
        this.playButton = playButton;
        this.quietListView = quietListView;
        this.surfaceView = surfaceView;
        this.volumeButton = volumeButton;
    }
}
