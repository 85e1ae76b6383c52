/*
 * Binds OtherAppInfo entries to grid cells that show an app icon and an install progress ring. On
 * devices where DeviceType.isA40() is true, the cell, its image and its progress view get fixed
 * pixel sizes picked by screen orientation, and the left margin alternates between odd and even
 * positions. The icon is a fixed drawable for the all-apps button and for two specific package
 * names; for every other entry it is loaded from the icon URL. A short progress animation runs
 * when the app is installing.
 */
package com.pelmezo.biz_home.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.databinding.ItemHomeAppLayoutBinding;
import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

import app.util2.Logger2;
import app.image.loader.ImageLoader;
import device.display.DeviceType;
import device.display.ScreenUtil;

import org.jetbrains.annotations.NotNull;

public class HomeAppAdapter extends BaseQuickAdapter<OtherAppInfo, BaseDataBindingHolder<ItemHomeAppLayoutBinding>> {
    public HomeAppAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeAppLayoutBinding> baseViewHolder, OtherAppInfo otherAppInfo) {
        ItemHomeAppLayoutBinding binding = baseViewHolder.getDataBinding();

        if (DeviceType.isA40()) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
            // The adapter position decides the margin. For example, in portrait, position 3 (odd)
            // gets a left margin of 7 and position 4 (even) gets 23, so neighbouring cells are
            // offset differently.
            int position = getItemPosition(otherAppInfo);
            if (ScreenUtil.isPortraitMode()) {
                marginParams.width = 60;
                marginParams.height = 60;
                if (position % 2 != 0) {
                    marginParams.leftMargin = 7;
                } else {
                    marginParams.leftMargin = 23;
                }
            } else {
                marginParams.width = 68;
                marginParams.height = 68;
                if (position % 2 != 0) {
                    marginParams.leftMargin = 12;
                } else {
                    marginParams.leftMargin = 34;
                }
            }
            binding.rootLayout.setLayoutParams(marginParams);

            // The params are cast to ConstraintLayout.LayoutParams, so appPicImage must sit inside
            // a ConstraintLayout or this cast throws.
            ViewGroup.MarginLayoutParams appImageParams = (ConstraintLayout.LayoutParams) binding.appPicImage.getLayoutParams();
            if (ScreenUtil.isPortraitMode()) {
                appImageParams.width = 60;
                appImageParams.height = 60;
            } else {
                appImageParams.width = 68;
                appImageParams.height = 68;
            }
            binding.appPicImage.setLayoutParams(appImageParams);

            ViewGroup.LayoutParams progressParams = binding.progressView.getLayoutParams();
            if (ScreenUtil.isPortraitMode()) {
                progressParams.width = 60;
                progressParams.height = 60;
            } else {
                progressParams.width = 68;
                progressParams.height = 68;
            }
            binding.progressView.setLayoutParams(progressParams);
            if (otherAppInfo != null) {
                Logger2.debug("HomeAppAdapter", "convert: " + otherAppInfo.getPkg() + "...." + otherAppInfo.isBtnAllApplication() + "..." + otherAppInfo.getIconUrl());
            }
        }

        // Cancels any Glide request still aimed at this recycled image view, so a load started for
        // an earlier row cannot land on top of the drawable set below.
        Glide.with(binding.appPicImage).clear(binding.appPicImage);
        // This check comes before the package comparisons, so the all-apps button is handled
        // without getPkg() being consulted.
        if (otherAppInfo.isBtnAllApplication()) {
            binding.appPicImage.setBackgroundResource(R.drawable.btn_open_third_app_pop_bg);
        } else if (otherAppInfo.getPkg().equals("com.pelmezo.ktv.broadcast")) {
            binding.appPicImage.setBackgroundResource(R.drawable.third_app_zhuanbo);
        } else if (otherAppInfo.getPkg().equals("com.pelmezo.ktv.setting")) {
            binding.appPicImage.setBackgroundResource(R.drawable.third_app_setting);
        } else {
            // The shared loader instance is configured before every load: ARGB_8888 decoding,
            // rounded corners, and a default drawable shown when the URL fails to load.
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.roundCorners(5);
            // 设置错误图片
            imageLoader.error(com.pelmezo.biz_home.R.drawable.third_app_default);
            imageLoader.load(binding.appPicImage.getContext(), binding.appPicImage, otherAppInfo.getIconUrl());
        }


        if (otherAppInfo.isInstalling()) {
            // The animation starts only while the ring is hidden, so rebinding an item that is
            // already installing does not restart it. The ring animates from 0 to 90 over 500 ms,
            // with each float value truncated to int, and then stays at 90.
            if (binding.progressView.getVisibility() == View.GONE) {
                binding.progressView.setVisibility(View.VISIBLE);
                ValueAnimator animator = ObjectAnimator.ofFloat(0, 90f);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        final float progress = (float) animation.getAnimatedValue();
                        binding.progressView.updateProgress((int) progress, false);
                    }
                });
                animator.start();
            }
        } else {
            // Hiding the ring when the item is not installing also re-arms the check above, so the
            // next install starts a fresh animation.
            binding.progressView.setVisibility(View.GONE);
        }
    }
}
