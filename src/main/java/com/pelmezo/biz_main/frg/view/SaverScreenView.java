/*
 * A frame layout that inflates the screen-saver layout into itself and fills it with a background
 * bitmap, a blurred copy of that bitmap as a mask, the next queued song and the room's remaining
 * time. resetViews hides the whole saver and clears both images and the image tag. updateContent
 * shows it again with fresh content. The "default_show" tag marks a default image, and
 * isDefaultShowPending reports whether such a default has been requested but not yet displayed.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ScreenSaverLayoutBinding;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.call.manager.RemainTimeManager;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;

import jp.wasabeef.blurry.Blurry;

/**
 * 屏保view
 */
public class SaverScreenView extends FrameLayout {
    /**
     * Assigned by inflateBinding from the constructor, so every other method can use it without a
     * null check.
     */
    public ScreenSaverLayoutBinding binding;
    public Context context;

    /**
     * Delegates with a default style of 0, so inflation happens only once, in the three-argument
     * constructor.
     */
    public SaverScreenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaverScreenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateBinding();
    }

    /**
     * Clearing the image tag here makes isDefaultShowPending return true again for a later
     * default-tag request that has no bitmap.
     */
    public void resetViews() {
        binding.rootLayout.setVisibility(GONE);
        binding.remainTimeContainer.setVisibility(INVISIBLE);
        binding.nextSongEnglish.setVisibility(INVISIBLE);
        binding.nextSongChinese.setVisibility(INVISIBLE);
        binding.saverScreen.setTag(null);
        binding.saverScreen.setImageBitmap(null);
        binding.maskView.setImageDrawable(null);
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.screen_saver_layout, this, true);
    }

    /**
     * True only for a "default_show" request without a bitmap while the image view does not
     * already carry that tag. For example, right after resetViews the tag is null, so this returns
     * true. After updateContent runs with the default tag and a non-null bitmap, the tag is
     * "default_show", so this returns false.
     */
    public boolean isDefaultShowPending(Bitmap bitmap, Object tag) {
        return tag instanceof String && "default_show".equals(tag) && bitmap == null && !"default_show".equals(binding.saverScreen.getTag());
    }

    public void updateContent(Bitmap bitmap, OrderedSong orderedSong, Object tag) {
        // A null bitmap is rejected only when the tag is not the default one. In that case nothing
        // changes, including the root visibility. With the default tag, a null bitmap still shows
        // the saver and refreshes its text.
        if (!(tag instanceof String && "default_show".equals(tag)) && bitmap == null) {
            Logger2.error("SaverScreenView", " bitmap is null ");
            return;
        }
        binding.rootLayout.setVisibility(VISIBLE);
        if (tag instanceof String && "default_show".equals(tag)) {
            Logger2.info("SaverScreenView", " bitmap  " + bitmap + "..tag = " + tag);
            // A default request without a bitmap keeps whatever image and mask are already shown.
            if (bitmap != null) {
                binding.saverScreen.setTag(tag);
                binding.saverScreen.setImageBitmap(bitmap);
                // The blur runs asynchronously with radius 20 and sampling 20, so the mask view
                // updates after this method returns.
                Blurry.Composer blur = Blurry.with(AppInstance.getApplication());
                blur.async();
                blur.radius(20);
                blur.sampling(20);
                blur.from(bitmap).into(binding.maskView);
            }
        } else {
            Logger2.info("SaverScreenView", " bitmap  " + bitmap + "..tag = " + tag);
            binding.saverScreen.setTag(tag);
            binding.saverScreen.setImageBitmap(bitmap);
            Blurry.Composer blur = Blurry.with(AppInstance.getApplication());
            blur.async();
            blur.radius(20);
            blur.sampling(20);
            blur.from(bitmap).into(binding.maskView);
        }
        // While the room is not open, the next-song labels are hidden and a fixed message replaces
        // the song title, whatever orderedSong holds.
        if (!AddressManager.getInstance().isOpenRoom()) {
            binding.nextSongEnglish.setVisibility(INVISIBLE);
            binding.nextSongChinese.setVisibility(INVISIBLE);

            binding.nextSongTitle.setText(AppInstance.getApplication().getString(R.string.not_open_room));
            binding.nextSingerName.setText("");
        } else if (orderedSong != null) {
            binding.nextSongEnglish.setVisibility(VISIBLE);
            binding.nextSongChinese.setVisibility(VISIBLE);
            binding.nextSongTitle.setText(orderedSong.getSongTitle());
            binding.nextSingerName.setText(orderedSong.getArtistName());
        } else {
            binding.nextSongEnglish.setVisibility(INVISIBLE);
            binding.nextSongChinese.setVisibility(INVISIBLE);
            String notHaveSong = AppInstance.getApplication().getResources().getString(R.string.no_song_quickly_order_song);
            binding.nextSongTitle.setText(notHaveSong);
            binding.nextSingerName.setText("");
        }

        // The countdown is hidden when there is no data or when both hour and minute are at most
        // 0. For example, 0 h 15 min shows "0" and "15", while 0 h 0 min hides the container.
        CallTypeResponse.DataBean room = RemainTimeManager.getInstance().fetchRemainTime();
        if (room == null || (room.getHour() <= 0 && room.getMinute() <= 0)) {
            binding.remainTimeContainer.setVisibility(INVISIBLE);
        } else {
            binding.remainTimeContainer.setVisibility(VISIBLE);
            binding.hourValue.setText(String.valueOf(room.getHour()));
            binding.minuteValue.setText(String.valueOf(room.getMinute()));
        }
    }
}
