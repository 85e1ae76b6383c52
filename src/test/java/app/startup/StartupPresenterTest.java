/*
 * Robolectric tests that run StartupPresenter over three anonymous items from item(), the middle
 * one posting a DIALOG action, and record every callback in order. The board comes from the
 * overridden ro.build.product, with ChipClient's cached chip cleared so the override is read
 * again. run returns once an expected last event appears or after about five seconds, and the
 * lists are then compared whole.
 */
package app.startup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.pelmezo.biz_launcher.core.InitAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.AppInstance;
import device.chip.ChipClient;

/**
 * The sequencer starts each item only when the one before it has stopped (it finds the next one by
 * position, so the box's seven items sit at their own indexes); a dialog stops the sequence on a
 * box, while a pad goes on to its next items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupPresenterTest {

    /**
     * Written both by the listener and by the items' isReady on the presenter's threads, so a
     * copy-on-write list is used.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void boxRunsItemsInTurnAndStopsAtADialog() throws Exception {
        run("rk3568_r", "action 1 DIALOG");
        // The extra second gives the presenter time to start item 2 if it went on; any later event
        // would make the list longer than expected.
        Thread.sleep(1000);
        assertEquals(List.of("started 0", "ready 0", "stopped 0", "started 1", "action 1 DIALOG"), events);
    }

    @Test
    public void padGoesOnAfterADialog() throws Exception {
        // On the pad, run waits for item 2's stop, which comes only after the dialog item's 500 ms
        // sleep.
        run("pad_p10", "stopped 2");
        assertEquals(List.of("started 0", "ready 0", "stopped 0", "started 1", "action 1 DIALOG",
                "stopped 1", "started 2", "ready 2", "stopped 2"), events);
    }

    @Test
    public void boxSequenceHasSevenItemsEachAtItsOwnIndex() {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        AppInstance.init(RuntimeEnvironment.getApplication());
        // The real buildItems is used here; for the seven items, positions 0 to 6 must match their
        // indexes.
        List<StartupItem> items = new StartupPresenter().buildItems(RuntimeEnvironment.getApplication());
        assertEquals(7, items.size());
        for (int i = 0; i < items.size(); i++) {
            assertEquals(i, items.get(i).getPosition());
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pelmezo.biz_launcher.R.string.init_preload_resource), items.get(0).getTitleInfo().getTitle());
    }

    private void run(String product, String last) throws InterruptedException {
        ShadowSystemProperties.override("ro.build.product", product);
        ChipClient.cachedChip = null;
        StartupPresenter presenter = new StartupPresenter() {
            @Override
            public ArrayList<StartupItem> buildItems(Context context) {
                // Sets the presenter's items field as well as returning it, so the sequencer sees
                // these three items at positions 0, 1 and 2.
                items = new ArrayList<>(List.of(item(0, false), item(1, true), item(2, false)));
                return items;
            }
        };
        presenter.setListener(new StartupListener() {
            @Override public void onAction(StartupItem i, InitActionInfo a) { events.add("action " + i.getPosition() + " " + a.initAction); }
            @Override public void onStopped(StartupItem i) { events.add("stopped " + i.getPosition()); }
            @Override public void onStarted(StartupItem i) { events.add("started " + i.getPosition()); }
            @Override public void onProgress(StartupItem i, int percent, String msg) { }
        });
        presenter.start2(RuntimeEnvironment.getApplication());
        // Polls every 50 ms up to 100 times, about five seconds, and returns quietly on a timeout;
        // the caller's assertion then fails on the incomplete list.
        for (int i = 0; i < 100 && !events.contains(last); i++) {
            Thread.sleep(50);
        }
    }

    private StartupItem item(int position, boolean dialog) {
        return new StartupItem(position) {
            @Override
            public boolean isReady() {
                if (dialog) {
                    // The dialog item adds no ready event; it reports the action, then sleeps 500
                    // ms before returning true.
                    notifyAction(new InitActionInfo(InitAction.DIALOG, "2100003", "chain failed"));
                    sleep(500);
                } else {
                    events.add("ready " + position);
                }
                return true;
            }
        };
    }
}
