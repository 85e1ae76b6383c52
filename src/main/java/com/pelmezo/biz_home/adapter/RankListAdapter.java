/*
 * Binds Album entries to tiles that show the module name and an image. The image is a bitmap
 * cached in SingerImageCache under the module id when one exists; otherwise Glide loads the
 * album's local picture.
 */
package com.pelmezo.biz_home.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.databinding.ItemSongTypeLayoutBinding;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.music.cache.SingerImageCache;

import org.jetbrains.annotations.NotNull;

public class RankListAdapter extends BaseQuickAdapter<Album, BaseDataBindingHolder<ItemSongTypeLayoutBinding>> {
    public RankListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSongTypeLayoutBinding> baseViewHolder, Album album) {
        ItemSongTypeLayoutBinding binding = baseViewHolder.getDataBinding();
        binding.textView.setText(album.getModulename());
        Bitmap a40RankBitmap = SingerImageCache.getInstance().getAlbumBitmap(String.valueOf(album.getModuleid()));
        if (a40RankBitmap != null) {
            // Cancels any Glide load still targeting this recycled view, so it cannot overwrite
            // the cached bitmap set next.
            Glide.with(getContext()).clear(binding.imageView);
            binding.imageView.setImageBitmap(a40RankBitmap);
        } else {
            Glide.with(getContext()).load(album.getLocalPicture()).into(binding.imageView);
        }
    }
}
