/*
 * Binds each Artist to one list row, showing the artist's name and a thumbnail fetched from an
 * address built from the actor number.
 */
package com.pelmezo.biz_main.preloadview;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.util2.AppInstance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import org.jetbrains.annotations.NotNull;

/**
 * desc   : 预加载歌手适配器
 */
public class PreloadSingerAdapter extends BaseQuickAdapter<Artist, BaseViewHolder> {

    public PreloadSingerAdapter() {
        super(R.layout.pre_load_artist_item);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, and loadThumbnail returns the bitmap
     * directly, so binding a row waits until its picture has loaded.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, Artist item) {
        holder.setText(R.id.home_artist_name, item.getActorName());
        ImageView artistImg = (ImageView) holder.getView(R.id.home_artist_head);
        String url = AddressManager.getInstance().getActorPicUrl(String.valueOf(item.getActorNo()));
        Bitmap bitmap = ImageLoader.getInstance().loadThumbnail(AppInstance.getApplication(), url);
        // When the load fails, the row gets a default portrait instead of being left without an
        // image.
        if (bitmap != null) {
            artistImg.setImageBitmap(bitmap);
        } else {
            artistImg.setImageResource(R.drawable.default_header_men);
        }
    }

}
