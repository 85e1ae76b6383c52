/*
 * Starts the pinyin dictionary item and pumps the main looper until its listener reports a stop.
 * It then checks that the state holder shows success with the dictionary-loaded message.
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

import java.util.concurrent.CountDownLatch;

import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupListener;
import app.util2.AppInstance;

/**
 * The pinyin step sets the dictionary path, loads the dictionary and the IME core, then reports
 * success with the "dictionary loaded" message and hands on to the next start-up item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PyDictInitItemTest {

    @Test
    public void loadsTheDictionaryAndReportsSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the app instance is initialised here; no key-value store, router or JSON converter
        // is set up for this item.
        AppInstance.init(app);
        PyDictInitItem item = new PyDictInitItem(5, app);
        CountDownLatch stopped = new CountDownLatch(1);
        item.setListener(new StartupListener() {
            @Override public void onAction(StartupItem i, InitActionInfo a) { }
            @Override public void onStopped(StartupItem i) { stopped.countDown(); }
            @Override public void onStarted(StartupItem i) { }
            @Override public void onProgress(StartupItem i, int percent, String msg) { }
        });

        item.start();
        // Up to 200 rounds of 50 ms, about 10 s in all. Each round both sleeps, giving background
        // work time, and idles the main looper so work posted to it runs. Under Robolectric the
        // test thread is the main looper's thread, so awaiting the latch alone would leave those
        // posts unrun.
        for (int i = 0; i < 200 && stopped.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // A zero count shows the loop ended because the item stopped, not because it ran out of
        // rounds.
        assertEquals(0, stopped.getCount());
        assertTrue(item.getStateHolder().isSuccess());
        assertEquals(app.getString(com.pelmezo.biz_launcher.R.string.init_py_dict_success), item.getStateHolder().getMessage());
    }
}
