package com.pelmezo.biz_main.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.util2.AppInstance;

/** The main screen host (job 12). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonActivityTest {

    private ActivityController<CommonActivity> controller;

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void stateSavedByAnotherProcessFinishesAndRestartsTheLauncher() {
        AppInstance.init(RuntimeEnvironment.getApplication());
        Bundle saved = new Bundle();
        saved.putInt(RuntimeEnvironment.getApplication().getPackageName(), Process.myPid() + 1);
        controller = Robolectric.buildActivity(CommonActivity.class).create(saved);

        assertTrue(controller.get().isFinishing());
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.pelmezo.biz_launcher.LauncherActivity", restart.getComponent().getClassName());
        assertNotNull(restart.getStringExtra("app_exception"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
