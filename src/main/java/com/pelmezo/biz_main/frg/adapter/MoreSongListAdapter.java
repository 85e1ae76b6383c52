/*
 * Shows Song items as rows with the song name, trimmed singer name, popularity stars and media
 * type tag. A group is shown only for songs with an empty path. The name is marked selected when
 * the play service already has the song ordered.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_main.databinding.MainItemMoreSongBinding;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import search.model.SongUtils;
import app.score.ui.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public class MoreSongListAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<MainItemMoreSongBinding>> {

    @Override
    public void convert(@NotNull BaseDataBindingHolder<MainItemMoreSongBinding> holder, Song songDetail) {
        MainItemMoreSongBinding binding = holder.getDataBinding();
        if (null != binding) {
            // Pending binding expressions are flushed first so they can't later overwrite the
            // values set by hand below.
            binding.executePendingBindings();
            binding.songName.setText(songDetail.getSongName());
            binding.singerName.setText(
                    songDetail.getMedia_actname1().trim());
            SongUtils.setStarRating(binding.ratingBar, songDetail.getSongPopularityLevel());
            binding.songGroup.setVisibility(TextUtils.isEmpty(songDetail.getSongPath()) ? View.VISIBLE : View.GONE);
            // The play service is queried on each bind, so the highlight changes only when the row
            // is rebound after an order changes.
            if (ServiceLocator.getPlayService().isOrderedSong(songDetail.getSongId())) {
                binding.songName.setSelected(true);
            } else {
                binding.songName.setSelected(false);
            }
            SongUtils.showMediaType(binding.mvTag, songDetail.getVideoType());
        }
    }

    protected MoreSongListAdapter() {
        super(0);
    }

}
