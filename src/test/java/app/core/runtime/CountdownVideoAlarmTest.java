package app.core.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lib.route.core.launcher.RouteLauncher;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The scheduled countdown video: at its time the video's path is handed to the welcome state and the play service
 * starts it; a time already past drops what was scheduled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownVideoAlarmTest {

    @Test
    public void theVideoStartsAtItsTimeAndAPastTimeCancelsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        CountdownVideoAlarm alarm = CountdownVideoAlarm.getInstance();

        alarm.scheduleVideo("/video/late.mpg", System.currentTimeMillis() + 60_000);
        alarm.scheduleVideo("/video/countdown.mpg", System.currentTimeMillis() + 30_000);
        pass(Duration.ofSeconds(29));
        assertNull(WelcomeState.getInstance().getPath());
        pass(Duration.ofSeconds(2));
        for (int i = 0; i < 100 && WelcomeState.getInstance().getPath() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("/video/countdown.mpg", WelcomeState.getInstance().getPath());

        alarm.scheduleVideo("/video/again.mpg", System.currentTimeMillis() + 30_000);
        alarm.scheduleVideo("/video/again.mpg", System.currentTimeMillis() - 1);
        pass(Duration.ofSeconds(60));
        assertEquals("/video/countdown.mpg", WelcomeState.getInstance().getPath());
    }

    /** Lets the given time go by on the clock the handler threads keep, and lets them run. */
    private static void pass(Duration time) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Thread.sleep(300);
    }
}
