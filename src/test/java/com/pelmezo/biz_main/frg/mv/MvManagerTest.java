/*
 * Turns the Mv setting on through an override and walks the MV window's size through four states
 * in landscape, idling the main looper after each step. It is attached at 1x1 when shown, 446x250
 * after getClickSetter, 1x1 after isPlaying is queried, and 446x250 again after isFullScreen is
 * queried. Each delegate call is made for the layout change that follows it, and its true result
 * is asserted on the way.
 */
package com.pelmezo.biz_main.frg.mv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.lib.route.core.launcher.RouteLauncher;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The MV small window (job 18) in landscape: added hidden, moved to its small-window place, hidden while a full-screen
 * layer covers it and put back when the layer goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "land")
public class MvManagerTest {

    @After
    public void tearDown() {
        // The override map lives in the AddressManager singleton, so Mv is removed for later
        // tests.
        AddressManager.getInstance().getSettingsReader().overrides.remove("Mv");
    }

    @Test
    public void smallWindowHidesUnderAnOverlayAndComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        AddressManager.getInstance().getSettingsReader().putAllOverrides(Map.of("Mv", "1"));
        // Cast to MvManager to reach popupView and its layout params.
        MvManager mv = (MvManager) MvManager.obtainMvController();

        mv.show();
        idle();
        assertTrue(mv.popupView.isAttachedToWindow());
        assertSize(1, 1, mv.popupView.getLayoutParams());

        mv.getClickSetter();
        idle();
        assertSize(446, 250, mv.popupView.getLayoutParams());

        assertTrue(MvManager.obtainMvDelegate().isPlaying());
        idle();
        assertSize(1, 1, mv.popupView.getLayoutParams());

        assertTrue(MvManager.obtainMvDelegate().isFullScreen());
        idle();
        assertSize(446, 250, mv.popupView.getLayoutParams());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares width and height as one string so a failure shows both values together.
     */
    private static void assertSize(int width, int height, ViewGroup.LayoutParams params) {
        assertEquals(width + "x" + height, params.width + "x" + params.height);
    }
}
