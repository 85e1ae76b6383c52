/*
 * Covers two paths. A normal run, pumped until stopped, must succeed, copy the handwriting
 * dictionary file and start the daemon service. A run with the crash-after-clear-cache flag file
 * present is checked right after construction. listener() flattens each onAction into "action code
 * message", so the second test can compare the whole action list as strings.
 */
package app.init.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import com.pelmezo.lib_common.global.dameon.DaemonService;

import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupListener;
import app.storage.AppPaths;
import app.lib.route.core.launcher.RouteLauncher;
import app.util2.AppInstance;
import device.chip.ChipClient;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The preload step binds the system services, copies the assets to storage and starts the daemon.
 * A crash after the cache was cleared stops the preload step before any service is bound: the
 * crash records go and the "restart" error dialog (10000061) is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemPreloadItemTest {

    @Test
    public void bindsTheSystemServicesCopiesTheAssetsAndStartsTheDaemon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        // External storage is reported as mounted before the item is built, so any storage check
        // made during the run sees it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SystemPreloadItem item = new SystemPreloadItem(0, app);
        CountDownLatch stopped = new CountDownLatch(1);
        item.setListener(listener(new ArrayList<>(), stopped));

        item.start();
        // 300 rounds of 50 ms bound the wait at about 15 s; the latch count is not asserted
        // afterwards, so a timeout shows up as a failed success check.
        for (int i = 0; i < 300 && stopped.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(item.getStateHolder().isSuccess());
        // The file name is appended to handwriteDir with no separator, so that directory string
        // must already end with one for this path to point inside it.
        assertTrue(new File(AppPaths.DirNames.handwriteDir + "PC_HSDic.dat").exists());
        List<String> services = new ArrayList<>();
        // getNextStartedService pops the recorded starts one at a time in order, so the loop
        // drains them until null; each component becomes a string for the substring match below.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(String.valueOf(started.getComponent()));
        }
        // The list string also serves as the failure message, showing which services were started.
        assertTrue(services.toString(), services.toString().contains(DaemonService.class.getName()));
    }

    @Test
    public void crashAfterClearingTheCacheAsksForTheRestartDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        File flag = new File(AppPaths.DirNames.haveCrashAfterClearCacheFlag);
        // mkdirs returns false when the directory already exists, so the isDirectory fallback
        // keeps a rerun from failing here.
        assertTrue(flag.getParentFile().mkdirs() || flag.getParentFile().isDirectory());
        // createNewFile returns false if the flag file is already present, which fails this
        // assertion instead of silently reusing it.
        assertTrue(flag.createNewFile());
        List<String> actions = new ArrayList<>();
        SystemPreloadItem item = new SystemPreloadItem(0, app);
        // This latch is never awaited; the item is expected to act during construction.
        item.setListener(listener(actions, new CountDownLatch(1)));

        // isReady is false straight after construction, which shows the item stopped before going
        // on.
        assertFalse(item.isReady());
        // List.of with a single entry requires exactly one action, a DIALOG with that code and
        // message, in the format built by listener().
        assertEquals(List.of("DIALOG 10000061 " + app.getString(com.pelmezo.biz_launcher.R.string.general_setting_error_msg)), actions);
        // The crash record directory must already be gone when the constructor returns.
        assertFalse(new File(AppPaths.BaseDirs.crashRecordDir).exists());
    }

    private static StartupListener listener(List<String> actions, CountDownLatch stopped) {
        return new StartupListener() {
            // Joins action, code and message with spaces, so one string holds everything the
            // assertions compare.
            @Override public void onAction(StartupItem i, InitActionInfo a) { actions.add(a.initAction + " " + a.code + " " + a.getMsg()); }
            @Override public void onStopped(StartupItem i) { stopped.countDown(); }
            @Override public void onStarted(StartupItem i) { }
            @Override public void onProgress(StartupItem i, int percent, String msg) { }
        };
    }
}
