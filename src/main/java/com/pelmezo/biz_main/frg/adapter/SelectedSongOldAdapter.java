/*
 * Draggable list of OrderedSong queue entries with delete and move-to-top buttons. Each click
 * first changes the queue through the play service, then tells the optional listener with the
 * row's current adapter position. Rows show a VIP badge, artist and title, and a singer image with
 * a default drawable used for placeholder and error.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainItemSelectedSongBinding;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.image.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class SelectedSongOldAdapter extends BaseQuickAdapter<OrderedSong, BaseDataBindingHolder<MainItemSelectedSongBinding>> implements DraggableModule {

    /**
     * Optional; when null, the play service still gets each remove and move, but no callback is
     * made, so this class does not update the visible list itself.
     */
    public OnSongActionListener listener;

    @Override
    public void convert(@NotNull BaseDataBindingHolder<MainItemSelectedSongBinding> holder, OrderedSong orderedSong) {
        MainItemSelectedSongBinding binding = holder.getDataBinding();
        // Click listeners are set again on every bind so a recycled row acts on the song it now
        // shows. The position is read at click time because it may differ from the one at binding.
        binding.ivSelectedDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.getPlayService().remove(orderedSong.getId());
                if(listener!=null){
                    listener.onRemove(holder.getAdapterPosition(), orderedSong);
                }
            }
        });

        binding.ivSelectedTopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.getPlayService().moveToTop(orderedSong.getId());
                if(listener!=null){
                    listener.onMoveToTop(holder.getAdapterPosition(), orderedSong);
                }
            }
        });
        //是vip歌曲
        binding.ivBgHeader.setVisibility(orderedSong.isVip() ? View.VISIBLE : View.INVISIBLE);
        binding.tvSelectedAdopt.setText(orderedSong.getArtistName());
        binding.tvSelectedHappy.setText(orderedSong.getSongTitle());

        ImageLoader loder = ImageLoader.getInstance();
        loder.diskCache(DecodeFormat.PREFER_ARGB_8888);
        loder.error(R.drawable.main_selected_singer_defult_header);
        loder.placeholder(R.drawable.main_selected_singer_defult_header);
        loder.centerCrop();
        loder.load(getContext(), binding.ivSingerHeader, AddressManager.getInstance().getActorPicUrl(""));
    }

    protected SelectedSongOldAdapter() {
        super(0);
    }

    /**
     * Row action callback, called after the play service has already been changed.
     */
    public interface OnSongActionListener {
        void onRemove(int position, OrderedSong orderedSong);

        void onMoveToTop(int position, OrderedSong orderedSong);
    }

}
