/*
 * Adds PlayerControllerFragment to a plain FragmentActivity and drives it through the shared
 * PlayerStateManager singleton and the LiveDataHub bus. One test posts remote-control codes on the
 * control_code_refresh_control_ui channel and reads the tone level back. The other sets the
 * player's pause and track state first, then checks that the bar's icons start selected.
 */
package com.pelmezo.biz_main.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.pelmezo.lib_common.livedatabus.LiveDataHub;
import com.pelmezo.player.video.TrackType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.lib.route.core.launcher.RouteLauncher;
import app.player.PlayerStateManager;
import app.util2.AppInstance;
import kv.store.KvManager;

/** The play-control bar (job 16): remote-control codes on the bus move the key (tone) as the remote asks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerControllerFragmentTest {

    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        // Destroys the host after each test so its fragment does not outlive the test.
        host.destroy();
    }

    @Test
    public void toneCodesRaiseLowerAndResetTheKey() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PlayerControllerFragment()).commitNow();
        PlayerStateManager player = PlayerStateManager.getInstance();
        // Levels are checked relative to the starting value, because the singleton may keep a
        // level from earlier use. Only the reset is checked as an absolute 0.
        int start = player.getToneLevel();

        // Two 28s raise the key by two steps, a 29 lowers it by one, and a 30 resets it to 0
        // whatever the level. From a start of 0 the level runs 1, 2, 1, 0.
        send(28);
        send(28);
        assertEquals(start + 2, player.getToneLevel());
        send(29);
        assertEquals(start + 1, player.getToneLevel());
        send(30);
        assertEquals(0, player.getToneLevel());
    }

    @Test
    public void barStartsWithThePlayersPauseAndTrackStates() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        PlayerStateManager player = PlayerStateManager.getInstance();
        // State is set on the singleton before the fragment is created, so the bar must pick it up
        // at start and not through a later update.
        player.paused = true;
        player.trackType = TrackType.ORIGINAL;
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PlayerControllerFragment bar = new PlayerControllerFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Paused shows the PLAY button and the original track shows ACCOMPANY, both as selected icons.
        assertTrue(bar.mBinding.playIcon.isSelected());
        assertTrue(bar.mBinding.originalIcon.isSelected());
    }

    /**
     * postValue hands the code to the main looper, so the looper is idled to run the observer
     * before the next code or assertion.
     */
    private static void send(int code) {
        LiveDataHub.getInstance().observe("control_code_refresh_control_ui", Integer.class).postValue(code);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
