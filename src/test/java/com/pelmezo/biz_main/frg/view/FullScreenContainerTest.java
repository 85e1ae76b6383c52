package com.pelmezo.biz_main.frg.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelmezo.lib_common.livedatabus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lib.route.core.launcher.RouteLauncher;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The full-screen layers (job 17) as /lib_main/service drives them: the lock picture the lock-screen manager posts
 * covers the screen until the service stops the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenContainerTest {

    @Test
    public void stopLockScreenThroughTheRouteServiceClearsTheLockPicture() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FullScreenContainer container = new FullScreenContainer(activity, null);
        activity.setContentView(container);
        View lock = container.binding.lockScreenView;

        LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class)
                .postValue(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lock.getVisibility());

        ServiceLocator.getLibMainService().stopLockScreen();
        for (int i = 0; i < 100 && lock.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, lock.getVisibility());
    }
}
