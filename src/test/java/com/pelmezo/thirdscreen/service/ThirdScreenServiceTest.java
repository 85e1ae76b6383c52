/*
 * Checks that the third-screen service, built and created under Robolectric, returns its IPC
 * binder implementation for an intent whose action is the IPC interface's class name, and returns
 * null for another action.
 */
package com.pelmezo.thirdscreen.service;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.thirdscreen.service.ThirdScreenServiceImpl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThirdScreenServiceTest {

    @Test
    public void bindsOnlyTheIpcInterfaceAction() {
        ThirdScreenService service = Robolectric.buildService(ThirdScreenService.class).create().get();
        // Saved before onBind runs, so the finally block can put it back even when an assertion
        // fails.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // The fully qualified name is needed because the simple name ThirdScreenService in
            // this package is the service class under test.
            assertTrue(service.onBind(new Intent(app.screen.ipc.ThirdScreenService.class.getName()))
                    instanceof ThirdScreenServiceImpl);
            assertNull(service.onBind(new Intent("other")));
        } finally {
            // onBind makes the service the process-wide handler; the other tests keep theirs
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
