/*
 * Shares one Handler among callers by reference counting. acquire builds the Handler through the
 * subclass on first use, or reuses it and cancels any pending quit. release counts down, and when
 * the count hits zero it posts a quit task on that Handler after the idle timeout. The quit task
 * rechecks the count, then quits the looper safely and drops the Handler, so the next acquire
 * builds a fresh one. All three methods are synchronized, so handler and refCount change together.
 */
package app.handler.shared;

import android.os.Handler;

import app.util2.Logger2;

/**
 * 管理 Handler 的实例，使其在引用计数归零后自销毁。
 * 允许 {@link Handler} 不再被任何对象引用时保持 idleTimeoutMs 毫秒，然后再 quitSafely。
 *
 * @param <T> Handler type
 */
public abstract class SharedHandlerHolder<T extends Handler> {

    private T handler;
    private final long idleTimeoutMs;
    private int refCount;
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the posted quit.
     */
    private final Runnable quitTask = this::quitIfUnused;

    public SharedHandlerHolder(long idleTimeoutMs) {
        this.idleTimeoutMs = idleTimeoutMs;
    }

    public synchronized T acquire() {
        if (handler != null) {
            ++refCount;
            Logger2.debug("SharedHandlerHolder", "reuse Handler, ref count = " + refCount);
            handler.removeCallbacks(quitTask);
            return handler;
        }
        handler = createHandler();
        refCount = 1;
        Logger2.debug("SharedHandlerHolder", "create new Handler, ref count = 1");
        return handler;
    }

    public synchronized void release() {
        if (handler == null) {
            refCount = 0;
        }
        // Extra releases beyond the acquires are ignored, so the count never goes negative.
        if (refCount <= 0) {
            return;
        }
        --refCount;
        Logger2.debug("SharedHandlerHolder", "release Handler, ref count = " + refCount);
        if (refCount == 0 && handler != null) {
            Logger2.debug("SharedHandlerHolder", "no reference exists, count down to die");
            handler.removeCallbacks(quitTask);
            handler.postDelayed(quitTask, idleTimeoutMs);
        }
    }

    private synchronized void quitIfUnused() {
        if (handler == null) {
            refCount = 0;
        }
        if (handler != null && refCount == 0) {
            Logger2.debug("SharedHandlerHolder", "no reference for " + idleTimeoutMs + "ms, bye");
            handler.getLooper().quitSafely();
            handler = null;
        }
    }

    protected abstract T createHandler();

}
