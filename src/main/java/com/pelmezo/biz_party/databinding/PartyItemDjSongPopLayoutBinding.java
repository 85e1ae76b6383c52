/*
 * Holds eight non-null views for a song row: left and right icons, an animation view, a download
 * progress circle and four text views. A subclass supplies them through the constructor, and they
 * are assigned once.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.download.ProgressCircleView;

public abstract class PartyItemDjSongPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final ScrollSVGAImageView animationView;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final ProgressCircleView progressCircle;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters are positional, starting with leftIcon; animation_view is stored as
     * animationView, and callers must pass the views in this order.
     */
    public PartyItemDjSongPopLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView leftIcon
        , ScrollSVGAImageView animation_view
        , AppCompatImageView rightIcon
        , ProgressCircleView progressCircle
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView durationText
        , AppCompatTextView actionText
        , View divide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.animationView = animation_view;
        this.durationText = durationText;
        this.leftIcon = leftIcon;
        this.progressCircle = progressCircle;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
