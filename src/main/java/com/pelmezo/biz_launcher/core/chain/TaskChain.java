package com.pelmezo.biz_launcher.core.chain;

import android.text.TextUtils;

import androidx.annotation.CheckResult;

import app.startup.InitActionInfo;

import com.pelmezo.lib_common.INonObscured;

/**
 * 责任链模式的 Task 节点基类.
 *
 * <p>All task nodes inherit from this abstract class, implementing {@link #handlerTask()}
 * to chain executions. {@link #doNext()} proceeds to the next node only if the current
 * node passes; if it fails, the chain stops and {@link TaskStatusListener} is notified.
 */
public abstract class TaskChain implements INonObscured {

    public static final String TAG = "TaskChain";
    public static final int DEFAULT_TRY_TIME = 10;

    /**
     * Static, so one listener is shared by every node. Setting or releasing it on any node affects
     * the whole chain.
     */
    public static TaskStatusListener taskStatusListener;
    public String currentMsg;
    public String errorCode;
    public TaskChain next;

    public TaskChain(TaskChain next) {
        this.next = next;
    }

    public abstract boolean handlerTask();

    /**
     * An interruption or any other exception is caught and logged, and the sleep then returns
     * early.
     */
    public void Sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Execute task chain in order. If the current node succeeds, proceed to next;
     * if the current node fails, stop chain and notify {@link TaskStatusListener#onTaskFailed}.
     */
    public synchronized void doNext() {
        // handlerTask runs exactly once per call. When next is non-null and the task fails, the
        // second branch stops at next == null and never calls it again.
        if (next != null && this.handlerTask()) {
            if (taskStatusListener != null) {
                taskStatusListener.onTaskPassed(this);
            }
            // This recurses while holding this node's lock, so each node's monitor stays held
            // until the tail finishes. Stack depth grows with the chain length.
            next.doNext();
        } else if (next == null && this.handlerTask()) {
            if (taskStatusListener != null) {
                taskStatusListener.onChainFinished();
            }
        } else {
            if (taskStatusListener != null) {
                taskStatusListener.onTaskFailed(this);
            }
        }
    }

    public interface TaskStatusListener {
        /**
         * Called when a node passes. Chain continues to next node.
         *
         * @param taskChain current node
         */
        void onTaskPassed(TaskChain taskChain);

        /**
         * Called when a node fails. Chain stops.
         *
         * @param taskChain current node
         */
        void onTaskFailed(TaskChain taskChain);

        /**
         * Called when all nodes complete and the chain has finished fully.
         */
        void onChainFinished();

        /**
         * An {@link InitActionInfo} was posted from within a task node.
         *
         * @param info the posted action info
         */
        void onActionPosted(InitActionInfo info);

        /**
         * A text message was posted from within a task node.
         *
         * @param msg the posted message
         */
        void onMessagePosted(String msg);
    }

    /**
     * Returns this so the listener can be set while building the chain. The field it sets is
     * static.
     */
    @CheckResult
    public TaskChain setTaskStatusListener(TaskStatusListener listener) {
        taskStatusListener = listener;
        return this;
    }

    public void setCurrentMsg(String msg, String errorCode) {
        this.currentMsg = msg;
        this.errorCode = errorCode;
    }

    public void setCurrentMsg(String msg) {
        this.currentMsg = msg;
    }

    public String getCurrentMsg() {
        // Returns "" rather than null when no message was set.
        return this.currentMsg == null ? "" : this.currentMsg;
    }

    /**
     * May be null. Only the two-argument setCurrentMsg sets it; the one-argument form keeps the
     * previous code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void postAction(InitActionInfo initActionInfo) {
        // A null action, or the lack of a listener, drops the post silently.
        if (initActionInfo != null && taskStatusListener != null) {
            taskStatusListener.onActionPosted(initActionInfo);
        }
    }

    public void postMessage(String msg) {
        // A null or empty message, or the lack of a listener, drops the post silently.
        if (!TextUtils.isEmpty(msg) && taskStatusListener != null) {
            taskStatusListener.onMessagePosted(msg);
        }
    }

    public TaskChain release() {
        taskStatusListener = null;
        return this;
    }
}
