/*
 * Base for one startup step whose lifecycle goes to a single StartupListener. start reports
 * onStarted, then on the IO executor waits 200 ms and completes the item if isReady is true.
 * markCompleted fires onStopped at most once, and the presenter uses that call to start the next
 * item. Progress, message and action notices go to the same listener and are dropped while it is
 * null, as it is after the presenter's stopAll.
 */
package app.startup;

import android.os.SystemClock;

import app.init.model.StatusHolder;
import app.init.model.StringHolder;
import app.util2.Logger2;
import task.executor.TaskHub;

public abstract class StartupItem {

    /**
     * -1 means unset; setPosition accepts one assignment and the constructor already makes it, so
     * any later call throws. The presenter treats position + 1 as the list index of the next item.
     */
    public int position = -1;

    public final StatusHolder stateHolder = new StatusHolder();
    public final StringHolder titleInfo = new StringHolder();

    public boolean started = false;
    public boolean aborted = false;
    /**
     * volatile so a thread reading it sees completion that was set on the IO thread.
     */
    public volatile boolean completed = false;
    public StartupListener listener;

    public StartupItem(int position) {
        getStateHolder().setFlag(false);
        setPosition(position);
    }

    /**
     * Exceptions, including interruption, are printed and not rethrown, so callers cannot tell
     * that the sleep ended early.
     */
    public void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public synchronized void notifyAction(InitActionInfo actionInfo) {
        if (listener != null) {
            if (actionInfo != null) {
                listener.onAction(this, actionInfo);
            }
        }
    }

    /**
     * Synchronized, with the early return, so onStopped reaches the listener at most once even
     * when this is called from several threads.
     */
    public synchronized void markCompleted() {
        Logger2.debug("completed");
        if (completed) {
            return;
        }
        completed = true;
        if (listener != null) {
            listener.onStopped(this);
        }
    }

    public StringHolder getTitleInfo() {
        return titleInfo;
    }

    public int getPosition() {
        return position;
    }

    public StatusHolder getStateHolder() {
        return stateHolder;
    }

    public synchronized void notifyProgress(int dst__percent, String message) {
        Logger2.debug("progressListener " + listener + ", msg " + message);
        if (listener != null) {
            listener.onProgress(this, dst__percent, message);
        }
    }

    /**
     * Reported as progress with percent 0.
     */
    public synchronized void notifyMessage(String message) {
        Logger2.debug("progressListener " + listener + ", msg " + message);
        if (listener != null) {
            listener.onProgress(this, 0, message);
        }
    }


    public abstract boolean isReady();


    public void setPosition(int position) {
        if (this.position != -1) {
            throw new RuntimeException(" position has already been set");
        } else {
            this.position = position;
        }
    }

    public void setListener(StartupListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (listener != null) {
            listener.onStarted(this);
        }
        // If isReady is false at this check, the item stays incomplete and the chain only moves on
        // when markCompleted is called later.
        TaskHub.getIoExecutor().execute(() -> {
            app.util2.Logger2.logAppError("InitializeItem start thread name : " + Thread.currentThread().getName());
            SystemClock.sleep(200);
            if (isReady()) {
                markCompleted();
            }
        });
    }
}
