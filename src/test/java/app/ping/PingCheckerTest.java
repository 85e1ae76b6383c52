package app.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network check runs the system's ping: this machine answers it on loopback. A machine
 * without the ping tool gives the check's "exception" answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PingCheckerTest {

    /**
     * Decided once, from the two usual install paths only; a ping found elsewhere on the PATH
     * counts as absent.
     */
    private static final boolean HAS_PING = new File("/bin/ping").canExecute() || new File("/usr/bin/ping").canExecute();

    @Test
    public void loopbackAnswersThePing() {
        assertEquals(HAS_PING ? "访问成功" : "访问异常", PingChecker.pingHost("127.0.0.1"));
    }

    @Test
    public void eachLineOfThePingGoesToTheCallerUnderItsKey() {
        // A thread-safe list, so the callback may add lines from any thread.
        List<String> lines = new CopyOnWriteArrayList<>();
        PingNetHelper.getInstance().setKeyCallback((key, data) -> lines.add(key + ": " + data));

        PingNetHelper.getInstance().pingWithKey("server", "127.0.0.1");

        // The start line always comes first and names the full command, with count 4 and deadline
        // 5 seconds, whether or not the tool exists.
        assertEquals("server: start exec cmd ping -c 4 -w 5 127.0.0.1", lines.get(0));
        if (HAS_PING) {
            assertTrue(lines.toString(), lines.contains("server: exec cmd success:ping -c 4 -w 5 127.0.0.1"));
            assertTrue(lines.size() > 2);
        } else {
            // Without the tool, the start line is the only one reported.
            assertEquals(1, lines.size());
        }
    }
}
