package com.pelmezo.ktv.tvhost;

import com.pelmezo.lib_base.base.BaseApplication;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemProperties;

import device.chip.ChipClient;

/**
 * The app's Application (BaseApplication) as the host starts the :tvservice process of a room box
 * board (so initTvService builds TVApplication there).
 */
public class TvServiceProcess extends BaseApplication {
    @Override
    public void onCreate() {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ShadowSystemProperties.override("persist.thunder.dispid.tv", "1");
        ShadowSystemProperties.override("persist.thunder.dispid.third", "2");
        ChipClient.cachedChip = null;
        ShadowApplication.setProcessName(getPackageName() + ":tvservice");
        super.onCreate();
    }
}
