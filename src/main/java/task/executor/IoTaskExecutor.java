/*
 * Runs background tasks on two thread pools behind one lazily created shared instance. post sends
 * tasks to a single-threaded pool that runs them in submission order. execute and postDelayed send
 * tasks to an unbounded pool that starts each one at once on an idle or new thread. Delays are met
 * by sleeping the pool thread before the task runs. Every method returns the shared TaskHub rather
 * than a per-task handle.
 */
package task.executor;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import app.task.executor.TaskExecutor;
import app.task.executor.TaskHandle;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * 创建一个专门用于IO操作的线程池
 */
public class IoTaskExecutor implements TaskExecutor {
    // 用于执行需要按顺序的任务的线程池
    private final ExecutorService serialExecutor;
    // 用于执行需要并行的任务的线程池
    private final ExecutorService parallelExecutor;

    private static volatile IoTaskExecutor instance = null;
    public IoTaskExecutor() {
        // Holds up to 32767 waiting tasks; the pool has no custom rejection handler, so submitting
        // beyond that throws RejectedExecutionException.
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(Short.MAX_VALUE);
        // Core size 0 with max 1 still starts one worker when none is alive, so queued tasks run
        // one at a time in FIFO order; the thread exits after 60 idle seconds.
        serialExecutor = new LoggingThreadPool(0, 1,
                60, TimeUnit.SECONDS,
                workQueue, new NamedThreadFactory("serialize"));

        // A SynchronousQueue stores nothing, so each task goes straight to an idle thread or a
        // newly created one.
        parallelExecutor = new LoggingThreadPool(0, Integer.MAX_VALUE,
                60, TimeUnit.SECONDS,
                new SynchronousQueue<>(), new NamedThreadFactory());

    }

    public static TaskExecutor getInstance(){
        return getOrCreateInstance();
    }

    public static IoTaskExecutor getOrCreateInstance(){
        // Double-checked locking; the volatile field makes other threads see a fully built
        // instance. The constructor is public, so separate instances can still be made directly.
        if(instance == null){
            synchronized (IoTaskExecutor.class){
                if(instance == null){
                    instance = new IoTaskExecutor();
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public TaskHandle postDelayed(Runnable runnable, long l) {
        // Zero or negative delays take the immediate path, because DelayedIoTask.schedule refuses
        // them.
        if (l > 0) {
            new DelayedIoTask(parallelExecutor, runnable).schedule(l);
        } else {
            new IoTask(parallelExecutor, runnable).schedule(l);
        }
        return TaskHub.getInstance();
    }

    @NonNull
    @Override
    public TaskHandle post(Runnable runnable) {
        new IoTask(serialExecutor, runnable).schedule(0);
        return TaskHub.getInstance();
    }

    @NonNull
    @Override
    public TaskHandle execute(Runnable runnable) {
        return postDelayed(runnable, 0);
    }


    class IoTask  implements Runnable{

        private Runnable task;
        private final ExecutorService executor;

        public IoTask(@NonNull ExecutorService executor, @NonNull Runnable task) {
            this.executor = executor;
            this.task = task;
        }

        public boolean schedule(long delayMillis) {
            // delayMills 暂时不进行操作
            executor.submit(this);
            return true;
        }

        @Override
        public void run() {
            task.run();
        }
    }

    class DelayedIoTask implements Runnable{
        private Runnable task;
        private long delayMillis;
        private long startTime;
        private final ExecutorService executor;

        public DelayedIoTask(@NonNull ExecutorService executor, @NonNull Runnable task) {
            this.executor = executor;
            this.task = task;
        }

        public boolean schedule(long delayMillis) {
            // 检查一下delayMillis，如果delayMillis错误，则不执行后面的操作
            if (delayMillis <= 0) {
                Log.e("IoDelayWorker", "execute: error error delayMillis <= 0 ");
                return false;
            }

            this.delayMillis = delayMillis;
            // Timing starts at submission, so time spent waiting for a thread counts toward the
            // delay: with 100 ms requested and the task starting 30 ms later, it sleeps 70 ms.
            this.startTime = SystemClock.uptimeMillis();

            executor.submit(this);

            return true;
        }

        @Override
        public void run() {
            // uptimeMillis does not advance during deep sleep, so such time does not count toward
            // the delay.
            long currentElapseTime = SystemClock.uptimeMillis() - startTime;
            if (currentElapseTime < delayMillis) {
                // The sleep holds a parallel-pool thread for the whole remaining delay, so each
                // pending delayed task occupies its own thread.
                SystemClock.sleep(delayMillis - currentElapseTime);
            }

            task.run();
        }
    }
}
