package app.health;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.bitmap.BitmapCache;
import app.storage.AppPaths;
import app.util2.AppInstance;
import device.display.DeviceType;
import kv.store.KvManager;

/**
 * The health watchdog on a legacy board: when a registered check fails, the home page's snapshot bitmaps are put
 * to disk and let go; when all pass again they are read back; a check asked for before the frame is ready waits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land")
public class HealthManagerTest {

    private boolean busy;

    @Test
    public void aFailingCheckPutsTheSnapshotsAwayAndAPassingOneBringsThemBack() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        DeviceType.type = 3;
        BitmapCache cache = BitmapCache.getInstance();
        cache.hSinger = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        HealthMonitor health = HealthManager.getInstance();
        assertTrue(HealthManager.pendingCheck);
        health.addChecker(() -> !busy);

        busy = true;
        health.checkAllHealth();
        assertNotNull(cache.hSinger);

        HealthManager.setReady(true);
        health.checkAllHealth();
        assertFalse(HealthManager.pendingCheck);
        assertFalse(cache.isHealthy());
        assertNull(cache.hSinger);
        assertTrue(new File(AppPaths.DirNames.snapshootDir, "hSingerBitmap.png").length() > 0);

        busy = false;
        health.checkAllHealth();
        assertTrue(cache.isHealthy());
    }
}
