/*
 * A Robolectric test that runs the upgrade checker's check, download and install steps in that
 * order against the loopback network, each step waiting for the state it posts on the LiveDataBus.
 * setUp starts the network, registers the download manager and name resolver, and records each
 * posted state in the list.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import com.pelmezo.lib_common.pad.upgrade.CheckEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.net.LoopbackNet;
import app.storage.AppPaths;
import app.util2.Md5Utils;
import download.DownloadManagerImpl;
import download.DownloadRegistry;
import download.NameResolverImpl;
import lan.stub.LoopbackLan;

/**
 * The app upgrade against the main server's upgrade manifest: a package whose MD5 differs from the
 * installed one is a new version; it is downloaded whole to the APK folder and handed to the
 * package installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeCheckerTest {

    /**
     * Each UpgradeResult state in the order posted; await only checks whether a state is present,
     * not where.
     */
    private final List<CheckEnum> states = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = LoopbackNet.start();
        DownloadRegistry.getInstance().setup(new DownloadManagerImpl(), new NameResolverImpl());
        // observeForever has no lifecycle owner, so the observer stays registered for the whole
        // test.
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).observeForever(r -> states.add(r.state));
    }

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void aNewVersionIsFoundDownloadedAndHandedToTheInstaller() throws Exception {
        UpgradeChecker.getInstance().requestCheck();
        await(CheckEnum.HAS_NEW_VERSION);

        UpgradeChecker.getInstance().requestDownload();
        await(CheckEnum.DOWNLOAD_SUCCESS);
        // The downloaded file must hash the same as the loopback server's copy, which shows it
        // arrived whole.
        File apk = new File(AppPaths.BaseDirs.apkDownloadDir, "ktv-1.1.apk");
        assertEquals(Md5Utils.md5File(new File(LoopbackLan.dataDir(), "mainbox/80/StbSoftware/two/apk/ktv-1.1.apk")),
                Md5Utils.md5File(apk));

        UpgradeChecker.getInstance().requestInstall();
        Intent install = null;
        // Polls up to 100 times at 50 ms for the installer start; if none comes, install stays
        // null and the next line fails.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK goes to the installer as a content URI under apk_download, with read permission
        // granted, not as a file path.
        assertEquals("content://com.pelmezo.ktv.provider/apk_download/ktv-1.1.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Each round idles the main looper so LiveDataBus deliveries run; after up to 200 rounds of 25
     * ms it asserts, listing the states seen.
     */
    private void await(CheckEnum state) throws InterruptedException {
        for (int i = 0; i < 200 && !states.contains(state); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(state + " not in " + states, states.contains(state));
    }
}
