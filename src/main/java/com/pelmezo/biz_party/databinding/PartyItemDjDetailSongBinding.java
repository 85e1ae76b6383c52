/*
 * Holds four non-null views of a song row: two texts for the name and singer, an add-to-top text
 * and a download icon.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PartyItemDjDetailSongBinding extends ViewDataBinding {
    @NonNull
    public final TextView addToTop;
    @NonNull
    public final AppCompatImageView downLoadIcon;
    @NonNull
    public final TextView songName;
    @NonNull
    public final TextView textviewBySinger;

    /**
     * Parameters are positional; the implementation passes five views in this exact order.
     */
    public PartyItemDjDetailSongBinding(Object bindingComponent, View root, int localFieldCount
        , TextView addToTop
        , AppCompatImageView downLoadIcon
        , View normalDivide
        , TextView songName
        , TextView textviewBySinger
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addToTop = addToTop;
        this.downLoadIcon = downLoadIcon;
        this.songName = songName;
        this.textviewBySinger = textviewBySinger;
    }
}
