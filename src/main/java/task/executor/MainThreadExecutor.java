/*
 * Runs tasks on the main thread through one Handler bound to the main Looper, held by an eagerly
 * created singleton. post and execute are postDelayed with zero delay, and each call returns the
 * shared TaskHub.
 */
package task.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.task.executor.TaskExecutor;
import app.task.executor.TaskHandle;

/**
 * 用于post 一些需要main thread 执行的操作
 */
public class MainThreadExecutor implements TaskExecutor{
    private static  MainThreadExecutor instance = new MainThreadExecutor();

    /**
     * Bound to the main Looper regardless of which thread first loads this class.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadExecutor(){}

    public static MainThreadExecutor getInstance() {
        return instance;
    }

    public static TaskExecutor getExecutor() {
        return getInstance();
    }

    @NonNull
    @Override
    public TaskHandle postDelayed(Runnable runnable, long l) {
        new MainThreadTask(handler, runnable).postDelayed(l);
        return TaskHub.getInstance();
    }

    @NonNull
    @Override
    public TaskHandle post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    @NonNull
    @Override
    public TaskHandle execute(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    class MainThreadTask  implements Runnable{
        private final Handler handler;

        private Runnable task = null;

        public MainThreadTask(@NonNull Handler handler, @NonNull Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        public boolean postDelayed(long delayMillis) {
            // Message.obtain with a Runnable sets it as the message's callback, so the Handler
            // invokes run directly; Handler treats a negative delay as zero.
            Message msg = Message.obtain(handler, this);
            msg.obj = this;
            // Returns false when the message cannot be queued, for example when the Looper is
            // quitting.
            return handler.sendMessageDelayed(msg, delayMillis);
        }

        @Override
        public void run() {
            if (task != null) {
                task.run();
            }

        }
    }
}
