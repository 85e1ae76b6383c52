/*
 * A Robolectric test that brings the third-screen service up by hand and registers its binder with
 * the shadow application, so that a bindService for the same intent connects to it. It then drives
 * the router and reads the binder's private fields by reflection. The product is rk3568_r, and two
 * displays are added besides the default, giving the presentation a non-default display to open
 * on.
 */
package app.thirdscreen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.pelmezo.lib_common.router.arouter.IThirdScreenRouterService;
import com.pelmezo.thirdscreen.service.ThirdScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSystemProperties;


import app.lib.route.core.launcher.RouteLauncher;
import app.score.ui.ServiceLocator;
import app.thirdscreen.client.ThirdScreenClientHolder;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * The third screen (jobs 22 and 23): through its route the app starts and binds the third-screen
 * service, registers its client, and asks for the presentation, which opens on the third display
 * and hands the client its video surface.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land")
public class ThirdScreenTest {

    @Test
    public void routeOpensThePresentationAndHandsOverItsSurface() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        // With these two added there are three displays in all.
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        ShadowDisplayManager.addDisplay("w1024dp-h600dp");
        // The intent's action is the IPC interface's class name and its component is the service
        // class; the same intent is registered for binding below.
        Intent bind = new Intent(app.screen.ipc.ThirdScreenService.class.getName());
        bind.setClassName(app, "com.pelmezo.thirdscreen.service.ThirdScreenService");
        ThirdScreenService service = Robolectric.buildService(ThirdScreenService.class, bind).create().get();
        // Saved before binding and restored after, so the test keeps the uncaught-exception
        // handler it had even if binding replaces it.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        android.os.IBinder binder = service.onBind(bind);
        // Makes bindService for this intent deliver the binder from onBind under the service's
        // component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, ThirdScreenService.class), binder);
        Thread.setDefaultUncaughtExceptionHandler(handler);

        IThirdScreenRouterService router = ServiceLocator.getThirdScreenRouterService();
        router.startThirdScreen();
        // Binding and the client's registration only complete once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the client is registered with the service", ThirdScreenClientHolder.getInstance().getClient());

        // Argument 1 opens the presentation.
        router.controlPresentation(1);
        shadowOf(Looper.getMainLooper()).idle();

        // presentation and surfaceView are private fields of the binder object's class, read
        // through field().
        android.app.Presentation presentation = (android.app.Presentation) field(binder, "presentation");
        assertTrue(presentation.isShowing());
        assertTrue("on the third display", presentation.getDisplay().getDisplayId() != android.view.Display.DEFAULT_DISPLAY);
        assertNotNull("the video surface is handed to the client", field(binder, "surfaceView"));
    }

    /**
     * Looks only at fields declared on the target's own class, not inherited ones; a lookup or
     * access failure becomes an AssertionError so the test fails rather than errors.
     */
    private static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
