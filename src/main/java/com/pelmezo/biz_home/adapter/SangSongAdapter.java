/*
 * Binds already-sung songs to rows with a delete action, a move-to-top action, the song title and
 * a singer line. Delete asks the play service to remove the song by its id and then tells the
 * registered SongRemoveListener. Move-to-top hands the row to SongClickHandler and sends a pick
 * report. The maximum title width is read from dimensions once in the constructor and depends on
 * orientation and on whether isChuanShao() is true for the song.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBinding;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import app.util2.AppInstance;
import app.home.popup.order.SongClickHandler;
import app.score.ui.ServiceLocator;
import device.display.ScreenUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 已唱歌曲列表的适配器
 */
public class SangSongAdapter extends BaseQuickAdapter<OrderedSong,
        BaseDataBindingHolder<ItemSelectedSongLayoutBinding>> implements DraggableModule {

    /**
     * Optional. When it is null the play service is still updated; only the callback is skipped.
     */
    public SongRemoveListener listener; // 声明接口变量

    /**
     * Maximum title width in pixels, used when isChuanShao() is true; the row then also shows
     * tvSongChuanShao.
     */
    public int chuanShaoMaxWidth;

    public int normalMaxWidth;

    public SangSongAdapter(int layoutResId) {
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
    public void convert(@NotNull BaseDataBindingHolder<ItemSelectedSongLayoutBinding> baseViewHolder, OrderedSong song) {
        ItemSelectedSongLayoutBinding binding = baseViewHolder.getDataBinding();
        // The progress bar and drag handle are hidden on every bind in this list, which resets
        // recycled rows that showed them.
        binding.pbDownloadSong.setVisibility(View.GONE);
        binding.ivDragIcon.setVisibility(View.GONE);
        // 删除
        binding.tvDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time with getLayoutPosition rather than
                        // captured at bind time, so it reflects where the row currently sits.
                        ServiceLocator.getPlayService().removeSang(song.getId());
                        if (listener != null) {
                            listener.onSongRemoved(baseViewHolder.getLayoutPosition(), song); // 调用接口方法传递位置
                        }
                    }
                });
        // 置顶
        binding.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SongClickHandler().onOrderedItemClickWithFlag(song, view, baseViewHolder.getLayoutPosition(), true);
                //点击申请置顶上报
                new SongPickBean("B6", "9").sendSongPickPath(song);
            }
        });
        // 显示歌手和传膳非传膳歌曲
        int nameWidth;
        // Both branches set the max width, the label visibility and the singer text, so a recycled
        // row does not keep these values from the other kind of song.
        if (song.isChuanShao()) {
            nameWidth = chuanShaoMaxWidth;
            binding.tvSongName.setMaxWidth(nameWidth);
            binding.tvSongChuanShao.setVisibility(View.VISIBLE);
            binding.tvSingerName.setText(song.getMediaChuanShaoName());
        } else {
            nameWidth = normalMaxWidth;
            binding.tvSongName.setMaxWidth(nameWidth);
            binding.tvSongChuanShao.setVisibility(View.GONE);
            binding.tvSingerName.setText(song.getArtistName());
        }
        binding.tvSongName.setText(song.getSongTitle());
    }

    // 设置接口监听器
    public void setListener(SongRemoveListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface SongRemoveListener {
        void onSongRemoved(int position,OrderedSong orderedSong);
    }
}
