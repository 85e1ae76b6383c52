/*
 * Opens ScannerActivity with and without the camera permission. With the permission, the test
 * pulls the decoder callback out of the remote view by reflection and feeds it scans directly. An
 * empty result keeps the activity open. A JSON payload is handed to BrandingState's callback
 * together with the intent's restart flag, and the scanner closes. Without the permission, the
 * activity asks for the camera.
 */
package com.pelmezo.biz_main.frg.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.branding.state.BrandingState;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The pad's room-binding scanner: the first code the camera view decodes goes to the callback
 * BrandingState holds (with the restart flag it was opened with) and the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerActivityTest {

    @Before
    public void setUp() {
        AppInstance.init(RuntimeEnvironment.getApplication());
        KvManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // BrandingState holds the callback statically, so it is cleared for the next test.
        BrandingState.setCallback(null);
    }

    @Test
    public void handsTheFirstScannedCodeOnAndCloses() throws Exception {
        // Granted before the activity is built, because the grant decides between scanning and
        // asking.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A thread-safe list, because the test thread polls it while the callback may be invoked
        // from another thread.
        final List<String> results = new CopyOnWriteArrayList<>();
        BrandingState.setCallback((value, restart) -> results.add(value + " restart=" + restart));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class)
                .putExtra("IS_RESTART_APP_KEY", true);
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, intent).setup().get();
        // The callback field is private, so reflection reads the decoder the view was given.
        Field field = activity.remoteView.getClass().getDeclaredField("callback");
        field.setAccessible(true);
        OnResultCallback decoder = (OnResultCallback) field.get(activity.remoteView);

        // A scan with an empty value is ignored and the scanner stays open.
        decoder.onResult(new HmsScan[]{new HmsScan("")});
        assertTrue(!activity.isFinishing());
        decoder.onResult(new HmsScan[]{new HmsScan("{\"s\":\"10.0.0.2\",\"b\":\"10.0.0.31\"}")});
        // Waits up to 100 x 20 ms, about 2 s, because the result arrives asynchronously.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
        }

        // The payload is passed on unchanged, with restart=true taken from the IS_RESTART_APP_KEY
        // extra.
        assertEquals(List.of("{\"s\":\"10.0.0.2\",\"b\":\"10.0.0.31\"} restart=true"), results);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForTheCameraWhenNotGranted() {
        // No permission is granted in this test, so setup() leads straight to the permission
        // request.
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class).setup().get();

        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked));
    }
}
