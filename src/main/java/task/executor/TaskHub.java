/*
 * Hands out the shared IO and main-thread executors; its single instance is also the handle each
 * post call in those executors returns. The static getters forward to the instance methods.
 */
package task.executor;

import app.task.executor.TaskExecutor;
import app.task.executor.TaskHandle;

/**
 * 提供获取专门的线程执行器的接口
 */
public class TaskHub implements TaskHandle {

    private static TaskHub instance = new TaskHub();

    private TaskHub(){}

    public static TaskExecutor getIoExecutor() {
        return instance.ioExecutor();
    }

    public static TaskExecutor getMainExecutor() {
        return instance.mainExecutor();
    }

    public static TaskHub getInstance() {
        return instance;
    }

    public TaskExecutor ioExecutor() {
        return IoTaskExecutor.getInstance();
    }

    public TaskExecutor mainExecutor() {
        return MainThreadExecutor.getExecutor();
    }

}
