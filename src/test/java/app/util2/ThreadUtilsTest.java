package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThreadUtilsTest {

    @Test
    public void secondClickWithinIntervalIsRapidAndLaterOneIsNot() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertFalse(ThreadUtils.isRapidClick(300));
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertTrue(ThreadUtils.isRapidClick(300));
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        assertFalse(ThreadUtils.isRapidClick(300));
    }
}
