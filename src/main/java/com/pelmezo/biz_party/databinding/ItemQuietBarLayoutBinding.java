/*
 * Holds the four views of one quiet bar item, btnPlay, ivDgPic, ivDgPicMask and tvTitle, as typed
 * final fields. A subclass resolves them from the inflated layout and passes them to the
 * constructor. The constructor lets the base class record the root first, then stores each
 * argument in its same-named field.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one quiet bar theme item that QuietBarListAdapter binds.
 */
public abstract class ItemQuietBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnPlay;
    @NonNull
    public final AppCompatImageView ivDgPic;
    @NonNull
    public final AppCompatImageView ivDgPicMask;
    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemQuietBarLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView btnPlay
        , AppCompatImageView ivDgPic
        , AppCompatImageView ivDgPicMask
        , AppCompatTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPlay = btnPlay;
        this.ivDgPic = ivDgPic;
        this.ivDgPicMask = ivDgPicMask;
        this.tvTitle = tvTitle;
    }
}
