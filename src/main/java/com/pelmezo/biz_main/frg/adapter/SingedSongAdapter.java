/*
 * Lists songs already sung from OrderedSong items, showing a VIP badge, artist and title. The
 * singer image is loaded center-cropped, with a bundled default drawable used as both placeholder
 * and error.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainItemSingedSongBinding;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.score.config.AddressManager;
import app.image.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class SingedSongAdapter extends BaseQuickAdapter<OrderedSong, BaseDataBindingHolder<MainItemSingedSongBinding>> {

    @Override
    public void convert(@NotNull BaseDataBindingHolder<MainItemSingedSongBinding> holder, OrderedSong orderedSong) {
        MainItemSingedSongBinding binding = holder.getDataBinding();
        // INVISIBLE rather than GONE keeps the badge's space in the layout for non-VIP songs.
        binding.ivBgHeader.setVisibility(orderedSong.isVip() ? View.VISIBLE : View.INVISIBLE);
        binding.tvSingerName.setText(orderedSong.getArtistName());
        binding.tvSongName.setText(orderedSong.getSongTitle());

        ImageLoader loder = ImageLoader.getInstance();
        // These options are set on the loader before load so this request uses the decode format,
        // the default drawable and the crop.
        loder.diskCache(DecodeFormat.PREFER_ARGB_8888);
        loder.error(R.drawable.main_selected_singer_defult_header);
        loder.placeholder(R.drawable.main_selected_singer_defult_header);
        loder.centerCrop();
        loder.load(getContext(), binding.ivSingerHeader, AddressManager.getInstance().getActorPicUrl(""));

    }

    protected SingedSongAdapter() {
        super(0);
    }

}
