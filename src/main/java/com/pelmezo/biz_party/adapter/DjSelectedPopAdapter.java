/*
 * Binds the ordered-song list in the DJ popup, one row per OrderedSong, with drag support from
 * DraggableModule. Each row is drawn in one of three states, checked in this order: a song still
 * downloading shows a progress circle; the row at position 0 shows the playing icon and a heart
 * SVGA animation; any other row shows a drag handle. Delete and move-to-top taps first report the
 * action through ActionSourceHolder and then tell the OnItemActionListener, if set. Attach and
 * detach events are forwarded to the animation only while it is visible.
 */
package com.pelmezo.biz_party.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.PartyItemDjSongPopLayoutBinding;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.dj.player.DjSelectedSongListManager;
import app.image.loader.ImageLoader;
import app.action.ActionSourceHolder;
import app.score.config.AddressManager;

import org.jetbrains.annotations.NotNull;

public class DjSelectedPopAdapter extends BaseQuickAdapter<OrderedSong, BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding>> implements DraggableModule {

    public DjSelectedPopAdapter(int layoutResId) {
        super(layoutResId);
    }

    public OnItemActionListener listener;

    @Override
    public void convert(@NotNull BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding> holder,
                           final OrderedSong song) {
        final PartyItemDjSongPopLayoutBinding binding = holder.getDataBinding();
        // The downloading map is looked up by song ID; a non-null entry means the song is still
        // downloading, and this check wins even for the row at position 0.
        DownloadingSongInfo info = DjSelectedSongListManager.getInstance().getDownloadingSongs().get(song.getSongID());
        if (info != null) {
            binding.leftIcon.setVisibility(View.GONE);

            binding.progressCircle.setVisibility(View.VISIBLE);
            // Progress comes from the download entry's percent at bind time; the row changes only
            // when it is bound again.
            binding.progressCircle.setProgress(info.getPercent());

            binding.actionText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);

            binding.animationView.setVisibility(View.GONE);
        } else if (holder.getAdapterPosition() == 0) {
            binding.leftIcon.setVisibility(View.VISIBLE);
            binding.progressCircle.setVisibility(View.GONE);
            binding.actionText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);

            binding.leftIcon.setBackgroundResource(R.drawable.item_selected_playing_icon);

            binding.animationView.setVisibility(View.VISIBLE);
            // When the animation resets, the playing icon is set again on leftIcon.
            binding.animationView.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
                @Override
                public void onReset() {
                    binding.leftIcon.setBackgroundResource(R.drawable.item_selected_playing_icon);
                }

                @Override
                public void onStop() {
                }
            });
            binding.animationView.setPath("heart_video.svga");

        } else {
            binding.leftIcon.setVisibility(View.VISIBLE);
            binding.leftIcon.setBackgroundResource(R.drawable.item_selected_drag_icon);

            binding.progressCircle.setVisibility(View.GONE);

            binding.actionText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);

            binding.animationView.setVisibility(View.GONE);
        }

        // The click handler keeps the song and the download info captured at bind time, and info
        // is null when the song was not downloading. The position is read at click time from
        // getLayoutPosition, so it follows later moves.
        binding.titleText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActionSourceHolder.getInstance().getActionOperate().deleteSelected(song.getSongID());
                        if (listener != null) {
                            listener.onDeleteClick(holder.getLayoutPosition(), song, info);
                        }
                    }
                });

        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // topSong is reported without the song; the song and its current layout position
                // go only to the listener.
                ActionSourceHolder.getInstance().getActionOperate().topSong();
                if (listener != null) {
                    listener.onTopClick(holder.getLayoutPosition(), song);
                }
            }
        });
        // The artist name goes into subtitleText and the song title into durationText.
        binding.subtitleText.setText(song.getArtistName());
        binding.durationText.setText(song.getSongTitle());

        // The avatar is shown only when the song has a user ID and AddressManager returns a
        // non-empty local picture path for it; otherwise rightIcon is set to GONE so a recycled
        // row does not keep an earlier avatar.
        if (!TextUtils.isEmpty(song.getUserID())) {
            String localUserPicPath = AddressManager.getInstance().getUserPicPath(song.getUserID());
            if (!TextUtils.isEmpty(localUserPicPath)) {
                binding.rightIcon.setVisibility(View.VISIBLE);
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
                imageLoader.centerCrop();
                imageLoader.load(getContext(), binding.rightIcon, localUserPicPath);
                // loadUserHead loads the same path into rightIcon again, this time with the
                // default head drawable as placeholder and error image.
                loadUserHead(binding, localUserPicPath);
            } else {
                binding.rightIcon.setVisibility(View.GONE);
            }

        } else {
            binding.rightIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding> holder) {
        super.onViewAttachedToWindow(holder);
        PartyItemDjSongPopLayoutBinding binding = holder.getDataBinding();
        // Only rows showing the animation, meaning position 0 when not downloading, get the attach
        // and detach calls.
        if (binding.animationView.getVisibility() == View.VISIBLE) {
            binding.animationView.onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseDataBindingHolder<PartyItemDjSongPopLayoutBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        PartyItemDjSongPopLayoutBinding binding = holder.getDataBinding();
        if (binding.animationView.getVisibility() == View.VISIBLE) {
            binding.animationView.onViewDetached();
        }
    }


    /**
     * Callbacks get the layout position at click time together with the bound song; onDeleteClick
     * also gets the download info, which can be null.
     */
    public interface OnItemActionListener {
        void onDeleteClick(int position, OrderedSong orderedSong, DownloadingSongInfo info);

        void onTopClick(int position, OrderedSong orderedSong);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }


    /**
     * 加载头像
     */
    public final void loadUserHead(PartyItemDjSongPopLayoutBinding binding, String topPic) {
        // Decode format, crop, error and placeholder are set on the shared ImageLoader instance
        // before load is called.
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
        imageLoader.centerCrop();
        imageLoader.error(R.drawable.song_order_user_head);
        imageLoader.placeholder(R.drawable.song_order_user_head);
        imageLoader.load(getContext(), binding.rightIcon, topPic);
    }
}
