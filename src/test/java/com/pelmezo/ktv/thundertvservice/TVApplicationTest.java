/*
 * Hands the Robolectric application to the TVApplication singleton and runs onCreate. It then
 * checks that the application component uses that application as its context and has built
 * business managers keyed "DISPLAY_TV" and "DISPLAY_THIRD". setApplication is called before
 * onCreate so the component is created with this application.
 */
package com.pelmezo.ktv.thundertvservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TVApplicationTest {

    @Test
    public void startBuildsOneBusinessManagerPerDisplay() {
        Application app = RuntimeEnvironment.getApplication();
        TVApplication tv = TVApplication.get();
        tv.setApplication(app);
        tv.onCreate();

        // The component's context equals the application passed in above.
        assertEquals(app, tv.getBaseApplicationComponent().getApplicationContext());
        assertNotNull(tv.getBaseApplicationComponent().getBusinessManagerMap().get("DISPLAY_TV"));
        assertNotNull(tv.getBaseApplicationComponent().getBusinessManagerMap().get("DISPLAY_THIRD"));
    }
}
