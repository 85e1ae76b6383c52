/*
 * Binds artist rows with the artist name and a head image. The image comes from an in-memory cache
 * when one is present; otherwise it is loaded on the IO executor and applied on the main executor.
 * The artist number is stored as the image view's tag, so a load that finishes after the view was
 * recycled for another artist is dropped. In landscape, rows also get a top margin chosen by
 * position.
 */
package com.pelmezo.biz_home.adapter;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeArtistItemBinding;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import app.music.cache.SingerImageCache;
import app.score.config.AddressManager;
import device.display.ScreenUtil;
import app.image.loader.ImageLoader;
import task.executor.TaskHub;

import org.jetbrains.annotations.NotNull;

public class SingerListAdapter extends BaseQuickAdapter<Artist, BaseDataBindingHolder<HomeArtistItemBinding>> {
    public SingerListAdapter() {
        super(R.layout.home_artist_item);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<HomeArtistItemBinding> helper, Artist item) {
        if (item == null || helper.getDataBinding() == null) {
            return;
        }

        if (!ScreenUtil.isPortraitMode()) {
            int position = helper.getAdapterPosition();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Positions 0 to 4 get a 106 px top margin and later ones 15 px; for example, position
            // 5 gets 15.
            if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
                params.topMargin = 106;
            } else {
                params.topMargin = 15;
            }
            helper.itemView.setLayoutParams(params);
        }

        helper.getDataBinding().homeArtistName.setText(item.getActorName());
        final String actorTag = String.valueOf(item.getActorNo());
        // The tag records which artist this view now shows, and the async result checks it before
        // drawing.
        helper.getDataBinding().homeArtistHead.setTag(actorTag);
        Bitmap imageBitmap = SingerImageCache.getInstance().getSingerBitmap(String.valueOf(item.getActorNo()));
        if (imageBitmap != null) {
            helper.getDataBinding().homeArtistHead.setImageBitmap(imageBitmap);
            // A cached bitmap ends the bind here, so no background load starts.
            return;
        }

        // Cleared first, so a recycled view does not show the previous artist while the new image
        // loads.
        helper.getDataBinding().homeArtistHead.setImageDrawable(null);
        final String singerPicUrl = AddressManager.getInstance().getActorPicUrl(String.valueOf(item.getActorNo()));

        TaskHub.getIoExecutor().execute(() -> {
            Bitmap bitmap = ImageLoader.getInstance().loadThumbnail(getContext(), singerPicUrl);
            TaskHub.getMainExecutor().execute(() -> {
                // Drops the result if the binding is gone or the view was rebound to another
                // artist.
                if (helper.getDataBinding() == null
                        || !actorTag.equals(helper.getDataBinding().homeArtistHead.getTag())) {
                    return;
                }
                // A missing or empty bitmap falls back to a default head chosen by sex.
                if (bitmap != null && bitmap.getByteCount() > 0) {
                    helper.getDataBinding().homeArtistHead.setImageBitmap(bitmap);
                } else {
                    helper.getDataBinding().homeArtistHead.setImageResource(getDefaultHeaderRes(item));
                }
            });
        });
    }

    /**
     * Sex code 1 gives the male default, 2 the female default, and any other value the group
     * default.
     */
    public final int getDefaultHeaderRes(Artist artist) {
        if (artist.getActorSex() == 1) {
            return R.drawable.default_header_men;
        } else if (artist.getActorSex() == 2) {
            return R.drawable.default_header_women;
        } else {
            return R.drawable.default_header_group;
        }
    }
}
