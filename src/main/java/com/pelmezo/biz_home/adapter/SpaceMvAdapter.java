/*
 * Binds MV background choices. Each row shows a title and a chooser overlay whenever
 * IntHolder.isValue accepts the item's position. It then shows either an image loaded from the
 * item's message or a fixed background drawable held in its priority field. A selected item also
 * shows a larger image, and tapping it sets a full-screen click handler on the MV controller that
 * hides the controller.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_main.frg.mv.MvManager;

import app.core.runtime.IntHolder;
import popup.PopupParams;
import app.image.loader.ImageLoader;
import com.bumptech.glide.load.DecodeFormat;

import org.jetbrains.annotations.NotNull;

public class SpaceMvAdapter extends BaseQuickAdapter<PopupParams, BaseViewHolder> {

    public SpaceMvAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PopupParams item) {
        helper.setText(R.id.tv_mv_name, item.getTitle());
        // The overlay follows the item's own position value, not the row's layout position.
        if (IntHolder.isValue(item.getPosition())) {
            helper.getView(R.id.mv_bg_choose).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.mv_bg_choose).setVisibility(View.GONE);
        }
        if (item.isEnabled()) {
            // For enabled items, the message field is the image source passed to the loader with
            // ARGB_8888 decoding.
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.load(getContext(), (ImageView) helper.getView(R.id.mv_bg), item.getMessage());
        } else {
            ImageView imageView = (ImageView) helper.getView(R.id.mv_bg);
            // The bitmap is cleared so an image loaded for an earlier item in this recycled view
            // does not cover the background.
            imageView.setImageBitmap(null);
            imageView.setBackgroundResource(item.getPriority());

        }
        if (item.isSelected()) {
            helper.getView(R.id.mv_big_img).setVisibility(View.VISIBLE);
            // Tapping the big image hides nothing by itself; it only installs the full-screen
            // handler, so hide runs on a later full-screen tap.
            helper.getView(R.id.mv_big_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MvManager.obtainMvController().getFullScreenClickSetter().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MvManager.obtainMvController().hide();
                        }
                    });
                }
            });
        } else {
            helper.getView(R.id.mv_big_img).setVisibility(View.GONE);
        }

    }

    public void refresh(int position) {
        notifyDataSetChanged();
    }
}
