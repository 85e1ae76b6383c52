/*
 * Drives DaemonService through Robolectric's ServiceController. Creating it fills its component
 * map, and the bringToForeground and sendToBackground helpers only request a start of the service.
 * Because Robolectric records those starts without delivering them, started pulls the last
 * recorded DaemonService intent, which is then fed to startCommand with rising start ids. The
 * shadow then shows the foreground notification and, later, the foreground stop. After a component
 * restart action, destroy leaves the component map empty.
 */
package com.pelmezo.lib_common.global.dameon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The daemon service as start-up starts it: its components are registered, and the start and stop actions bring
 * it to the foreground with its notification and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaemonServiceTest {

    @Test
    public void startsItsComponentsAndGoesToTheForegroundAndBack() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ServiceController<DaemonService> controller = Robolectric.buildService(DaemonService.class).create();
        DaemonService service = controller.get();
        // Creation alone has already registered the HttpServer component.
        assertTrue(service.mComponents.containsKey("HttpServer"));

        DaemonService.bringToForeground(app);
        controller.withIntent(started(app)).startCommand(0, 1);
        ShadowService shadow = shadowOf(service);
        // The foreground notification's id and its title extra show the service went to the
        // foreground.
        assertEquals(DaemonService.NOTIFICATION_ID, shadow.getLastForegroundNotificationId());
        assertEquals("ktv is running in background...",
                shadow.getLastForegroundNotification().extras.getString("android.title"));

        DaemonService.sendToBackground(app);
        controller.withIntent(started(app)).startCommand(0, 2);
        assertTrue(shadow.isForegroundStopped());

        // An action string built for the HttpServer component's restart command is delivered
        // before the service is destroyed.
        controller.withIntent(new Intent(DaemonService.constructActionStr("HttpServer", "restart"))).startCommand(0, 3);
        controller.destroy();
        // Destroying the service clears its component map.
        assertTrue(service.mComponents.isEmpty());
    }

    /** The last start of this service that the app asked for (other services are started beside it). */
    private static Intent started(Application app) {
        // getNextStartedService removes each recorded start from the queue, so this drains the
        // queue and keeps the last DaemonService intent; the result is null if there was none, and
        // later calls only see newer starts.
        Intent last = null;
        for (Intent each; (each = shadowOf(app).getNextStartedService()) != null; ) {
            if (each.getComponent() != null && DaemonService.class.getName().equals(each.getComponent().getClassName())) {
                last = each;
            }
        }
        return last;
    }
}
