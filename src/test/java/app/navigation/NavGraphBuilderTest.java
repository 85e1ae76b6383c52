/*
 * Checks that the navigation graph built from the registered routes starts at the home route, and
 * that the host fragment then shows that home page. The test first initialises the app instance
 * and loads the destinations so that route lookups resolve. It then puts a NavHostFragment into a
 * Robolectric activity and passes its child fragment manager, controller and container id to
 * NavGraphBuilder.build.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.navigation.config.NavigatorConfig;
import app.navigation2.NavigatorRouter;
import app.util2.AppInstance;

/**
 * The container's page navigation: the graph built from the generated route loaders, started at the home page the
 * routes mark as starter, which the host then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavGraphBuilderTest {

    @Test
    public void graphStartsAtTheHomePageThatTheHostShows() {
        AppInstance.init(RuntimeEnvironment.getApplication());
        // Destinations must be loaded before any NavigatorRouter lookup; the next assertion shows
        // the route table is filled.
        NavigatorConfig.loadDestinations();
        assertEquals("com.pelmezo.biz_home.SingerFragment", NavigatorRouter.getClassName("/biz_home/home/SingerFragment"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow attaches the host at once, so the controller and id read on the next lines are
        // already valid.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController controller = host.getNavController();
        NavGraphBuilder.build(activity, host.getChildFragmentManager(), controller, host.getId());

        assertEquals(NavigatorRouter.getDestinationId("/biz_home/home/HomeFragment"), controller.getGraph().getStartDestination());
        // The first child fragment being the home page shows that the start destination was
        // actually navigated to.
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof com.pelmezo.biz_home.HomeFragment);
    }
}
