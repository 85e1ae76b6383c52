/*
 * Binds the queue of ordered songs to rows whose controls depend on state. A song found in the
 * play service's download list shows a progress bar with the move-to-top and delete actions.
 * Otherwise, the row at adapter position 0 shows a playing indicator with an SVGA animation and no
 * actions, and the other rows show a drag handle with delete and move-to-top. Both actions update
 * the play service and the action source, return early on a rapid repeat click, then notify the
 * SongActionListener. The SVGA view is told when its row attaches to or detaches from the window,
 * and user avatars load through the shared ImageLoader.
 */
package com.pelmezo.biz_home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBinding;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.image.loader.ImageLoader;
import app.action.ActionSourceHolder;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import device.display.ScreenUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 已点歌曲的适配器
 */
public class SelectedSongAdapter extends BaseQuickAdapter<OrderedSong,
        BaseDataBindingHolder<ItemSelectedSongLayoutBinding>> implements DraggableModule {

    /**
     * Optional. The play service is updated even when it is null.
     */
    public SongActionListener listener; // 声明接口变量

    public int chuanShaoMaxWidth;

    public int normalMaxWidth;

    public SelectedSongAdapter(int layoutResId) {
        super(layoutResId);
        if (ScreenUtil.isPortraitMode()) {
            chuanShaoMaxWidth = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_211);
            normalMaxWidth = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_250);
        } else {
            normalMaxWidth = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_347);
            chuanShaoMaxWidth = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_286);
        }
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> baseViewHolder, OrderedSong orderedSong) {
        int position = baseViewHolder.getAdapterPosition();
        //点击下载和删除会进行界面刷新， 重置界面内容， 需要重置item里的所有显示内容，在进行下载状态和可拖拽动画状态的设置
        if (orderedSong == null) {
            Logger2.info("SelectedSongAdapter", " orderedSong is null  ");
            return;
        }
        ItemSelectedSongLayoutBinding binding = baseViewHolder.getDataBinding();

        // Looked up by song id on every bind, so a rebind after a progress change shows the new
        // percent. The delete listener below also captures this result.
        DownloadingSongInfo downloadingSongInfo =
                ServiceLocator.getPlayService().getDownloadSongList().get(orderedSong.getSongID());

        // 判断下载中
        if (downloadingSongInfo != null) {
            // 隐藏排序按钮
            binding.ivDragIcon.setVisibility(View.GONE);
            // Download state takes precedence over position: even the row at position 0 shows
            // progress, move-to-top and delete instead of the playing indicator.
            binding.pbDownloadSong.setVisibility(View.VISIBLE);
            binding.pbDownloadSong.setProgress(downloadingSongInfo.getPercent());
            binding.tvTop.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.ivDragIconVideo.setVisibility(View.GONE);
        } else {
            // 显示排序按钮
            if (baseViewHolder.getAdapterPosition() == 0) {
                binding.imgHead.setVisibility(View.INVISIBLE);
                binding.ivDragIcon.setVisibility(View.VISIBLE);
                binding.pbDownloadSong.setVisibility(View.GONE);
                binding.tvTop.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);

                binding.ivDragIcon.setBackgroundResource(R.drawable.item_selected_playing_icon);
                binding.ivDragIconVideo.setVisibility(View.VISIBLE);
                // The listener is replaced on every bind. onReset puts the static playing icon
                // back behind the animation.
                binding.ivDragIconVideo.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onReset() {
                        binding.ivDragIcon.setBackgroundResource(R.drawable.item_selected_playing_icon);
                    }
                });
                binding.ivDragIconVideo.setPath("heart_video.svga");
            } else {
                // Rows after the first get the drag handle and both actions. Their SVGA view is
                // hidden, so the attach and detach callbacks skip it.
                binding.ivDragIcon.setVisibility(View.VISIBLE);
                binding.ivDragIcon.setBackgroundResource(R.drawable.item_selected_drag_icon);
                binding.pbDownloadSong.setVisibility(View.GONE);
                binding.tvTop.setVisibility(View.VISIBLE);
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.ivDragIconVideo.setVisibility(View.GONE);
            }

        }

        // 删除
        binding.tvDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Returns early when ThreadUtils.isRapidClick(200) reports a quick repeat,
                        // so a double tap does not run the removal twice.
                        if (ThreadUtils.isRapidClick(200)) {
                            Logger2.info("SelectedSongAdapter", " fastClick  ");
                            return;
                        }
                        // 删除播放列表中指定歌曲
                        ServiceLocator.getPlayService().remove(orderedSong.getId());
                        ActionSourceHolder.getInstance().getActionOperate().deleteSelected(orderedSong.getSongID());
                        if (downloadingSongInfo != null) {
                            ServiceLocator.getPlayService().removeDownloadSongById(orderedSong.getSongID());
                        }
                        if (listener != null) {
                            listener.onSongRemoved(baseViewHolder.getLayoutPosition(), orderedSong); // 调用接口方法传递位置
                        }
                    }
                });
        binding.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ThreadUtils.isRapidClick(200)) {
                    Logger2.info("SelectedSongAdapter", " fastClick  ");
                    return;
                }
                // 置顶指定歌曲
                ServiceLocator.getPlayService().moveToTop(orderedSong.getId());
                ActionSourceHolder.getInstance().getActionOperate().topSong();
                if (listener != null) {
                    listener.onSongMovedToTop(baseViewHolder.getLayoutPosition(), orderedSong); // 调用接口方法传递位置
                }
            }
        });
        binding.tvSongName.setText(orderedSong.getSongTitle());
        // 显示歌手和传膳非传膳歌曲
        int nameWidth;
        // Both branches set the max width, the label visibility and the singer text, so recycled
        // rows are fully reset.
        if (orderedSong.isChuanShao()) {
            nameWidth = chuanShaoMaxWidth;
            binding.tvSongName.setMaxWidth(nameWidth);
            binding.tvSongChuanShao.setVisibility(View.VISIBLE);
            binding.tvSingerName.setText(orderedSong.getMediaChuanShaoName());
        } else {
            nameWidth = normalMaxWidth;
            binding.tvSongName.setMaxWidth(nameWidth);
            binding.tvSongChuanShao.setVisibility(View.GONE);
            binding.tvSingerName.setText(orderedSong.getArtistName());
        }
        // The avatar shows only when the song has a user id and AddressManager returns a non-empty
        // picture path for it. Otherwise imgHead is GONE, which also overrides the INVISIBLE set
        // for row 0.
        if (!TextUtils.isEmpty(orderedSong.getUserID())) {
            String userPic = AddressManager.getInstance().getUserPicPath(orderedSong.getUserID());
            if (!TextUtils.isEmpty(userPic)) {
                binding.imgHead.setVisibility(View.VISIBLE);
                loadUserHead(binding, userPic);
            } else {
                binding.imgHead.setVisibility(View.GONE);
            }
        } else {
            binding.imgHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> holder) {
        super.onViewAttachedToWindow(holder);
        ItemSelectedSongLayoutBinding binding = holder.getDataBinding();
        // Only a visible SVGA view, meaning the row at position 0 bound without a download, is
        // told about attach and detach, so hidden rows do not drive the animation.
        if (binding.ivDragIconVideo.getVisibility() == View.VISIBLE) {
            binding.ivDragIconVideo.onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        ItemSelectedSongLayoutBinding binding = holder.getDataBinding();
        if (binding.ivDragIconVideo.getVisibility() == View.VISIBLE) {
            binding.ivDragIconVideo.onViewDetached();
        }
    }

    /**
     * Configures the shared loader for centre-cropped avatars, using the same default head
     * drawable as both placeholder and error image, then loads the path into imgHead.
     */
    public final void loadUserHead(ItemSelectedSongLayoutBinding binding, String path) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
        imageLoader.centerCrop();
        imageLoader.error(R.drawable.song_order_user_head);
        imageLoader.placeholder(R.drawable.song_order_user_head);
        imageLoader.load(getContext(), binding.imgHead, path);
    }

    // 设置接口监听器
    public void setListener(SongActionListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface SongActionListener {
        void onSongRemoved(int position,OrderedSong orderedSong);
        void onSongMovedToTop(int position, OrderedSong orderedSong);
    }
}
