/*
 * Abstract binding for a song list item that keeps the root ConstraintLayout, a Group, the rating
 * bar, the singer and song name texts and the tvMvTag text as public fields. Subclasses supply the
 * views from their own slot mapping.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class MainItemMoreSongBinding extends ViewDataBinding {
    /**
     * clRoot becomes rootLayout here, so subclasses need no separate root field; rbSinghHot is
     * stored as ratingBar.
     */
    public MainItemMoreSongBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, Group gpSongCloud, AppCompatImageView ivCloudTag, AppCompatRatingBar rbSinghHot, AppCompatTextView tvItemScoreTag, AppCompatTextView tvItemSingerName, AppCompatTextView tvMvTag, AppCompatTextView tvSongName, View viewDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.songGroup = gpSongCloud;
        this.ratingBar = rbSinghHot;
        this.singerName = tvItemSingerName;
        this.mvTag = tvMvTag;
        this.songName = tvSongName;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A constraint Group, so a visibility change on it applies to every view it references.
     */
    @NonNull
    public final Group songGroup;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView singerName;

    @NonNull
    public final AppCompatTextView mvTag;

    @NonNull
    public final AppCompatTextView songName;
}
