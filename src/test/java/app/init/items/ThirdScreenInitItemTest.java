/*
 * Binds the system API service and sets the configured third-screen orientation property to
 * portrait through the cmdline proxy. It then builds the item and checks that it is ready, that
 * the property now reads landscape, and that it reports the default-config message.
 */
package app.init.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import app.cmdline.CmdlineProxyClient;
import app.service.callback.SystemApiHelper;
import app.storage.AppPaths;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * On an rk3568 box whose third screen is still in portrait, the third-screen step turns it to
 * landscape (then asks for the reboot) and reports the display set-up done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdScreenInitItemTest {

    @Test
    public void portraitThirdScreenIsTurnedToLandscape() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        SystemApiHelper.getInstance().initSystemApi(app);
        // Binding completes on the main looper, so it is idled for up to 50 rounds and the loop
        // stops once isServiceBound is true. The loop does not fail by itself if binding never
        // happens.
        for (int i = 0; i < 50 && !SystemApiHelper.getInstance().isServiceBound(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The property name is taken from the config, so the test writes and reads the same key
        // the config names for the third screen.
        String orientation = AppPaths.getConfig().getThirdOrientationProp();
        CmdlineProxyClient.setProp(orientation, "portrait");

        ThirdScreenInitItem item = new ThirdScreenInitItem(2, app);

        // This is checked straight after construction, so the orientation change happens inside
        // the constructor.
        assertTrue(item.isReady());
        assertEquals("landscape", CmdlineProxyClient.getProp(orientation));
        assertEquals(app.getString(com.pelmezo.biz_launcher.R.string.init_default_config_success),
                item.getStateHolder().getMessage());
    }
}
