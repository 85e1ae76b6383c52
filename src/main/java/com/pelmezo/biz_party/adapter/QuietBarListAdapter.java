/*
 * Binds the quiet-bar theme list. The row at position 0 is always drawn as a fixed "random" entry
 * with a built-in string and image, and every other row loads its theme picture and name. A theme
 * for which IntHolder.isValue is true gets a mask and a play button. The button's selected state
 * mirrors the play service's paused flag, and a tap toggles playback through either the local
 * controller or the play service, depending on the party-mode setting.
 */
package com.pelmezo.biz_party.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.ItemQuietBarLayoutBinding;
import com.pelmezo.lib_common.cypresscloud.party.Party;

import app.player.PlayerStateManager;
import app.util2.AppInstance;
import app.image.loader.ImageLoader;
import device.display.ScreenUtil;
import app.core.runtime.IntHolder;
import app.multicast.ControllerFactory;
import app.score.ui.ServiceLocator;
import app.score.config.AddressManager;

import org.jetbrains.annotations.NotNull;

public class QuietBarListAdapter extends BaseQuickAdapter<Party.Theme, BaseDataBindingHolder<ItemQuietBarLayoutBinding>> {
    /**
     * The orientation is read once in the constructor, so tiles keep the picture variant chosen
     * then even if the orientation changes later.
     */
    public final boolean portraitMode;
    public QuietBarListAdapter(int layoutResId) {
        super(layoutResId);
        portraitMode = ScreenUtil.isPortraitMode();
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemQuietBarLayoutBinding> holder, Party.Theme theme) {
        if(theme != null) {
            ItemQuietBarLayoutBinding binding = holder.getDataBinding();
           boolean isOn = IntHolder.isValue(Integer.valueOf(theme.getThemeId()));
            // The first row ignores the theme's picture and name, but its mask and play button
            // still follow that theme's id below.
            if(holder.getAdapterPosition() == 0) {
                binding.tvTitle.setText(AppInstance.getApplication().getString(R.string.quiet_random_text));
                binding.ivDgPic.setImageResource(R.drawable.item_quiet_random_bg);

            } else {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.error(R.drawable.img_quiet_item_def_bg);
                imageLoader.load(getContext(), binding.ivDgPic, portraitMode? theme.getPicurl_v():theme.getPicurl());
                binding.tvTitle.setText(theme.getName());
            }

            if(isOn) {
                binding.ivDgPicMask.setVisibility(View.VISIBLE);
                binding.btnPlay.setVisibility(View.VISIBLE);
                // Selected means paused, as reported by the play service at bind time.
                binding.btnPlay.setSelected(ServiceLocator.getPlayService().isPaused());
                binding.btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With party mode off, the toggle goes to the local controller; otherwise
                        // it goes to the play service. Either way it passes the opposite of
                        // PlayerStateManager's paused flag, read at click time.
                        if(!AddressManager.getInstance().getSettingsReader().isPartyModeOn()) {
                            ControllerFactory.getLocalController().switchPlay(!PlayerStateManager.getInstance().isPaused());
                        } else {
                            ServiceLocator.getPlayService().switchPlay(!PlayerStateManager.getInstance().isPaused());
                        }
                    }
                });
            } else {
                binding.ivDgPicMask.setVisibility(View.INVISIBLE);
                binding.btnPlay.setVisibility(View.GONE);
                // The selected state is cleared so a recycled view does not keep the paused look
                // when it is later shown for an active theme.
                binding.btnPlay.setSelected(false);
            }
        }
    }
}
