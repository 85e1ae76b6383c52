/*
 * Places MainFragment in a plain FragmentActivity under a chosen board name and exercises its two
 * parts. On the room-box board the top bar shows phone ordering, hides self-service ordering and
 * toggles a QR popup. On a generic board the page container gets three test routes, a hand-built
 * nav graph and the router, then is navigated forward and back to check hiding, restoring and the
 * home-back view. tearDown clears every static these tests touch: the board caches, the test
 * routes, the fragment back stack and the router.
 */
package com.pelmezo.biz_main.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.navigator.Destination;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import app.lib.route.core.launcher.RouteLauncher;
import app.navigation.FragmentBackStack;
import app.navigation.NavGraphBuilder;
import app.navigation.config.NavigatorConfig;
import app.navigation2.NavigatorRouter;
import app.util2.AppInstance;
import device.chip.ChipClient;
import device.display.ScreenUtil;
import kv.store.KvManager;

/** The main fragment as CommonActivity places it: top bar (job 13) and the page container (job 15). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainFragmentTest {

    /** A page for the test's own routes: the route tables' page classes are not in the build yet. */
    public static class Page extends Fragment {
    }

    /**
     * Held so the navigation test can pass the host activity to NavGraphBuilder.
     */
    private FragmentActivity activity;

    /**
     * The board override must come before the fragment is placed; tearDown clears the cached board
     * afterwards. The idle lets any posted layout work finish before the fragment is returned.
     */
    private MainFragment placeMainFragment(String board) {
        ShadowSystemProperties.override("ro.build.product", board);
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFragment main = new MainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        ChipClient.cachedChip = null;
        ScreenUtil.cachedOrientation = null;
        // Only routes under /test/ are removed, so the destinations loaded from the real tables
        // stay in place.
        NavigatorConfig.destinations.keySet().removeIf(path -> path.startsWith("/test/"));
        FragmentBackStack.clearIfNotEmpty();
        NavigatorRouter.init(null, null);
    }

    @Test
    public void roomBoxTopBarShowsPhoneOrderWhoseQrPopupTogglesOnClick() {
        TopFragment top = placeMainFragment("rk3568_r").topFragment;
        View phone = top.getView().findViewById(R.id.cl_phone_song);

        assertEquals(View.VISIBLE, phone.getVisibility());
        assertEquals(View.GONE, top.getView().findViewById(R.id.cl_self_service_order).getVisibility());
        // The first click shows the QR popup. The second click closes it, and once the looper
        // idles the field is null rather than holding a hidden popup.
        phone.performClick();
        assertTrue(top.phoneQrCodePopup.isShowing());
        phone.performClick();
        idle();
        assertNull(top.phoneQrCodePopup);
    }

    @Test
    public void containerShowsHomeBackFromTheThirdPageAndGoesBackToTheSecond() {
        ContainerFragment container = placeMainFragment("robolectric").getContainerFragment();
        NavHostFragment host = (NavHostFragment) container.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        // Real destinations are loaded first. The three test pages are then added, each with an id
        // made of one base plus its page number, so every id is distinct.
        NavigatorConfig.loadDestinations();
        for (int i = 1; i <= 3; i++) {
            Destination page = new Destination();
            page.setIsFragment(true);
            page.setPath("/test/page" + i);
            page.setId(0x7e000000 + i);
            page.setClassName(Page.class.getName());
            NavigatorConfig.destinations.put(page.getPath(), page);
        }
        // The order here is: router init, then graph build, then navigation. The router gets the
        // host's own controller and child manager.
        NavigatorRouter.init(host.getNavController(), host.getChildFragmentManager());
        NavGraphBuilder.build(activity, host.getChildFragmentManager(), host.getNavController(), host.getId());

        // The home page the graph starts at is the first page.
        NavigatorRouter.navigate("/test/page1");
        // After the first navigate, the current primary fragment is kept. Navigating to page2
        // hides that fragment instead of removing it, and home-back becomes visible.
        Fragment second = NavigatorRouter.getPrimaryFragment();
        NavigatorRouter.navigate("/test/page2");
        idle();
        assertEquals(View.VISIBLE, container.homeBackView.getVisibility());
        assertTrue(second.isHidden());

        // Going back restores the same instance, visible again. Home-back turns INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        NavigatorRouter.navigateBackStack();
        idle();
        assertSame(second, NavigatorRouter.getPrimaryFragment());
        assertFalse(second.isHidden());
        assertEquals(View.INVISIBLE, container.homeBackView.getVisibility());
    }
}
