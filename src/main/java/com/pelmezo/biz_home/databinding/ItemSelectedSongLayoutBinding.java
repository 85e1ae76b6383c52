/*
 * Base binding type for a selected-song item that exposes as final fields the item's root
 * ConstraintLayout, its images, its drag icon views, a ProgressCircleView download indicator and
 * its text views. Subclasses build it from views they look up. The constructor copies those views
 * into the fields after ViewDataBinding has been set up with the component, root and local field
 * count.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.download.ProgressCircleView;

public abstract class ItemSelectedSongLayoutBinding extends ViewDataBinding {

    /**
     * The item's root layout; the Impl subclasses take it from slot 0 of the mapped views and
     * clear its tag.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final AppCompatImageView imgHead;

    @NonNull
    public final AppCompatImageView ivDragIcon;

    @NonNull
    public final ScrollSVGAImageView ivDragIconVideo;

    /**
     * Download progress indicator, a ProgressCircleView from the lib_common download package
     * rather than this module.
     */
    @NonNull
    public final ProgressCircleView pbDownloadSong;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvSingerName;

    @NonNull
    public final AppCompatTextView tvSongChuanShao;

    @NonNull
    public final AppCompatTextView tvSongName;

    @NonNull
    public final AppCompatTextView tvTop;

    public ItemSelectedSongLayoutBinding(Object component, View root, int localFieldCount, ConstraintLayout layoutRoot
            , AppCompatImageView imgHead, AppCompatImageView ivDragIcon, ScrollSVGAImageView ivDragIconVideo, AppCompatImageView ivUserHead
            , ProgressCircleView pbDownloadSong, AppCompatTextView tvDelete, AppCompatTextView tvSingerName, AppCompatTextView tvSongChuanShao
            , AppCompatTextView tvSongName, AppCompatTextView tvTop, View viewDivide) {
        super(component, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imgHead = imgHead;
        this.ivDragIcon = ivDragIcon;
        this.ivDragIconVideo = ivDragIconVideo;
        this.pbDownloadSong = pbDownloadSong;
        this.tvDelete = tvDelete;
        this.tvSingerName = tvSingerName;
        this.tvSongChuanShao = tvSongChuanShao;
        this.tvSongName = tvSongName;
        this.tvTop = tvTop;
    }
}
