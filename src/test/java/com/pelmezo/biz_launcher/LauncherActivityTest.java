/*
 * setUp readies the app-wide instance and key-value store and sets ro.build.product to a pad name.
 * It also clears the cached chip and resets the StartupPresenter, so the board is detected afresh.
 * The test walks the permission flow through Robolectric's activity shadow. It first answers the
 * request with a denial and comes back cancelled from settings, then grants both storage
 * permissions before coming back again.
 */
package com.pelmezo.biz_launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemProperties;

import app.startup.StartupPresenter;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * On a pad (a board of no listed chip) the launcher waits for storage permission: a refusal sends
 * the user to the app settings, coming back without it shows the alert and the "open settings"
 * button, and coming back with it starts the pad's start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ShadowSystemProperties.override("ro.build.product", "pad_p10");
        ChipClient.cachedChip = null;
        StartupPresenter.resetInstance();
    }

    @Test
    public void padStartsOnlyOnceStoragePermissionIsGranted() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The request is made while setup() runs, and it supplies the request code and permission
        // list that are answered below.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertNotNull(asked);

        int denied = PackageManager.PERMISSION_DENIED;
        // Both results are denied, which is expected to start the settings screen for a result.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied});
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        // Coming back without the permission must show the alert and the button and must not start
        // anything.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_permission_alert).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_start).getVisibility());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressBar)).getMax()); // nothing started

        // The button opens settings again. The permissions are granted before its result arrives,
        // so the second return sees them even though the result code is still RESULT_CANCELED.
        activity.findViewById(R.id.btn_start).performClick();
        settings = shadow.getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.btn_start).getVisibility());
        // The max drops from 100 to 6 once the pad's start-up runs, and the button is hidden.
        assertEquals(6, ((ProgressBar) activity.findViewById(R.id.progressBar)).getMax());
    }
}
