/*
 * Binds singer search results into a grid whose span count is 3 in portrait and 4 otherwise. Each
 * cell shows the artist's name and round picture, with a placeholder chosen by the artist's sex.
 */
package com.pelmezo.biz_search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_search.R;
import com.pelmezo.biz_search.databinding.SearchInnerSingerItemBinding;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import app.search.SearchManager;
import app.search.result.ResultItem;
import app.score.config.AddressManager;
import app.image.loader.ImageLoader;
import device.display.ScreenUtil;

import org.jetbrains.annotations.NotNull;

public class InnerSingerAdapter extends BaseQuickAdapter<ResultItem, BaseDataBindingHolder<SearchInnerSingerItemBinding>> {
    public final int spanCount;
    public SearchManager.HasMoreListener listener;

    public InnerSingerAdapter(SearchManager.HasMoreListener listener) {
        super(R.layout.search_inner_singer_item);
        this.listener = listener;
        spanCount = ScreenUtil.isPortraitMode() ? 3 : 4;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SearchInnerSingerItemBinding> holder, ResultItem item) {
        if (holder.getDataBinding() == null) {
            return;
        }
        // When the item at adapter position spanCount binds, the listener learns whether more
        // singers exist. In portrait that is position 3, the first item past the first row.
        // listener must be non-null by then.
        if (holder.getAdapterPosition() == spanCount) {
            listener.onHasMore(item.hasMore());
        }
        // The payload must be an Artist, or the cast throws.
        Artist artist = (Artist) item.getPayload();
        holder.getDataBinding().nameText.setText(artist.getActorName());
        ImageLoader.getInstance().loadCircle(getContext(), holder.getDataBinding().headImage, AddressManager.getInstance().getActorPicUrl(String.valueOf(artist.getActorNo())), getIconRes(artist));
    }

    /**
     * Sex code 1 gives the male placeholder, 2 the female one, and any other value the group
     * placeholder.
     */
    public final int getIconRes(Artist artist) {
        if (artist.getActorSex() == 1) {
            return R.drawable.default_header_men;
        } else if (artist.getActorSex() == 2) {
            return R.drawable.default_header_women;
        } else {
            return R.drawable.default_header_group;
        }
    }
}
