/*
 * Binds search-result songs in the DJ detail list. Songs already in DjSelectedSongListManager are
 * drawn in a highlight colour, and songs whose file exists locally show a download icon with the
 * title moved right. The add-to-top button reports the row's root view, current position and song
 * to an optional OnSongClickListener.
 */
package com.pelmezo.biz_party.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.PartyItemDjDetailSongBinding;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.util2.FileUtils;
import app.util2.Logger2;
import app.dj.player.DjSelectedSongListManager;

import org.jetbrains.annotations.NotNull;

public class DjSongListAdapter extends BaseQuickAdapter<Song, BaseDataBindingHolder<PartyItemDjDetailSongBinding>> {

    /**
     * The layout is fixed here, unlike the other adapters, which take it as a constructor
     * argument.
     */
    public DjSongListAdapter() {
        super(R.layout.party_item_dj_detail_song);
    }

    public interface OnSongClickListener {
        void onItemClick(View view, int position, Song song);
    }

    public OnSongClickListener listener;

    @Override
    public void convert(@NotNull BaseDataBindingHolder<PartyItemDjDetailSongBinding> holder,
                           final Song song) {
        final PartyItemDjDetailSongBinding binding = holder.getDataBinding();
        // A null song or binding is logged and the row is left unbound rather than throwing.
        if (song == null || binding == null) {
            Logger2.error("DjSongListAdapter", " song  " + song + " binding " + binding);
            return;
        }
        binding.songName.setText(song.getSongName());
        binding.textviewBySinger.setText(song.getArtistName());
        // Membership is checked by song ID against the selected list at bind time, so the colour
        // changes only when the row is bound again.
        if (DjSelectedSongListManager.getInstance().containsSong(song.getSongId())) {
            binding.songName.setTextColor(Color.parseColor("#00D1FF"));
            binding.textviewBySinger.setTextColor(Color.parseColor("#00D1FF"));
        } else {
            // The title and the artist use different alpha levels of white when the song is not
            // selected.
            binding.songName.setTextColor(Color.parseColor("#CCFFFFFF"));
            binding.textviewBySinger.setTextColor(Color.parseColor("#66FFFFFF"));
        }
        // The local file check runs on every bind; when the file exists the title gets a left
        // margin of 10 pixels next to the icon, and when it does not the margin is set back to 0
        // for recycled rows.
        if (FileUtils.isFileExists(song.getSongPath())) {
            binding.downLoadIcon.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.songName.getLayoutParams();
            params.leftMargin = 10;
            binding.songName.setLayoutParams(params);
        } else {
            binding.downLoadIcon.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.songName.getLayoutParams();
            params.leftMargin = 0;
            binding.songName.setLayoutParams(params);
        }
        binding.addToTop.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The root view and the layout position read at click time are passed,
                            // not the button that was tapped.
                            listener.onItemClick(binding.getRoot(), holder.getLayoutPosition(), song);
                        }
                    }
                });
    }

    public void setListener(OnSongClickListener listener) {
        this.listener = listener;
    }
}
