/*
 * Gathers the views of the electronic (DJ) screen into typed final fields, so callers reach
 * buttons, images, progress views, the song list, the recycler, the SVGA view and the video
 * surface without id lookups. Subclasses resolve the views and call the single constructor. It
 * first lets the base class record the root and local field count, then stores each argument in
 * one field. Many fields are named differently from the parameter they receive, so the assignment
 * list, not the names, tells which view a field holds.
 */
package com.pelmezo.biz_party.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_party.CirqueProgressView;
import com.pelmezo.biz_party.pop.DjSongListView;
import net.center.blurview.ShapeBlurView;

/**
 * Views of the DJ (electronic music) screen that ElectronicFragment uses. The landscape Impl has no
 * view_bg_color and the portrait PortImpl no blurview; each passes null for the one it lacks.
 */
public abstract class PartyElectronicFrgBinding extends ViewDataBinding {
    /**
     * Nullable because only one layout variant contains this view; code that uses it must check
     * for null first.
     */
    @Nullable
    public final ShapeBlurView blurview;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton thirdButton;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView fourthImage;
    /**
     * Receives btnMusicAdd; thirdImage and fourthImage above take btnMicAdd and btnMicSub, and
     * secondImage takes btnMusicSub.
     */
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatButton fourthButton;
    @NonNull
    public final AppCompatButton fifthButton;
    /**
     * Receives circleMicProgress, while firstProgressView below receives circleMusicProgress, so
     * the numbering in these names does not follow parameter order.
     */
    @NonNull
    public final CirqueProgressView secondProgressView;
    @NonNull
    public final CirqueProgressView firstProgressView;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    /**
     * Holds the DjSongListView passed in as djDetailView.
     */
    @NonNull
    public final DjSongListView songListView;
    @NonNull
    public final ConstraintLayout electronicControl;
    @NonNull
    public final AppCompatImageView four;
    @NonNull
    public final AppCompatImageView sixthImage;
    @NonNull
    public final AppCompatImageView fifthImage;
    @NonNull
    public final AppCompatImageView eighthImage;
    @NonNull
    public final AppCompatImageView seventhImage;
    @NonNull
    public final AppCompatImageView ivMicBg;
    @NonNull
    public final AppCompatImageView ivMusicBg;
    @NonNull
    public final AppCompatImageView ivSelectedBg;
    @NonNull
    public final AppCompatTextView ivSelectedDes;
    @NonNull
    public final AppCompatImageView tenthImage;
    @NonNull
    public final AppCompatImageView ninthImage;
    @NonNull
    public final AppCompatImageView ivVideoMask;
    @NonNull
    public final ConstraintLayout leftContainer;
    @NonNull
    public final AppCompatImageView one;
    @NonNull
    public final ConstraintLayout rightContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView eleventhImage;
    /**
     * Receives svAudio, and surfaceView below receives svVideo.
     */
    @NonNull
    public final ScrollSVGAImageView svgaImageView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final AppCompatImageView three;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView tvCallDes;
    @NonNull
    public final AppCompatTextView tvDjTab;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView tvSpaceDes;
    @NonNull
    public final AppCompatImageView two;
    /**
     * Nullable like blurview, so it needs the same null check before use.
     */
    @Nullable
    public final ImageView viewBgColor;

