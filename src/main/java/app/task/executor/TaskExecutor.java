/*
 * Declares three ways to submit a Runnable, one with a delay, each returning a non-null
 * TaskHandle.
 */
package app.task.executor;

import androidx.annotation.NonNull;

public interface TaskExecutor {

    @NonNull
    TaskHandle postDelayed(Runnable task, long delay);
    @NonNull
    TaskHandle post(Runnable task);
    @NonNull
    TaskHandle execute(Runnable task);
}
