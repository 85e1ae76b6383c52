/*
 * Holds typed references to a volume panel with microphone and music rows, each row having a seek
 * bar and minus and plus buttons, plus a background image, a divider and an outer layout.
 * Subclasses pass 17 views in a fixed parameter order, and the constructor keeps 12 of them as
 * public fields. The mic container field is annotated nullable, so callers should check it before
 * use. The other fields are annotated non-null.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

public abstract class ControlVolumeViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSeekBar barMic;

    @NonNull
    public final AppCompatSeekBar barMusic;

    @NonNull
    public final AppCompatButton btnMicAdd;

    @NonNull
    public final AppCompatButton btnMicMinus;

    @NonNull
    public final AppCompatButton btnMusicAdd;

    @NonNull
    public final AppCompatButton btnMusicMinus;

    /**
     * Annotated nullable even though the subclass shown fills it from bindings[4]; any other
     * subclass may pass null.
     */
    @Nullable
    public final ConstraintLayout clMicContainer;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final LinearLayout llMic;

    @NonNull
    public final LinearLayout llMusic;

    @NonNull
    public final View viewDivide;

    @NonNull
    public final ConstraintLayout volumeLayout;

    public ControlVolumeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatSeekBar barMic, AppCompatSeekBar barMusic, ShapeBlurView blurview,
        AppCompatButton btnMicAdd, AppCompatButton btnMicMinus, AppCompatButton btnMusicAdd,
        AppCompatButton btnMusicMinus, ConstraintLayout clMicContainer,
        ConstraintLayout clMicContainer2, ConstraintLayout clMusicContainer,
        AppCompatImageView ivBg, AppCompatImageView ivMicIcon2, AppCompatImageView ivMusicIcon2,
        LinearLayout llMic, LinearLayout llMusic, View viewDivide, ConstraintLayout volumeLayout) {
        // The field count is forwarded unchanged; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barMic = barMic;
        this.barMusic = barMusic;
        this.btnMicAdd = btnMicAdd;
        this.btnMicMinus = btnMicMinus;
        this.btnMusicAdd = btnMusicAdd;
        this.btnMusicMinus = btnMusicMinus;
        this.clMicContainer = clMicContainer;
        this.ivBg = ivBg;
        this.llMic = llMic;
        this.llMusic = llMusic;
        this.viewDivide = viewDivide;
        // The outer layout is stored under volumeLayout, separate from the binding's root view.
        this.volumeLayout = volumeLayout;
    }
}
