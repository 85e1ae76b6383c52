/*
 * Runs background tasks on a thread pool with counter-named threads. getInstance returns one
 * shared instance, held in a nested holder class that is loaded on first access.
 */
package app.player4;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Title: TaskExecutor<br>
 * Description: shared thread pool for background tasks<br>
 */
public class TaskExecutor implements TaskExecutor2 {

    public final ThreadPoolExecutor pool;

    public TaskExecutor() {
        // With an unbounded queue, ThreadPoolExecutor adds threads beyond the 7 core ones only
        // when the queue is full, so the pool stays at 7 threads and the 10-second keep-alive
        // applies only above core size.
        pool = new ThreadPoolExecutor(7, 10, 10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory());
    }

    public static TaskExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void execute(@NonNull Runnable task) {
        pool.execute(task);
    }

    public static class NamedThreadFactory implements ThreadFactory {

        public int threadCount = 0;

        public NamedThreadFactory() {

        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Names threads android_0, android_1 and so on, in creation order.
            return new Thread(r, "android_" + threadCount++);
        }
    }

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first loaded, which the JVM does once and thread-safely.
         */
        public static TaskExecutor instance = new TaskExecutor();

        public static TaskExecutor getInstance() {
            return instance;
        }
    }
}
