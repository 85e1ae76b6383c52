/*
 * Extends ThreadPoolExecutor only to log, after each task, any exception or cancellation it ended
 * with. The log entry carries the worker thread's name, the message and the stack trace.
 */
package task.executor;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LoggingThreadPool extends ThreadPoolExecutor {
    public LoggingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * One frame per line, each prefixed with four spaces and "at"; causes of the throwable are not
     * included.
     */
    private static String stackTraceToString(StackTraceElement[] stackTraceElements) {
        StringBuilder result = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            result.append("    at ").append(stackTraceElement.toString()).append("\n");
        }
        return result.toString();
    }


    @Override
    protected void afterExecute(Runnable r, Throwable ex) {
        super.afterExecute(r, ex);
        //submit方式提交的任务异常并不会在afterExecute的ex参数带回，需要处理下
        if (ex == null && r instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) r;
                future.get();
            } catch (CancellationException e) {
                ex = e;
            } catch (ExecutionException e) {
                ex = e.getCause();
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than swallowing it; nothing is logged in this
                // case.
                Thread.currentThread().interrupt();
            }
        }

        if (ex != null) {
            Log.e("ThunderPoolExecutor",
                    "Running task appeared exception! " +
                            "Thread [" + Thread.currentThread().getName() + "], " +
                            "because [" + ex.getMessage() + "]\n" +
                            stackTraceToString(ex.getStackTrace()));
        }
    }
}
