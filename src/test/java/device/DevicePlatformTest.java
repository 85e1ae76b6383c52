/*
 * Runs every check in a landscape 1280x720 dp configuration with the StartProgram.HostContext
 * shadow, after setUp has initialised the app instance and key-value store and cleared both
 * system-service helper singletons. Board detection is driven by overriding ro.build.product and
 * clearing ChipClient.cachedChip before the chip is asked for again. The two binding tests idle
 * the main looper until the helper reports its service bound, then check which system API class
 * was chosen and read and write properties through it. The last three tests cover screen metrics,
 * settings precedence and route lookup.
 */
package device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmezo.biz_play.RouterPlayServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Map;

import app.lib.route.core.launcher.RouteLauncher;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.service.callback.SystemApiHelper;
import app.util2.AppInstance;
import device.chip.ChipClient;
import device.chip.OtherChipInfo;
import device.chip.ThirdChipInfo;
import device.display.ScreenUtil;
import hisi.proxy.HisiApiProvider;
import kv.store.KvManager;
import platform.board.rk3568.Rk3568BoardApi;
import start.StartProgram;
import welravia.service.SystemServiceHelper;

/**
 * The box's device and platform calls (jobs 32 to 36): the board is told from its properties,
 * the system API for it reaches the system service (its third display keeps its mode; a HiSilicon
 * board binds the service app's own package), the screen is measured, settings come from
 * the room's configuration with the box's own values first, and the service locator finds the
 * route of each service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land", shadows = StartProgram.HostContext.class)
public class DevicePlatformTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        // each test binds the system service of its own board
        SystemApiHelper.instance = null;
        SystemServiceHelper.instance = null;
    }

    @Test
    public void boardIsToldFromItsProductName() {
        // rk3568_r is expected to give OtherChipInfo, while an unrecognised product such as
        // some_pad gives ThirdChipInfo and also makes isUnknownChip true.
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        // Cleared after each override, because the assertion below depends on the chip being
        // looked up again from the new property.
        ChipClient.cachedChip = null;
        assertTrue(ChipClient.getChipInfo() instanceof OtherChipInfo);
        ShadowSystemProperties.override("ro.build.product", "some_pad");
        ChipClient.cachedChip = null;
        assertTrue("a board not known is a third-party (pad) one", ChipClient.getChipInfo() instanceof ThirdChipInfo);
        assertTrue(ChipClient.isUnknownChip());
    }

    @Test
    public void rk3568BoardGetsItsSystemApiOverTheSystemService() {
        Application app = RuntimeEnvironment.getApplication();
        // Only Build.DEVICE is set here; unlike the HiSilicon test, ro.build.product is not
        // overridden.
        ShadowBuild.setDevice("rk3568_r");
        SystemApiHelper helper = SystemApiHelper.getInstance();
        helper.initSystemApi(app);
        // Binding completes through work posted to the main looper, so the looper is idled up to
        // 50 times and the loop stops as soon as isServiceBound turns true. If the service never
        // binds, the assertions below fail instead of the test hanging.
        for (int i = 0; i < 50 && !helper.isServiceBound(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(helper.systemService instanceof Rk3568BoardApi);
        assertEquals("the main box, as the system service answers", "127.0.0.1", helper.getProp("dhcp.eth0.server"));
        // the third display (id 2 here) keeps the mode it is set to
        ScreenUtil.setThirdModeDisabled();
        // Each setter is checked through its matching getter, so setting disabled and then normal
        // shows that the mode is stored.
        assertFalse(ScreenUtil.isThirdModeEnabled());
        ScreenUtil.setThirdModeNormal();
        assertTrue(ScreenUtil.isThirdModeNormal());
    }

    @Test
    public void hisiBoardGetsItsSystemApiFromItsOwnSystemServicePackage() {
        Application app = RuntimeEnvironment.getApplication();
        // The HiSilicon name is set in both Build.DEVICE and ro.build.product, and the chip cache
        // is cleared, so the helper's choice of API sees the HiSilicon board.
        ShadowBuild.setDevice("Hi3798MV200");
        ShadowSystemProperties.override("ro.build.product", "Hi3798MV200");
        ChipClient.cachedChip = null;
        SystemApiHelper helper = SystemApiHelper.getInstance();
        helper.initSystemApi(app);
        for (int i = 0; i < 50 && !helper.isServiceBound(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(helper.systemService instanceof HisiApiProvider);
        assertEquals("KTV_BOX_8000", helper.getProp("ro.product.model"));
        // setProp answers 0 here, and the getProp that follows shows that the same service kept
        // the value.
        assertEquals(0, helper.setProp("service.adb.tcp.port", "5555"));
        assertEquals("5555", helper.getProp("service.adb.tcp.port"));
    }

    @Test
    public void screenIsMeasuredInLandscape() {
        // Index 0 holds the width and index 1 the height, and the w1280dp-h720dp-land qualifier
        // makes the width the larger of the two.
        int[] metrics = ScreenUtil.getDisplayMetricsArray();
        assertTrue(metrics[0] > metrics[1]);
        assertFalse(ScreenUtil.isPortraitMode());
    }

    @Test
    public void boxValuesComeBeforeTheRoomDefaults() {
        AddressManager.SettingsReader settings = AddressManager.getInstance().getSettingsReader();
        // Defaults load first with HdmiModel 720. A later override of 1080 then wins, while the
        // default staticvol of 1 still answers hasStaticVolume, and a key found in neither map
        // gives null.
        settings.putAllDefaults(Map.of("HdmiModel", "720", "staticvol", "1"));
        assertEquals("720", settings.getHdmiModel());
        settings.putAllOverrides(Map.of("HdmiModel", "1080"));
        assertEquals("1080", settings.getHdmiModel());
        assertTrue(settings.hasStaticVolume());
        assertNull(settings.getSetting("NoSuchSetting"));
    }

    @Test
    public void serviceLocatorFindsThePlayServiceRoute() {
        // The router is initialised first so ServiceLocator has routes to resolve: the play route
        // gives RouterPlayServiceImpl, and the score route gives a non-null object.
        RouteLauncher.init(RuntimeEnvironment.getApplication());
        assertTrue(ServiceLocator.getPlayService() instanceof RouterPlayServiceImpl);
        assertTrue(ServiceLocator.getScoreService() != null);
    }
}
