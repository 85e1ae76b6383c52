/*
 * Abstract binding base for the player control panel. Subclasses cast their bindings array into
 * the long constructor, which passes localFieldCount to ViewDataBinding and then copies views into
 * public final fields. Most controls appear as an icon, a background image and a description text,
 * for example callIcon, callBg and callDes. The parameter order is the contract with
 * FrgPlayerPanelBindingImpl, which fills every position by slot index.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

public abstract class FrgPlayerPanelBinding extends ViewDataBinding {

    @NonNull
    public final ShapeBlurView blurView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView atmosphereIcon;
    @NonNull
    public final AppCompatImageView atmosphereBg;
    @NonNull
    public final AppCompatImageView callIcon;
    @NonNull
    public final AppCompatImageView callBg;
    @Nullable
    public final AppCompatImageView nextIcon;
    @Nullable
    public final AppCompatImageView nextBg;
    @NonNull
    public final AppCompatImageView originalIcon;
    @NonNull
    public final AppCompatImageView originalBg;
    @Nullable
    public final AppCompatImageView playIcon;
    @Nullable
    public final AppCompatImageView playBg;
    @Nullable
    public final AppCompatImageView replayIcon;
    @Nullable
    public final AppCompatImageView replayBg;
    @NonNull
    public final AppCompatImageView selectedBg;
    @NonNull
    public final AppCompatTextView selectedDes;
    @NonNull
    public final AppCompatImageView spaceIcon;
    @NonNull
    public final AppCompatImageView spaceBg;
    @NonNull
    public final AppCompatImageView volumeIcon;
    @NonNull
    public final AppCompatImageView volumeBg;
    /**
     * Unlike the other bindings here, the root ConstraintLayout is a field of this base class and
     * arrives through the constructor, so FrgPlayerPanelBindingImpl declares no rootLayout of its
     * own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView atmosphereDes;
    @NonNull
    public final AppCompatTextView callDes;
    @NonNull
    public final AppCompatTextView originalDes;
    /**
     * A plain TextView rather than AppCompatTextView, and FrgPlayerPanelBindingImpl casts its slot
     * to match.
     */
    @NonNull
    public final TextView selectedNum;
    @NonNull
    public final AppCompatTextView spaceDes;
    @NonNull
    public final AppCompatTextView volumeDes;

    /**
     * The parameter order must stay identical to the super call in FrgPlayerPanelBindingImpl. Most
     * neighbouring parameters share a type, so swapping two of them, such as an icon with its
     * background, still compiles but binds the wrong view.
     */
    public FrgPlayerPanelBinding(Object bindingComponent, View root, int localFieldCount
        , net.center.blurview.ShapeBlurView blurView
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
            , androidx.constraintlayout.widget.ConstraintLayout clAtmosphere
            , androidx.constraintlayout.widget.ConstraintLayout clCall
            , androidx.constraintlayout.widget.ConstraintLayout clNext
            , androidx.constraintlayout.widget.ConstraintLayout clOriginal
            , androidx.constraintlayout.widget.ConstraintLayout clPlay
            , androidx.constraintlayout.widget.ConstraintLayout clReplay
            , androidx.constraintlayout.widget.ConstraintLayout clSelected
            , androidx.constraintlayout.widget.ConstraintLayout clSpace
            , androidx.constraintlayout.widget.ConstraintLayout clVolume
            , androidx.appcompat.widget.AppCompatImageView atmosphereIcon
            , androidx.appcompat.widget.AppCompatImageView atmosphereBg
            , androidx.appcompat.widget.AppCompatImageView callIcon
            , androidx.appcompat.widget.AppCompatImageView callBg
            , android.widget.LinearLayout mainBg
            , androidx.appcompat.widget.AppCompatImageView nextIcon
            , androidx.appcompat.widget.AppCompatImageView nextBg
            , androidx.appcompat.widget.AppCompatImageView originalIcon
            , androidx.appcompat.widget.AppCompatImageView originalBg
            , androidx.appcompat.widget.AppCompatImageView playIcon
            , androidx.appcompat.widget.AppCompatImageView playBg
            , androidx.appcompat.widget.AppCompatImageView replayIcon
            , androidx.appcompat.widget.AppCompatImageView replayBg
            , androidx.appcompat.widget.AppCompatImageView selectedBg
            , androidx.appcompat.widget.AppCompatTextView selectedDes
            , androidx.appcompat.widget.AppCompatImageView spaceIcon
            , androidx.appcompat.widget.AppCompatImageView spaceBg
            , androidx.appcompat.widget.AppCompatImageView volumeIcon
            , androidx.appcompat.widget.AppCompatImageView volumeBg
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView atmosphereDes
            , androidx.appcompat.widget.AppCompatTextView callDes
            , androidx.appcompat.widget.AppCompatTextView originalDes
            , android.widget.TextView selectedNum
            , androidx.appcompat.widget.AppCompatTextView spaceDes
            , androidx.appcompat.widget.AppCompatTextView volumeDes
            , android.view.View optionalView
            ) {
        // ViewDataBinding's constructor runs before any field below is assigned.
        super(bindingComponent, root, localFieldCount);
        this.blurView = blurView;
        this.bottomLayout = bottomLayout;
        this.atmosphereIcon = atmosphereIcon;
        this.atmosphereBg = atmosphereBg;
        this.callIcon = callIcon;
        this.callBg = callBg;
        this.nextIcon = nextIcon;
        this.nextBg = nextBg;
        this.originalIcon = originalIcon;
        this.originalBg = originalBg;
        this.playIcon = playIcon;
        this.playBg = playBg;
        this.replayIcon = replayIcon;
        this.replayBg = replayBg;
        this.selectedBg = selectedBg;
        this.selectedDes = selectedDes;
        this.spaceIcon = spaceIcon;
        this.spaceBg = spaceBg;
        this.volumeIcon = volumeIcon;
        this.volumeBg = volumeBg;
        // The root is stored along with the other views, and the subclass's later setTag and
        // setRootTag calls rely on this assignment.
        this.rootLayout = rootLayout;
        this.atmosphereDes = atmosphereDes;
        this.callDes = callDes;
        this.originalDes = originalDes;
        this.selectedNum = selectedNum;
        this.spaceDes = spaceDes;
        this.volumeDes = volumeDes;
    }
}
