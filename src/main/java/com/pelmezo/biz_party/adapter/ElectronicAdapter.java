/*
 * Binds album tiles for the electronic-music list. Each tile loads the album's local picture, with
 * a default background on error, and shows a mask overlay when SequenceGuard.isState reports true
 * for the album's module id.
 */
package com.pelmezo.biz_party.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.DjItemLayoutBinding;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.play.state.SequenceGuard;
import app.image.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ElectronicAdapter extends BaseQuickAdapter<Album, BaseDataBindingHolder<DjItemLayoutBinding>> {

    public ElectronicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<DjItemLayoutBinding> holder, Album album) {
        // A null album leaves the recycled view as it was.
        if (album != null) {
            DjItemLayoutBinding binding = holder.getDataBinding();
            boolean isOn = SequenceGuard.isState(album.getModuleid());
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.error(R.drawable.img_dj_item_def_bg);
            imageLoader.load(getContext(), binding.ivDgPic, album.getLocalPicture());

            if (isOn) {
                binding.ivDgPicMask.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mask's layout space, so the tile size does
                // not change with the state.
                binding.ivDgPicMask.setVisibility(View.INVISIBLE);
            }
        }
    }
}
