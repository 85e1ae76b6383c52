/*
 * Shows the header logo: a built-in drawable chosen by device kind, replaced by a bitmap when
 * LogoLoader has one. On SDK TV devices initView resizes the logo view. initData also schedules a
 * one-shot task that, after 30 seconds, asks the TV on-screen display to show its logo unless
 * AddressManager reports offline, and onDestroyView cancels that task if it is still pending.
 */
package com.pelmezo.biz_main.frg;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FrgLogoBinding;
import com.pelmezo.biz_main.frg.viewmodel.LogoViewModel;
import com.pelmezo.lib_base.base.fragment.BaseFragment;

import app.score.config.AddressManager;
import device.display.DeviceChecks;
import device.display.ScreenUtil;
import app.bitmap.LogoLoader;
import h.j.r.tvprovider.TVOSDHelper;
import app.util2.Logger2;

/**
 * description: 头部Logo.
 **/
public class LogoFragment extends BaseFragment<LogoViewModel, FrgLogoBinding> implements View.OnClickListener {
    public Runnable showTvLogoRunnable;


    @Override
    public int getLayoutViewId() {
        return R.layout.frg_logo;
    }

    @Override
    public void initView() {
        mBinding.ivMainLogo.setOnClickListener(this);
        if (DeviceChecks.isSdkTv()) {
            // LayoutParams sizes and margins are in pixels, so these values are not scaled by
            // screen density.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivMainLogo.getLayoutParams();
            if (ScreenUtil.isPortraitMode()) {   //竖屏
                layoutParams.width = 100;
                layoutParams.height = 50;
                layoutParams.leftMargin = 30;
                layoutParams.topMargin = 40;

            } else {
                layoutParams.width = 75;
                layoutParams.height = 24;
                layoutParams.topMargin = 43;
            }

            mBinding.ivMainLogo.setLayoutParams(layoutParams);
        }
    }

    public View getLogoView() {
        return mBinding.ivMainLogo;
    }

    @Override
    public void initData() {
        setupLogoImage();

        showTvLogoRunnable = new ShowTvLogoTask();
        // 30L * 1000L = 30000 ms; the runnable is kept in a field so onDestroyView can remove it.
        mBinding.ivMainLogo.postDelayed(showTvLogoRunnable, 30L * 1000L);
    }

    public final void setupLogoImage() {
        if (DeviceChecks.isSdkTv()) {
            mBinding.ivMainLogo.setImageResource(R.drawable.sd_main_logo);
        } else {
            mBinding.ivMainLogo.setImageResource(R.drawable.main_logo);
        }

        // The drawable set above stays only when no custom bitmap is available.
        Bitmap bitmap = LogoLoader.getInstance().getLogo();
        if (bitmap != null) {
            mBinding.ivMainLogo.setImageBitmap(bitmap);
        } else {
            Logger2.debug("LogoFragment", "initCustomLogo is null ");
        }
    }


    @Override
    public LogoViewModel getViewModel() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (showTvLogoRunnable != null) {
            // Removing the callback keeps the delayed logo display from firing once the view is
            // gone, and clearing the field makes a repeat call do nothing.
            mBinding.ivMainLogo.removeCallbacks(showTvLogoRunnable);
            showTvLogoRunnable = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger2.info("LogoFragment", " hidden  " + hidden);
    }


    /**
     * Static and holding no fragment reference, so running it touches nothing in this fragment.
     */
    public static class ShowTvLogoTask implements Runnable{
        @Override
        public void run() {
            boolean offline = AddressManager.getInstance().isOffline();
            Logger2.info("LogoFragment", "showTvLogo: " + offline);
            if (!offline) {
                TVOSDHelper.getInstance().showLogoNow();
            }
        }
    }

}
