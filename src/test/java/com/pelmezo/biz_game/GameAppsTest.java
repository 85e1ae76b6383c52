/*
 * start() brings the TV side up and boots the room host. Only if asked, it installs a launchable
 * app under GAME in Robolectric's package manager. It then sets up a FragmentActivity as the
 * screen that launches, and fetches the game service last. Tests read the intent that activity
 * started, move it through stop and resume to watch the third-app flag follow, and drive the
 * floating ball's views and audio manager. tearDown destroys the activity and stops the host.
 */
package com.pelmezo.biz_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.media.AudioManager;

import androidx.fragment.app.FragmentActivity;

import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;
import com.pelmezo.lib_common.router.arouter.IGameService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.floating.FloatingBallHelper;
import app.floating.FloatingStatusHelper;
import app.score.ui.ServiceLocator;
import roomctl.RoomHost;
import start.StartProgram;

/**
 * Third-party apps (job 39) through /biz_game/service, and the floating ball over them (job 40): FloatingBallService's
 * binder shows the ball when the box leaves for the app, and its menu steps the app's volume.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class GameAppsTest {
    /**
     * Package of the app the tests install; its main activity is GAME plus ".MainActivity".
     */
    private static final String GAME = "com.example.tablegame";
    /**
     * Assigned only in start(), and tearDown destroys it, so every test must call start() first.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        host.destroy();
        RoomHost.stop();
    }

    private IGameService start(boolean installed) throws Exception {
        // the TV side is up and bound, as start-up leaves it (the third app's screen goes to the TV)
        TvServiceHost.start();
        // The returned Application supplies the package manager that the app is installed into.
        Application app = RoomHost.boot(Map.of());
        if (installed) {
            // Three entries make the package launchable: the package, its main activity component,
            // and a MAIN/LAUNCHER filter on that activity, which Android's launch-intent lookup
            // matches.
            PackageInfo info = new PackageInfo();
            info.packageName = GAME;
            shadowOf(app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(GAME, GAME + ".MainActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // setup() takes the activity through to resumed, so the later pause/stop and start/resume
        // calls start from a running screen.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        return ServiceLocator.getGameService();
    }

    @Test
    public void installedAppIsLaunchedWithTheBoxsDetailsAndLeavingMarksTheStay() throws Exception {
        IGameService games = start(true);

        games.jumpToOtherApp(host.get(), GAME);

        // Robolectric returns the next intent the activity started, or null if it started none.
        Intent launched = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(GAME, launched.getComponent().getPackageName());
        // the room's ERP (智娱ERP, in its box settings) is not handed to the app
        assertEquals("", launched.getStringExtra("ERPSERVER_IP"));
        // Stopping the launching screen is how leaving for the app is simulated, and the flag is
        // read while the screen is stopped.
        host.pause().stop();
        assertTrue(games.isUseThirdApp());
        host.start().resume();
        // The flag may clear after resume returns, so idleUntil polls for up to 3000 instead of
        // reading it once.
        assertTrue(RoomHost.idleUntil(() -> !games.isUseThirdApp(), 3000));
    }

    @Test
    public void missingAppIsNotLaunched() throws Exception {
        IGameService games = start(false);

        games.jumpToOtherApp(host.get(), GAME);

        // No intent is started and a toast appears; its text is not checked. The flag stays false.
        assertEquals(null, shadowOf(host.get()).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(games.isUseThirdApp());
    }

    @Test
    public void ballShownOverTheAppStepsItsVolumeFromTheMenu() throws Exception {
        IGameService games = start(true);

        games.jumpToOtherApp(host.get(), GAME);
        host.pause().stop();

        FloatingBallHelper ball = FloatingBallHelper.getInstance();
        // The ball is polled for rather than read, allowing up to 5000 for it to be created and
        // attached once the screen stops.
        assertTrue(RoomHost.idleUntil(() -> ball.floatBall != null && ball.floatBall.isAttachedToWindow(), 5000));
        assertTrue(FloatingStatusHelper.isShowing());
        // The status helper keeps the package that was launched.
        assertEquals(GAME, FloatingStatusHelper.getSavedPgn());

        // the music stream of the audio manager the ball's service has
        AudioManager audio = ball.audioManager;
        // Read before the clicks so the expectation is relative: a volume of 5 here must be 6
        // afterwards.
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The ball is clicked first to open its menu; the menu's volume-add layout is then clicked
        // to raise the music stream one step.
        ball.floatBall.performClick();
        ball.menuView.findViewById(com.pelmezo.biz_game.R.id.float_voice_add_layout).performClick();

        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
