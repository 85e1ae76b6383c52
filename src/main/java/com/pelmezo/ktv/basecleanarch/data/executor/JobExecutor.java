/*
 * Runs submitted commands on a process-wide cached thread pool that creates threads on demand and
 * names them through JobThreadFactory. Because the pool is static, every JobExecutor instance
 * feeds the same threads.
 */
package com.pelmezo.ktv.basecleanarch.data.executor;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobExecutor implements ThreadExecutor {

    /**
     * Static, so all instances and callers share this pool; it lives as long as the class is
     * loaded.
     */
    public static ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newCachedThreadPool(
        new JobThreadFactory());

    @Inject
    public JobExecutor() {

    }

    @Override
    public void execute(@NonNull Runnable command) {
        threadPoolExecutor.execute(command);
    }

    public static class JobThreadFactory implements ThreadFactory {
        public int counter = 0;

        private JobThreadFactory() {
        }

        @Override
        public synchronized Thread newThread(@NonNull Runnable runnable) {
            // Synchronized so concurrent thread creation never reuses a counter value; threads are
            // named android_0, android_1 and so on.
            return new Thread(runnable, "android_" + counter++);
        }
    }

}
