/*
 * setUp readies the app instance and store, sets a board product name, and clears the cached chip
 * and the crash-start flag. launch() installs a StartupPresenter whose buildItems returns exactly
 * the given items, then sets up LauncherActivity with an optional intent. item() builds a step
 * that posts a progress line, records a done message and succeeds. Tests pump the main looper,
 * sometimes with real sleeps, until the activity finishes or a view appears. They then check the
 * log list, tips text, started activity and popup layer.
 */
package com.pelmezo.biz_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_main.frg.CommonActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupPresenter;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * The launcher's progress screen follows the start-up items: a title with its percent, a log line
 * per step, then "complete" and the main frame. After a crash restart it shows the loading picture
 * instead, and seven quick clicks on the progress bar reveal the log. An item's error dialog
 * shows its code over the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LauncherLayoutTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        // Reset before each test because the restart test starts the launcher with the
        // app_exception extra.
        LauncherLayout.setAppExceptionStart(false);
    }

    @Test
    public void showsEachStepThenOpensTheMainFrame() throws Exception {
        LauncherActivity activity = launch(null, item(0, "Network"), item(1, "Player"));
        // At most 100 rounds of 50 ms of looper time plus 50 ms of real sleep, about 5 s, ending
        // as soon as the activity finishes; the sleep gives work not driven by the main looper
        // real time to run.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        ListView log = activity.findViewById(R.id.cmdList);
        List<Object> lines = new ArrayList<>();
        for (int i = 0; i < log.getAdapter().getCount(); i++) {
            lines.add(log.getAdapter().getItem(i));
        }
        // Each item gives three lines: its title numbered from 1 (though positions start at 0),
        // its progress text, and its done message.
        assertEquals(List.of(" 1 . Network", "    \u25B7 \u5f00\u59cb: Network check", "    \u25A0  Network done",
                " 2 . Player", "    \u25B7 \u5f00\u59cb: Player check", "    \u25A0  Player done"), lines);
        // After the last item the tips show init_completed, CommonActivity is started and the
        // launcher finishes itself.
        assertEquals(activity.getString(R.string.init_completed), ((TextView) activity.findViewById(R.id.tv_init_tips)).getText().toString());
        assertEquals(CommonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restartAfterAnErrorShowsTheLoadingPictureUntilSevenQuickClicks() {
        Intent restart = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .putExtra("app_exception", "crash");
        LauncherActivity activity = launch(restart, item(0, "Network"));
        // With the extra set, the loading picture shows and the log list is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.third_loading_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cmdList).getVisibility());

        View progress = activity.findViewById(R.id.rl_progress_container);
        // The seven clicks come with no looper time between them; idle() then runs whatever they
        // posted.
        for (int i = 0; i < 7; i++) {
            progress.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cmdList).getVisibility());
    }

    @Test
    public void anItemsErrorDialogShowsItsCodeOverTheScreen() throws Exception {
        LauncherActivity activity = launch(null, new StartupItem(0) {
            @Override
            public boolean isReady() {
                // Posts a DIALOG action with code 2100003 and never reports ready, so the screen's
                // only way to show it is the popup.
                notifyAction(new InitActionInfo(InitAction.DIALOG, "2100003", "chain failed"));
                return false;
            }
        });
        ViewGroup popups = activity.findViewById(R.id.popup_layer);
        // Up to 20 polls with about 1 s of real sleep, stopping once the popup layer has a child.
        for (int i = 0; i < 20 && popups.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        TextView code = popups.findViewById(com.pelmezo.biz_main.R.id.init_code);
        // The code view comes from the biz_main layout and shows the code after "Error code : ".
        assertEquals("Error code : 2100003", code.getText().toString());
    }

    private static LauncherActivity launch(Intent intent, StartupItem... steps) {
        // Assigned before buildActivity so the activity that setup() creates uses this presenter;
        // items is set as well as returned.
        StartupPresenter.instance = new StartupPresenter() {
            @Override
            public ArrayList<StartupItem> buildItems(Context context) {
                items = new ArrayList<>(List.of(steps));
                return items;
            }
        };
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    private static StartupItem item(int position, String title) {
        // Posts progress 0 and sets its message before returning true; the title Network gives
        // "Network check" and then "Network done" in the log.
        StartupItem item = new StartupItem(position) {
            @Override
            public boolean isReady() {
                notifyProgress(0, title + " check");
                getStateHolder().setMessage(title + " done");
                getStateHolder().setSuccess(true);
                return true;
            }
        };
        // The title appears on the item's numbered log line, for example " 1 . Network".
        item.getTitleInfo().setTitle(title);
        return item;
    }
}
