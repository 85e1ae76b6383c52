/*
 * Checks what MvManager.obtainMvController returns under the Mv setting. With "1" it returns an
 * MvManager whose popup switches to full screen and back on taps of its image. With "0" it returns
 * a NullMvView whose show leaves it hidden and whose getters return null. Each test writes the
 * setting as an override through start, and tearDown removes it so the value does not carry into
 * the next test.
 */
package app.renlevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelmezo.biz_main.frg.mv.MvManager;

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
 * The MV view holder (job 42): with the MV window on, a tap on the small window's picture goes full screen and a tap on
 * the full screen goes back; with it off, the holder is the null view, which shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "land")
public class MvViewTest {

    @After
    public void tearDown() {
        AddressManager.getInstance().getSettingsReader().overrides.remove("Mv");
    }

    /**
     * Initialises the application singletons, then writes the override. obtainMvController is
     * called only after this in each test.
     */
    private static void start(String mv) {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        AddressManager.getInstance().getSettingsReader().putAllOverrides(Map.of("Mv", mv));
    }

    @Test
    public void tapsOnThePictureSwitchFullScreenAndBack() {
        start("1");
        MvManager mv = (MvManager) MvManager.obtainMvController();
        mv.show();
        // The result is ignored; the call and the idle after it come before the first tap.
        mv.getClickSetter();
        idle();

        // First tap: the popup's width becomes MATCH_PARENT and isShowing reports true.
        mv.popupView.getMvImgView().performClick();
        idle();
        assertTrue(mv.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mv.popupView.getLayoutParams().width);

        // Second tap: the width returns to 446 and isShowing turns false.
        mv.popupView.getMvImgView().performClick();
        idle();
        assertFalse(mv.isShowing());
        assertEquals(446, mv.popupView.getLayoutParams().width);
    }

    @Test
    public void switchedOffTheHolderIsTheNullView() {
        start("0");
        MvView mv = MvManager.obtainMvController();

        mv.show();

        assertTrue(mv instanceof NullMvView);
        assertFalse(mv.isShowing());
        assertNull(mv.getClickSetter());
        assertNull(mv.getSurfaceView());
    }

    /**
     * Runs every task queued on the main looper that is due at the current virtual time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
