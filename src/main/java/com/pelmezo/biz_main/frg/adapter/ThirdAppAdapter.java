/*
 * Lists OtherAppInfo entries as app tiles, handing the whole item to the layout's data binding.
 * For two fixed package names the icon is a bundled drawable; otherwise it is loaded from the
 * item's icon URL with rounded corners and a default on error. A progress view animates while the
 * app is installing.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ItemThirdAppLayoutBinding;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

import app.image.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ThirdAppAdapter extends BaseQuickAdapter<OtherAppInfo, BaseDataBindingHolder<ItemThirdAppLayoutBinding>> {
    public ThirdAppAdapter(int layoutId){
        super(layoutId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemThirdAppLayoutBinding> holder, OtherAppInfo otherAppInfo) {
        ItemThirdAppLayoutBinding binding = holder.getDataBinding();
        binding.setOtherAppInfo(otherAppInfo);
        // getPkg must be non-null because equals is called on it; the two known packages skip
        // loading the icon URL.
        if(otherAppInfo.getPkg().equals("com.pelmezo.ktv.broadcast")){
            binding.ivAppPic.setBackgroundResource(R.drawable.third_app_zhuanbo);
        }else if(otherAppInfo.getPkg().equals("com.pelmezo.ktv.setting")){
            binding.ivAppPic.setBackgroundResource(R.drawable.third_app_setting);
        }else{
            ImageLoader loader = ImageLoader.getInstance();
            loader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            loader.roundCorners(5);
            loader.error(R.drawable.third_app_default);
            loader.load(binding.ivAppPic.getContext(), binding.ivAppPic, otherAppInfo.getIconUrl());
        }
        if(otherAppInfo.isInstalling()){
            binding.hvProgress.setVisibility(View.VISIBLE);
            // Each bind while installing starts a new 500 ms animation from 0 to 90 that feeds the
            // progress view whole numbers; for example, an animated value of 45.6 is passed as 45,
            // and the last update passes 90.
            ValueAnimator animator = ObjectAnimator.ofFloat(0f, 90f);
            animator.setDuration(500);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float  s = (float)animator.getAnimatedValue();
                    binding.hvProgress.updateProgress((int)s, false);
                }
            });
            animator.start();
        }else{
            // Rows that are not installing hide the progress view, since a recycled row may still
            // be showing it.
            binding.hvProgress.setVisibility(View.GONE);
        }



    }
}
