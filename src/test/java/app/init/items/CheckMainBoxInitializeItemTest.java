/*
 * Runs the check-main-box start-up item in a Robolectric application and waits for it to stop. It
 * then reads the body keys of the status message built by the remote controller's status source.
 * The app instance, key-value store, router and JSON converter are all set up before the item is
 * built, because the item and the controller it fills reach them through static accessors.
 */
package app.init.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.lib.route.core.launcher.RouteLauncher;
import app.multicast.ControllerFactory;
import app.score.config.AddressManager;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupListener;
import app.udp.follow.MainUdpMsgImpl;
import app.util2.AppInstance;
import device.chip.ChipClient;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The main box of a room does not check a main box: it hands its UDP controller the full room
 * snapshot (status, playback, song list, party mode, stage settings) that it broadcasts to the
 * boxes that follow it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckMainBoxInitializeItemTest {

    @Test
    public void mainBoxAnswersWithTheRoomSnapshot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        // Setting cachedChip to null drops any chip value kept from an earlier test in the same
        // process, so the product override on the previous line is what the next lookup sees.
        ChipClient.cachedChip = null;
        KvManager.getPrefs().edit().putString("local_ip", "127.0.0.1").commit();
        AddressManager.getInstance().getSettingsReader().overrides.put("MAINBOX", "127.0.0.1");

        CheckMainBoxInitializeItem item = new CheckMainBoxInitializeItem(6, app);
        CountDownLatch stopped = new CountDownLatch(1);
        item.setListener(new StartupListener() {
            @Override public void onAction(StartupItem i, InitActionInfo a) { }
            @Override public void onStopped(StartupItem i) { stopped.countDown(); }
            @Override public void onStarted(StartupItem i) { }
            @Override public void onProgress(StartupItem i, int percent, String msg) { }
        });
        item.start();

        // The await gives up after 5 s and returns false if onStopped never fires, so a stuck item
        // fails the test instead of hanging it.
        assertTrue(stopped.await(5, TimeUnit.SECONDS));
        // The cast holds only if the item left a MainUdpMsgImpl as the remote controller; any
        // other controller type fails here with a ClassCastException.
        MainUdpMsgImpl controller = (MainUdpMsgImpl) ControllerFactory.getRemoteController();
        // Set.of compares as a set: the order of the body keys does not matter, but any extra or
        // missing key fails.
        assertEquals(Set.of("mainBox/status", "play/control", "song/list", "party/path", "acoustooptic/path"),
                controller.statusSource.buildMessage().getBody().keySet());
    }
}
