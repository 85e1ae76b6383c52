package app.init.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupListener;
import app.storage.AppPaths;
import app.util2.AppInstance;

/**
 * A crash after the cache was cleared stops the preload step before any service is bound: the
 * crash records go and the "restart" error dialog (10000061) is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemPreloadItemTest {

    @Test
    public void crashAfterClearingTheCacheAsksForTheRestartDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        File flag = new File(AppPaths.DirNames.haveCrashAfterClearCacheFlag);
        assertTrue(flag.getParentFile().mkdirs() || flag.getParentFile().isDirectory());
        assertTrue(flag.createNewFile());
        List<String> actions = new ArrayList<>();
        SystemPreloadItem item = new SystemPreloadItem(0, app);
        item.setListener(new StartupListener() {
            @Override public void onAction(StartupItem i, InitActionInfo a) { actions.add(a.initAction + " " + a.code + " " + a.getMsg()); }
            @Override public void onStopped(StartupItem i) { }
            @Override public void onStarted(StartupItem i) { }
            @Override public void onProgress(StartupItem i, int percent, String msg) { }
        });

        assertFalse(item.isReady());
        assertEquals(List.of("DIALOG 10000061 " + app.getString(com.pelmezo.biz_launcher.R.string.general_setting_error_msg)), actions);
        assertFalse(new File(AppPaths.BaseDirs.crashRecordDir).exists());
    }
}
