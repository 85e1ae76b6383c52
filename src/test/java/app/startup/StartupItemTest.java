/*
 * A Robolectric test that runs one StartupItem subclass and records, in order, the listener
 * callbacks it makes. A latch released in onStopped lets the test thread wait for isReady to
 * finish on the item's worker thread.
 */
package app.startup;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelmezo.biz_launcher.core.InitAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A start-up item reports its start, blocks in isReady on a worker thread, forwards the actions it
 * posts, and reports its stop once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupItemTest {

    @Test
    public void reportsStartActionAndOneStop() throws Exception {
        // Callbacks are added from the worker thread while the test thread reads the list, hence a
        // copy-on-write list.
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch stopped = new CountDownLatch(1);
        // Position 3 comes back through getPosition in every event string.
        StartupItem item = new StartupItem(3) {
            @Override
            public boolean isReady() {
                notifyAction(new InitActionInfo(InitAction.DIALOG, "500004", "no dongle"));
                getStateHolder().setSuccess(false);
                return true;
            }
        };
        item.setListener(new StartupListener() {
            @Override public void onAction(StartupItem i, InitActionInfo a) { events.add("action " + a.initAction + " " + a.code); }
            @Override public void onStopped(StartupItem i) { events.add("stopped " + i.getPosition()); stopped.countDown(); }
            @Override public void onStarted(StartupItem i) { events.add("started " + i.getPosition()); }
            @Override public void onProgress(StartupItem i, int percent, String msg) { }
        });

        item.start();
        // The wait is capped at five seconds; on a timeout the equality check below fails instead
        // of hanging.
        stopped.await(5, TimeUnit.SECONDS);
        // Called after the stop, so a second stopped event from it would show up as an extra entry
        // in the list.
        item.markCompleted();

        assertEquals(List.of("started 3", "action DIALOG 500004", "stopped 3"), events);
    }
}
