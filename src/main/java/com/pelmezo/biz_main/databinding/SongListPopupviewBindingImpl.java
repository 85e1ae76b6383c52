/*
 * Binds the song-list pop-up and keeps its views in step with an OrderedSong and an avatar URL.
 * mapBindings fills 29 slots. Slot 0 is the root frame, slots 1 to 5 are the five views written
 * during a bind, and slots 6 to 28 come from the id table. Setters store a value, OR a dirty bit
 * in under the lock and request a rebind. executeBindings takes and clears the bits, then updates
 * only the views whose inputs changed. The ordered song is also observed, so a whole-object change
 * on it sets the same bit as calling setOrderedSong again.
 */
package com.pelmezo.biz_main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import com.pelmezo.biz_centerControl.BR;
import app.home.popup.ImageBindings;

public class SongListPopupviewBindingImpl extends SongListPopupviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Taken from slot 0. It is the layout root, and its tag is cleared so that it no longer
     * carries the mapping tag.
     */
    @NonNull
    public final FrameLayout rootFrame;

    // Bit 0x1: orderedSong, 0x2: avatarUrl, 0x8: rebind everything
    public long mDirtyFlags = -1L;

    static {
        // Ids start at slot 6 because slots 1 to 5 are taken by the five bound views. For example,
        // iv_close at slot 6 is cast to AppCompatImageView for ivClose.
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_selected_des, 7);
        sViewsWithIds.put(R.id.iv_header_bg_draw, 8);
        sViewsWithIds.put(R.id.iv_header_bg, 9);
        sViewsWithIds.put(R.id.main_singer_bg_oval, 10);
        sViewsWithIds.put(R.id.main_singer_bg_layer, 11);
        sViewsWithIds.put(R.id.gp_song_left_data, 12);
        sViewsWithIds.put(R.id.tv_selected_num_des, 13);
        sViewsWithIds.put(R.id.tv_selected_num, 14);
        sViewsWithIds.put(R.id.selected_indicator, 15);
        sViewsWithIds.put(R.id.tv_singed_num_des, 16);
        sViewsWithIds.put(R.id.tv_singed_num, 17);
        sViewsWithIds.put(R.id.singed_indicator, 18);
        sViewsWithIds.put(R.id.tv_mv_num_des, 19);
        sViewsWithIds.put(R.id.mv_indicator, 20);
        sViewsWithIds.put(R.id.tv_play_random, 21);
        sViewsWithIds.put(R.id.view_divider, 22);
        sViewsWithIds.put(R.id.rv_selected_list, 23);
        sViewsWithIds.put(R.id.rv_sang_list, 24);
        sViewsWithIds.put(R.id.iv_no_data, 25);
        sViewsWithIds.put(R.id.tv_no_data, 26);
        sViewsWithIds.put(R.id.tv_order_song, 27);
        sViewsWithIds.put(R.id.fl_mv_touch_view, 28);
    }

    public SongListPopupviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 29 slots: the root at 0, five bound views at 1 to 5, and 23 ids at 6 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                29, sIncludes, sViewsWithIds));
    }

    public SongListPopupviewBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // localFieldCount is 1 because the ordered song is observed at local field 0. The bound
        // views come from the low slots: bindings[3] becomes ivAvatar, bindings[1] ivCover,
        // bindings[5] tvSongTitleLeft, bindings[4] tvUserName and bindings[2] tvSongTitle.
        super(bindingComponent,
                root, 1,
                (FrameLayout) bindings[28],
                (Group) bindings[12],
                (AppCompatImageView) bindings[6],
                (SVGAImageView) bindings[9],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[25],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[10],
                (View) bindings[20],
                (RecyclerView) bindings[24],
                (RecyclerView) bindings[23],
                (View) bindings[15],
                (View) bindings[18],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[2],
                (View) bindings[22]);
        // Tags on the bound views and the root are cleared after mapping, so that they no longer
        // hold the mapping tags.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvSongTitleLeft.setTag(null);
        this.tvUserName.setTag(null);
        this.tvSongTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both mask 0x9 and mask 0xa in executeBindings, so a full invalidate
            // refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the generated BR id. An unknown id returns false; the three known ids go
        // to their setters, and each cast assumes the caller passed the matching type.
        if (BR.orderedSong == variableId) {
            setOrderedSong((OrderedSong) variable);
        } else if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        } else if (BR.playRandom == variableId) {
            setPlayRandom((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ordered song registered by setOrderedSong; no other local field
            // exists.
            case 0: {
                return onOrderedSongChanged((OrderedSong) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onOrderedSongChanged(OrderedSong OrderedSong, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any specific property id returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setPlayRandom(@Nullable Boolean playRandom) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mPlayRandom = playRandom;
    }

    public void setOrderedSong(@Nullable OrderedSong orderedSong) {
        // The observer moves to the new song before it is stored, so the old object's changes no
        // longer reach onFieldChange. Passing null just drops the registration.
        updateRegistration(0, orderedSong);
        this.mOrderedSong = orderedSong;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners observing this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.orderedSong);
        super.requestRebind();
    }

    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized (this) {
            // Bit 0x2 alone makes a later bind reload only ivCover and skip the song views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String avatarUrl;
        // The flags are copied and zeroed together under the lock, so a setter that runs during
        // the bind leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderedSong orderedSong = mOrderedSong;
        avatarUrl = mAvatarUrl;

        String userName = null;
        int ivAvatarVisible = 0;
        boolean userNameIsNotEmpty = false;
        String songTitle = null;

        // 0x9 selects the song bit 0x1 or the full-refresh bit 0x8. Example: flags 0x2 give 0x2 &
        // 0x9 = 0, so the song views are skipped; flags 0x8 give 0x8, so they run.
        long songDataDirtyFlags = dirtyFlags & 0x9L;
        if (songDataDirtyFlags != 0) {
            // A null song leaves userName and songTitle null, which makes the name count as empty.
            if (orderedSong != null) {
                userName = orderedSong.getUserID();
                songTitle = orderedSong.getSongTitle();
            }
            // TextUtils.isEmpty treats both null and the empty string as empty.
            userNameIsNotEmpty = !TextUtils.isEmpty(userName);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= userNameIsNotEmpty ? 0x10L : 0x20L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a null song gives userNameIsNotEmpty false, so ivAvatar and tvSongTitleLeft
            // become INVISIBLE, which keeps their layout space, and both texts are set to null.
            ivAvatarVisible = userNameIsNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.ivAvatar.setVisibility(ivAvatarVisible);
            // The image loader is given userName, and the true flag is passed through to
            // ImageBindings.
            ImageBindings.loadCircleImage(this.ivAvatar, userName,true);

            this.tvSongTitleLeft.setVisibility(ivAvatarVisible);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvSongTitle, songTitle);
        }

        // 0xa selects the avatar bit 0x2 or the full-refresh bit 0x8. Example: flags 0x1 give 0x1
        // & 0xa = 0, so ivCover is not reloaded when only the song changes.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.loadCircleImage(this.ivCover, avatarUrl,true);
        }
    }
}
