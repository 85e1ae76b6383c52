/*
 * Builds the info panel and checks its four text fields against values seeded beforehand: two
 * addresses from the key-value store, the MAC and two version parts from command-line properties.
 * The steps must run in order: the application and store singletons are set up first, then the
 * chip and the system API, then the values are seeded, and only then is the view built. The
 * assertions read the fields straight after the constructor returns, so the view must have filled
 * them by then.
 */
package com.pelmezo.biz_main.frg.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import app.cmdline.CmdlineProxyClient;
import app.service.callback.SystemApiHelper;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * The info panel shows the box's IP, MAC, main server and the "android.mcu" version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionProductInfoViewTest {

    @Test
    public void showsAddressesAndVersionsOfTheBox() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        // Build.DEVICE and the ro.build.product property are both forced to one board name, and
        // the cached chip is cleared so that chip detection runs again against them.
        ReflectionHelpers.setStaticField(Build.class, "DEVICE", "rk3568_r");
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        SystemApiHelper.getInstance().initSystemApi(app);
        // Idles the main looper at most 50 times, stopping early once the service reports bound; a
        // binding that never completes does not fail here, only the later assertions would.
        for (int i = 0; i < 50 && !SystemApiHelper.getInstance().isServiceBound(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        CmdlineProxyClient.setProp("ro.boot.thcfg.usb_burn_ver", "00:11:22:33:44:55");
        CmdlineProxyClient.setProp("ro.build.version.release", "9");
        CmdlineProxyClient.setProp("ro.thunder.mcu.version", "1.2");
        KvManager.putString2("local_ip", "10.0.0.5");
        KvManager.putString2("main_server_ip", "10.0.0.1");

        VersionProductInfoView view = new VersionProductInfoView(app, null);

        assertEquals("10.0.0.5", view.binding.tvIpAddress.getText().toString());
        assertEquals("00:11:22:33:44:55", view.binding.tvMacAddress.getText().toString());
        assertEquals("10.0.0.1", view.binding.tvServerAddress.getText().toString());
        // The expected version is the release property "9" joined by a dot to the mcu property
        // "1.2", which gives "9.1.2".
        assertEquals("9.1.2", view.binding.tvVersion.getText().toString());
    }
}
