/*
 * Exposes typed views and three bindable values for a song-list pop-up. The subclass supplies
 * every view to the constructor and evaluates the values into those views. mOrderedSong drives the
 * user name, song title and avatar visibility, and mAvatarUrl drives the cover image. The
 * constructor takes 28 views but keeps only five, which are the ones the subclass writes to during
 * a bind.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelmezo.lib_common.feature.order.OrderedSong;

public abstract class SongListPopupviewBinding extends ViewDataBinding {
    /**
     * Set through setAvatarUrl in the subclass; a change marks dirty bit 0x2 and reloads ivCover
     * on the next bind.
     */
    @Bindable
    public String mAvatarUrl;
    /**
     * Set through setOrderedSong, which also registers this object as local field 0 so that a
     * whole-object change marks it dirty.
     */
    @Bindable
    public OrderedSong mOrderedSong;
    /**
     * Set through setPlayRandom; the shown binding code does not read it.
     */
    @Bindable
    public Boolean mPlayRandom;
    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatTextView tvSongTitleLeft;

    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final AppCompatTextView tvSongTitle;

    /**
     * Positional arguments must match the subclass's cast order exactly. Only ivAvatar, ivCover,
     * tvSongTitleLeft, tvUserName and tvSongTitle are stored; the other 23 views are taken and
     * dropped.
     */
    public SongListPopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout flMvTouchView, Group gpSongLeftData,
                                    AppCompatImageView ivClose, SVGAImageView ivHeaderBg,
                                    AppCompatImageView ivHeaderBgDraw,
                                    AppCompatImageView ivNoData, AppCompatImageView ivAvatar,
                                    AppCompatImageView ivCover, AppCompatImageView mainSingerBgLayer,
                                    AppCompatImageView mainSingerBgOval, View mvIndicator,
                                    RecyclerView rvSangList, RecyclerView rvSelectedList,
                                    View selectedIndicator, View singedIndicator,
                                    AppCompatTextView tvMvNumDes, AppCompatTextView tvNoData,
                                    AppCompatTextView tvOrderSong, AppCompatTextView tvPlayRandom,
                                    AppCompatTextView tvSongTitleLeft, AppCompatTextView tvUserName,
                                    AppCompatTextView tvSelectedDes, AppCompatTextView tvSelectedNum,
                                    AppCompatTextView tvSelectedNumDes, AppCompatTextView tvSingedNum,
                                    AppCompatTextView tvSingedNumDes, AppCompatTextView tvSongTitle,
                                    View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvSongTitleLeft = tvSongTitleLeft;
        this.tvUserName = tvUserName;
        this.tvSongTitle = tvSongTitle;
    }
}
