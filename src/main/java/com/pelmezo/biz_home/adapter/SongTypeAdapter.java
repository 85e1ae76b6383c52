/*
 * Binds album rows with the module name and a picture. The picture is a bitmap taken from the
 * shared image cache by module id when present, otherwise the album's local picture loaded by
 * Glide.
 */
package com.pelmezo.biz_home.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.databinding.ItemSongTypeLayoutBinding;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.music.cache.SingerImageCache;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

public class SongTypeAdapter extends BaseQuickAdapter<Album, BaseDataBindingHolder<ItemSongTypeLayoutBinding>> {
    public SongTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSongTypeLayoutBinding> helper, Album item) {
        ItemSongTypeLayoutBinding binding = helper.getDataBinding();
        binding.textView.setText(item.getModulename());
        Bitmap albumBitmap = SingerImageCache.getInstance().getAlbumBitmap(String.valueOf(item.getModuleid()));
        if (albumBitmap != null) {
            // Any pending Glide request on this recycled view is cleared first, so it cannot later
            // replace the cached bitmap.
            Glide.with(getContext()).clear(binding.imageView);
            binding.imageView.setImageBitmap(albumBitmap);
        } else {
            Glide.with(getContext()).load(item.getLocalPicture()).into(binding.imageView);
        }
    }
}