    /**
     * Arguments are positional and many share a type, so swapping two AppCompatImageViews or two
     * ConstraintLayouts compiles yet stores views in the wrong fields. A subclass must pass them
     * in exactly this order; per the annotations, only blurview and viewBgColor may be null.
     */
    public PartyElectronicFrgBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeBlurView blurview
        , ConstraintLayout bottomLayout
        , AppCompatButton btnAgain
        , AppCompatButton btnClose
        , AppCompatButton btnJump
        , AppCompatImageView btnMicAdd
        , AppCompatImageView btnMicSub
        , AppCompatImageView btnMusicAdd
        , AppCompatImageView btnMusicSub
        , AppCompatButton btnNext
        , AppCompatButton btnPlay
        , CirqueProgressView circleMicProgress
        , CirqueProgressView circleMusicProgress
        , ConstraintLayout clAtmosphere
        , ConstraintLayout clCall
        , ConstraintLayout clLight
        , ConstraintLayout clSelected
        , DjSongListView djDetailView
        , ConstraintLayout electronicControl
        , AppCompatImageView four
        , AppCompatImageView ivAtmosphere
        , AppCompatImageView ivAtmosphereBg
        , AppCompatImageView ivCall
        , AppCompatImageView ivCallBg
        , AppCompatImageView ivMicBg
        , AppCompatImageView ivMusicBg
        , AppCompatImageView ivSelectedBg
        , AppCompatTextView ivSelectedDes
        , AppCompatImageView ivSpace
        , AppCompatImageView ivSpaceBg
        , AppCompatImageView ivVideoMask
        , ConstraintLayout leftContainer
        , AppCompatImageView one
        , ConstraintLayout rightContainer
        , RecyclerView rvElectronic
        , AppCompatImageView singerBigIcon
        , ScrollSVGAImageView svAudio
        , SurfaceView svVideo
        , AppCompatImageView three
        , AppCompatTextView tvAtmosphereDes
        , AppCompatTextView tvCallDes
        , AppCompatTextView tvDjTab
        , AppCompatTextView tvDjTitle
        , AppCompatTextView tvSelectedNum
        , AppCompatTextView tvSpaceDes
        , AppCompatImageView two
        , ImageView viewBgColor
    ) {
        // This call must come first in Java; the view fields stay unset until the assignments
        // below run.
        super(bindingComponent, root, localFieldCount);
        this.blurview = blurview;
        this.bottomLayout = bottomLayout;
        // The three button fields here take btnAgain, btnClose and btnJump in turn; fourthButton
        // and fifthButton further down take btnNext and btnPlay.
        this.firstButton = btnAgain;
        this.secondButton = btnClose;
        this.thirdButton = btnJump;
        this.thirdImage = btnMicAdd;
        this.fourthImage = btnMicSub;
        this.firstImage = btnMusicAdd;
        this.secondImage = btnMusicSub;
        this.fourthButton = btnNext;
        this.fifthButton = btnPlay;
        this.secondProgressView = circleMicProgress;
        this.firstProgressView = circleMusicProgress;
        // The four layout fields take clAtmosphere, clCall, clLight and clSelected in that order.
        this.firstLayout = clAtmosphere;
        this.secondLayout = clCall;
        this.thirdLayout = clLight;
        this.fourthLayout = clSelected;
        this.songListView = djDetailView;
        this.electronicControl = electronicControl;
        this.four = four;
        // Image numbering puts each background before its icon: fifthImage is ivAtmosphereBg and
        // sixthImage is ivAtmosphere. Likewise seventhImage is ivCallBg and eighthImage is ivCall,
        // and ninthImage is ivSpaceBg and tenthImage is ivSpace.
        this.sixthImage = ivAtmosphere;
        this.fifthImage = ivAtmosphereBg;
        this.eighthImage = ivCall;
        this.seventhImage = ivCallBg;
        this.ivMicBg = ivMicBg;
        this.ivMusicBg = ivMusicBg;
        this.ivSelectedBg = ivSelectedBg;
        this.ivSelectedDes = ivSelectedDes;
        this.tenthImage = ivSpace;
        this.ninthImage = ivSpaceBg;
        this.ivVideoMask = ivVideoMask;
        this.leftContainer = leftContainer;
        this.one = one;
        this.rightContainer = rightContainer;
        // recyclerView holds rvElectronic, and eleventhImage holds singerBigIcon.
        this.recyclerView = rvElectronic;
        this.eleventhImage = singerBigIcon;
        this.svgaImageView = svAudio;
        this.surfaceView = svVideo;
        this.three = three;
        // firstText, secondText and thirdText hold tvAtmosphereDes, tvDjTitle and tvSelectedNum;
        // tvCallDes, tvDjTab and tvSpaceDes keep their parameter names.
        this.firstText = tvAtmosphereDes;
        this.tvCallDes = tvCallDes;
        this.tvDjTab = tvDjTab;
        this.secondText = tvDjTitle;
        this.thirdText = tvSelectedNum;
        this.tvSpaceDes = tvSpaceDes;
        this.two = two;
        // Stored like every other field even when null; no argument is checked here.
        this.viewBgColor = viewBgColor;
    }
}
