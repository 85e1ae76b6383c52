/*
 * Multi-type list adapter for CallItem rows, where each item's own view type picks one of two
 * providers: type 1 shows only an image, and type 2 shows an image, a name and a selection mark.
 * The skin provider compares each row's image URL with the SkinInfo held in its selectedSkin
 * field. The caller must set that skin before skin rows bind, and rebind rows when it changes.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.feature.skin.SkinInfo;

import app.call.model.CallItem;
import app.image.loader.ImageLoader;

import java.util.List;

public class EmojiAdapter extends BaseProviderMultiAdapter<CallItem> {

    public EmojiAdapter() {
        addItemProvider(new EmojiImageProvider());
        addItemProvider(new SkinEmojiProvider());
    }

    public SkinEmojiProvider getSkinProvider(){
        // getItemProvider looks up by view type, not by position, so 2 returns the
        // SkinEmojiProvider added in the constructor.
        return (SkinEmojiProvider) getItemProvider(2);
    }

    @Override
    public int getItemType(@NonNull List<? extends CallItem> data, int position) {
        // The value must be 1 or 2 to match a registered provider's getItemViewType.
        return data.get(position).getViewType();
    }

    public static class EmojiImageProvider extends BaseItemProvider<CallItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.air_emoji_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, CallItem item) {
            String path = item.getImgUrl();
            ImageLoader loader = ImageLoader.getInstance();
            loader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            ImageView imageView = helper.getView(R.id.iv_emoji);
            loader.load(getContext(), imageView, path);
        }
    }

    public static class SkinEmojiProvider extends BaseItemProvider<CallItem> {
        public SkinInfo selectedSkin;
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.air_skin_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, CallItem item) {
            String path = item.getImgUrl();
            // An item with no image URL is shown with the bundled default drawable; any pending
            // Glide request on the recycled view is cleared first so an earlier image can't land
            // on it afterwards.
            if (TextUtils.isEmpty(path)){
                ImageView emptyView = helper.getView(R.id.iv_emoji);
                Glide.with(getContext()).clear(emptyView);
                emptyView.setImageDrawable(null);
                emptyView.setBackgroundResource(R.drawable.skin_default);
            }else {
                ImageLoader loader = ImageLoader.getInstance();
                loader.diskCache(DecodeFormat.PREFER_ARGB_8888);
                ImageView imageView = helper.getView(R.id.iv_emoji);
                loader.load(getContext(), imageView, path);
            }

            // The mark shows when both the row and the selected skin have no URL, or both have the
            // same non-empty URL. For example, row "" with selected "" is marked, and row "" with
            // selected "a.png" is not. selectedSkin must be non-null here.
            if (TextUtils.isEmpty(path) && TextUtils.isEmpty(selectedSkin.getImgUrl())){
                helper.getView(R.id.iv_emoji_select).setVisibility(View.VISIBLE);
            }else if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(selectedSkin.getImgUrl()) && selectedSkin.getImgUrl().equals(path)){
                helper.getView(R.id.iv_emoji_select).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_emoji_select).setVisibility(View.GONE);
            }
            ((AppCompatTextView) helper.getView(R.id.iv_skin_name)).setText(item.getName());
        }

        public void setSelectedSkin(SkinInfo selected){
            this.selectedSkin = selected;
        }
    }

}
