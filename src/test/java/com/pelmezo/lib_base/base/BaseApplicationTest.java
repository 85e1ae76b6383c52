/*
 * Tests the application class that the manifest declares, with Robolectric's lazy application
 * loading switched on. The first test overrides the product property before it first reads the
 * application, then checks the version values in RuntimeConfig. It then starts the launcher with a
 * start-up presenter that is ready at once and reads the version shown by the launcher and by the
 * info panel. The second test writes an ANR trace, points the log server at LoopbackLan and sends
 * the ANR broadcast. It waits until the zipped trace has arrived in that server's folder, then
 * checks its name, its folder and its content.
 */
package com.pelmezo.lib_base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelmezo.biz_launcher.LauncherActivity;
import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_main.frg.view.VersionProductInfoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import app.core.runtime.RuntimeConfig;
import app.startup.StartupItem;
import app.startup.StartupPresenter;
import kv.store.KvManager;
import lan.stub.LoopbackLan;

/**
 * The application as the manifest names it: its start gives the program the build's version (the launcher and the
 * info panel show it), and the ANR watch it registers sends the system's ANR trace to the room's log server over FTP.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BaseApplicationTest {

    /**
     * A relative path, so the trace is written under the test's working directory; tearDown
     * removes it afterwards.
     */
    private final File trace = new File("data/anr/traces.txt");

    @After
    public void tearDown() {
        // The loopback server is stopped after every test, and the folders are deleted innermost
        // first because File.delete only removes empty directories.
        LoopbackLan.stop();
        trace.delete();
        new File("data/anr").delete();
        new File("data").delete();
    }

    @Test
    public void theLauncherShowsTheVersionTheBuildGives() throws Exception {
        // With lazy loading, the application is only created by the first getApplication call, so
        // the product property must be overridden before that call.
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertEquals("1.0-1", RuntimeConfig.serialNumber);
        assertEquals(1, RuntimeConfig.versionCode);
        assertEquals("release", RuntimeConfig.hardwareId);

        // Replaces the start-up presenter with one whose single item reports progress and success
        // and is ready at once, so the launcher gets through start-up without any real items.
        StartupPresenter.instance = new StartupPresenter() {
            @Override
            public ArrayList<StartupItem> buildItems(Context context) {
                items = new ArrayList<>(List.of(new StartupItem(0) {
                    @Override
                    public boolean isReady() {
                        notifyProgress(0, "check");
                        getStateHolder().setSuccess(true);
                        return true;
                    }
                }));
                return items;
            }
        };
        // setup drives the activity through create, start and resume.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.version);
        // Up to 100 rounds: each advances the paused main looper by 50 ms and sleeps 50 ms so that
        // background work can post, which is about 10 s at most; the loop stops as soon as the
        // text starts with "Version:".
        for (int i = 0; i < 100 && !version.getText().toString().startsWith("Version:"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals("Version:1.0-1", version.getText().toString());
        // The info panel is built on its own and reads the same serial number as the launcher.
        VersionProductInfoView info = new VersionProductInfoView(activity, null);
        assertEquals("1.0-1", info.binding.tvAppVersion.getText().toString());
    }

    @Test
    public void anAnrBroadcastUploadsTheTraceToTheLogServer() throws Exception {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        // The folder LoopbackLan's FTP server writes uploads under; it is cleared first so that
        // find only sees this run's file.
        File folder = new File("target/lan-ftp/androidlog/log");
        deleteAll(folder);
        LoopbackLan.start();
        // DATABASE_IP sends the upload to loopback; local_ip becomes the name of the folder that
        // the zip lands in, as the assertion below checks.
        KvManager.putString2("DATABASE_IP", "127.0.0.1");
        KvManager.putString2("local_ip", "10.0.0.5");
        trace.getParentFile().mkdirs();
        Files.write(trace.toPath(), "\"main\" prio=5 tid=1 Blocked\n".getBytes(StandardCharsets.UTF_8));

        app.sendBroadcast(new Intent("android.intent.action.ANR"));
        // Idling the paused main looper delivers the broadcast to the receiver the application
        // registered.
        shadowOf(Looper.getMainLooper()).idle();

        File uploaded = null;
        // the server writes the file as it arrives: wait until the upload is whole
        long size = -1;
        // Stops once two polls 100 ms apart see the same non-zero length, or after 200 polls
        // (about 20 s). For example: null gives size -1; a later poll finds 40 bytes, the next one
        // records 40, and if the file still has 40 bytes after the sleep the loop ends.
        for (int i = 0; i < 200 && (uploaded == null || uploaded.length() != size || size == 0); i++) {
            size = uploaded == null ? -1 : uploaded.length();
            Thread.sleep(100);
            uploaded = find(folder, ".zip");
        }
        assertNotNull(uploaded);
        assertEquals("10.0.0.5", uploaded.getParentFile().getName());
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(uploaded))) {
            assertTrue(zip.getNextEntry().getName().endsWith("_anr.txt"));
            // The trace's "\n" line ending arrives as "\r\n" inside the zip entry.
            assertEquals("\"main\" prio=5 tid=1 Blocked\r\n", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Deletes depth-first; listFiles gives null for a plain file or a missing path, so those are
     * only passed to delete.
     */
    private static void deleteAll(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File each : files) {
                deleteAll(each);
            }
        }
        file.delete();
    }

    /**
     * A depth-first search that returns the first file whose name ends with the suffix, or null
     * when nothing matches or the directory is missing.
     */
    private static File find(File dir, String suffix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            File found = file.isDirectory() ? find(file, suffix) : file.getName().endsWith(suffix) ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
