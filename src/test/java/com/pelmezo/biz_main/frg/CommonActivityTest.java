/*
 * Starts CommonActivity under Robolectric in two ways. In the first it is fully set up on a faked
 * room-box board with a 1280x720dp second display. In the second it is created from a saved bundle
 * that names a different process id. The first case checks fragment placement, the router's nav
 * controller, key swallowing and handler message 1 that touches restart. The second checks that
 * the activity finishes itself and relaunches the launcher in a fresh task. tearDown resets the
 * static caches the setup fills, so the next test starts with no board, orientation or router.
 */
package com.pelmezo.biz_main.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSystemProperties;

import app.lib.route.core.launcher.RouteLauncher;
import app.navigation2.NavigatorRouter;
import app.util2.AppInstance;
import device.chip.ChipClient;
import device.display.ScreenUtil;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The main screen host (job 12), started directly as the launcher starts it once start-up (and its dongle check) is
 * through, on a room box with its TV output as a second display.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonActivityTest {

    /**
     * Kept as a field so tearDown can destroy whichever activity the test built.
     */
    private ActivityController<CommonActivity> controller;

    @After
    public void tearDown() {
        // ChipClient and ScreenUtil cache the board and orientation in statics, and
        // NavigatorRouter keeps the nav controller. Each is reset here, or the next test would
        // inherit this test's device and graph.
        controller.destroy();
        ChipClient.cachedChip = null;
        ScreenUtil.cachedOrientation = null;
        NavigatorRouter.init(null, null);
    }

    @Test
    public void placesTheFragmentsSwallowsKeysAndTouchRestartsTheIdleTimer() {
        // The product property and the extra display must both be in place before setup() creates
        // the activity.
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        controller = Robolectric.buildActivity(CommonActivity.class).setup();
        CommonActivity activity = controller.get();
        // Runs the work posted to the main looper, so fragments committed asynchronously are
        // attached before their views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.mainFragment.getContainerFragment().getView());
        assertNotNull(activity.playerControllerFragment.getView());
        assertNotNull(NavigatorRouter.navController);
        // BACK returns true (consumed) and the activity keeps running, so a back key never closes
        // the host.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        // Message 1 is queued once the activity is up. A touch-down removes it and the matching
        // touch-up queues it again, which restarts the idle countdown.
        assertTrue(activity.handler.hasMessages(1));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertFalse(activity.handler.hasMessages(1));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertTrue(activity.handler.hasMessages(1));
    }

    @Test
    public void stateSavedByAnotherProcessFinishesAndRestartsTheLauncher() {
        AppInstance.init(RuntimeEnvironment.getApplication());
        Bundle saved = new Bundle();
        // Saving a pid one above this process's own makes the bundle look as if another process
        // wrote it. That is what sends the activity down the finish-and-restart path.
        saved.putInt(RuntimeEnvironment.getApplication().getPackageName(), Process.myPid() + 1);
        controller = Robolectric.buildActivity(CommonActivity.class).create(saved);

        assertTrue(controller.get().isFinishing());
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        // The relaunch names LauncherActivity and carries an app_exception extra. Its flags must
        // be exactly NEW_TASK|CLEAR_TASK, so the old task is cleared.
        assertEquals("com.pelmezo.biz_launcher.LauncherActivity", restart.getComponent().getClassName());
        assertNotNull(restart.getStringExtra("app_exception"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    /**
     * Builds a one-pointer event at (10,10) with zero meta state. Down time and event time are the
     * same instant, because only the action is checked.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
