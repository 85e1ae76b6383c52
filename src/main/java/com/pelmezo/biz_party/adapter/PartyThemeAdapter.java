/*
 * Binds party theme tiles with an image, a name and a check mark. The image URL depends on the
 * screen orientation at bind time, and the check mark shows when IntHolder.isValue returns true
 * for the theme id.
 */
package com.pelmezo.biz_party.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.ItemPartyThemeLayoutBinding;
import com.pelmezo.lib_common.cypresscloud.party.Party;

import app.image.loader.ImageLoader;
import device.display.ScreenUtil;
import app.core.runtime.IntHolder;

import org.jetbrains.annotations.NotNull;

public class PartyThemeAdapter extends BaseQuickAdapter<Party.Theme, BaseDataBindingHolder<ItemPartyThemeLayoutBinding>> {
    public PartyThemeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemPartyThemeLayoutBinding> holder, Party.Theme theme) {
        if(theme != null) {
            ItemPartyThemeLayoutBinding binding = holder.getDataBinding();
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.error(R.drawable.item_theme_bg);
            // In portrait mode the vertical picture URL is used, otherwise the regular one;
            // item_theme_bg is shown if loading fails.
            imageLoader.load(getContext()
                    ,binding.imgTheme, ScreenUtil.isPortraitMode() ?theme.getPicurl_v():theme.getPicurl() );
            binding.tvThemeName.setText(theme.getName());
            if(IntHolder.isValue(theme.getThemeId())) {
                binding.imgThemeCheck.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the check mark's space so names stay aligned across rows.
                binding.imgThemeCheck.setVisibility(View.INVISIBLE);
            }
        }
    }
}
