package app.core.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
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
import app.net.client.RetrofitManager;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;
import lan.stub.LoopbackLan;

/**
 * The scheduled countdown video: the play server's media is scheduled; at its time the video's path is handed to the
 * welcome state and the play service starts it; a time already past drops what was scheduled.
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
        assertNotEquals("/video/countdown.mpg", WelcomeState.getInstance().getPath());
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

    /** As the player's start does: the alarm asks the play server for its media and schedules that video at its time. */
    @Test
    public void thePlayServersMediaIsScheduled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        LoopbackLan.start();
        try {
            if (RetrofitManager.getInstance().retrofit == null) {
                RetrofitManager.getInstance().init(AddressManager.getInstance().buildServerUrl(LoopbackLan.MAIN_BOX_HOST), null, null, null);
            }
            CountdownVideoAlarm alarm = CountdownVideoAlarm.getInstance();
            alarm.cancel();
            for (int i = 0; i < 250 && !alarm.handler.hasMessages(1); i++) {
                Thread.sleep(20);
            }
            assertTrue(alarm.handler.hasMessages(1));
            assertNotEquals("/video/newyear.mpg", WelcomeState.getInstance().getPath());
            // the song library's countdown is shown once a day
            pass(Duration.ofDays(1));
            for (int i = 0; i < 100 && !"/video/newyear.mpg".equals(WelcomeState.getInstance().getPath()); i++) {
                Thread.sleep(50);
            }
            assertEquals("/video/newyear.mpg", WelcomeState.getInstance().getPath());
        } finally {
            LoopbackLan.stop();
        }
    }

    /** Lets the given time go by on the clock the handler threads keep, and lets them run. */
    private static void pass(Duration time) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Thread.sleep(300);
    }
}
