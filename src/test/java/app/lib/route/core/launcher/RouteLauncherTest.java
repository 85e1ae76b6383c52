/*
 * After RouteLauncher.init, both lookups must yield a RouterLauncherServiceImpl: ServiceLocator's
 * accessor, and ARouter navigation by the IBizLauncher interface.
 */
package app.lib.route.core.launcher;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmezo.biz_launcher.RouterLauncherServiceImpl;
import com.pelmezo.lib_common.router.arouter.IBizLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.score.ui.ServiceLocator;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteLauncherTest {

    @Test
    public void pathAndInterfaceReachTheProvider() {
        RouteLauncher.init(RuntimeEnvironment.getApplication());

        // instanceof is false for null, so a lookup that finds nothing fails the assertion rather
        // than throwing.
        assertTrue(ServiceLocator.getBizLauncher() instanceof RouterLauncherServiceImpl);
        assertTrue(ARouter.getInstance().navigation(IBizLauncher.class) instanceof RouterLauncherServiceImpl);
    }
}
