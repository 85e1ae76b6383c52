package task.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The executors every part runs its work on: posts to the IO executor run one at a time in order off the main
 * thread, a task that throws does not stop the pool, and the main executor runs its tasks on the main thread once
 * their delay is up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskHubTest {

    @Test
    public void ioPostsRunInOrderOffTheMainThreadAndMainTasksWaitForTheirDelay() throws Exception {
        List<String> ran = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        Thread main = Thread.currentThread();
        for (int i = 0; i < 5; i++) {
            int n = i;
            TaskHub.getIoExecutor().post(() -> {
                sleep(10 * (5 - n));
                ran.add(n + "@" + Thread.currentThread().getName());
            });
        }
        TaskHub.getIoExecutor().execute(() -> {
            throw new IllegalStateException("a task that fails");
        });
        TaskHub.getIoExecutor().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 100 && ran.size() < 5; i++) {
            Thread.sleep(20);
        }
        assertEquals(5, ran.size());
        String thread = ran.get(0).substring(2);
        for (int i = 0; i < 5; i++) {
            assertEquals(i + "@" + thread, ran.get(i));
        }
        assertNotEquals(main.getName(), thread);

        List<Thread> onMain = new CopyOnWriteArrayList<>();
        TaskHub.getMainExecutor().postDelayed(() -> onMain.add(Thread.currentThread()), 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(onMain.contains(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(main), onMain);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
