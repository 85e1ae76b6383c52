/*
 * Builds the navigation graph for an activity from the destination table in NavigatorConfig and
 * installs it. A ThunderFragmentNavigator is registered on the controller's navigator provider.
 * Each configured entry then becomes either a fragment destination or an activity destination,
 * with its id and deep-link path. The start destination is chosen in the same loop, and the
 * finished graph goes to the controller through setGraph.
 */
package app.navigation;

import android.content.ComponentName;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import app.navigation.config.NavigatorConfig;
import app.util2.AppInstance;
import app.util2.Logger2;

import com.pelmezo.lib_common.navigator.Destination;
import com.pelmezo.lib_common.navigator.ThunderFragmentNavigator;

import java.util.HashMap;
import java.util.Iterator;

public class NavGraphBuilder {

    public static void build(FragmentActivity activity, FragmentManager fragmentManager, NavController controller,
                             int fragmentContainerId) {
        NavigatorProvider provider = controller.getNavigatorProvider();

        NavGraphNavigator graphNavigator = new NavGraphNavigator(provider);
        NavGraph graph = new NavGraph(graphNavigator);

        FragmentNavigator fragNavigator = new ThunderFragmentNavigator(activity, fragmentManager, fragmentContainerId);

        // This is registered before the config check, so the provider has this navigator even when
        // the method returns early without setting a graph.
        provider.addNavigator(fragNavigator);

        ActivityNavigator activityNavigator = provider.getNavigator(ActivityNavigator.class);

        HashMap<String, Destination> destConfig = NavigatorConfig.getDestinations();

        if (null == destConfig || destConfig.isEmpty()) {
            Logger2.info("NavGraphBuilder", " destConfig is null or empty ");
            return;
        }

        boolean hasStarter = false;

        final Iterator<Destination> iterator = destConfig.values().iterator();
        while (iterator.hasNext()) {
            Destination destination = iterator.next();
            if (destination.getIsFragment()) {
                FragmentNavigator.Destination dest = fragNavigator.createDestination();
                dest.setId(destination.getId());
                dest.setClassName(destination.getClassName());
                dest.addDeepLink(destination.getPath());
                graph.addDestination(dest);
            } else {
                ActivityNavigator.Destination dest = activityNavigator.createDestination();
                dest.setId(destination.getId());
                // Activity destinations are addressed by the application's own package name plus
                // the configured class name.
                dest.setComponentName(new ComponentName(AppInstance.getApplication().getPackageName(),
                        destination.getClassName()));
                dest.addDeepLink(destination.getPath());
                graph.addDestination(dest);
            }

            boolean isStarter = destination.getAsStarter();

            if (isStarter) {
                hasStarter = true;
            }

            // Each starter entry overwrites the start destination, so when several are marked the
            // last one reached in HashMap iteration order wins.
            if (isStarter) {
                graph.setStartDestination(destination.getId());
            }

            // fall back to the last destination when none is marked as starter
            if (!iterator.hasNext() && !hasStarter) {
                graph.setStartDestination(destination.getId());
            }
        }

        // This is reached only with a non-empty config, so an empty table leaves the controller
        // without a graph from this builder.
        controller.setGraph(graph);
    }
}
