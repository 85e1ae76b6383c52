/*
 * Shares one lazily created Handler among users by reference count and shuts its looper down once
 * it has gone unused for keepAliveTime milliseconds. acquire creates or reuses the handler and
 * cancels any pending shutdown. release counts down and, at zero, posts the delayed purge to the
 * handler itself.
 */
package com.pelmezo.android.stb.tvutil.concurrent;

import android.os.Handler;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

public abstract class SharedHandlerHolder<T extends Handler> {
    public final long keepAliveTime;
    public final Runnable purgeRunnable = new Runnable() {
        @Override
        public void run() {
            purge();
        }
    };

    public T mHandler;
    public int mRefCount;

    public SharedHandlerHolder(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }

    /**
     * Takes the same lock as acquire, so a racing acquire either cancels this purge first or gets
     * a fresh handler after mHandler is cleared.
     */
    private synchronized void purge() {
        if (mHandler == null) {
            mRefCount = 0;
        }
        if (mHandler != null && mRefCount == 0) {
            BaseLogger.d("no reference for " + keepAliveTime + "ms, bye");
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }
    }

    public abstract T createHandler();

    /**
     * Example: two acquires give count 2. Two releases reach 0 and schedule the purge, and an
     * acquire within keepAliveTime cancels it and restores count 1.
     */
    public synchronized T acquire() {
        if (mHandler != null) {
            mRefCount++;
            BaseLogger.d("reuse Handler, ref count = " + mRefCount);
            mHandler.removeCallbacks(purgeRunnable);
            return mHandler;
        } else {
            mHandler = createHandler();
            mRefCount = 1;
            BaseLogger.d("create new Handler, ref count = 1");
            return mHandler;
        }
    }

    /**
     * Extra releases at zero are ignored, so the count never goes negative.
     */
    public synchronized void release() {
        if (mHandler == null) {
            mRefCount = 0;
        }
        if (mRefCount > 0) {
            mRefCount--;
            BaseLogger.d("release Handler, ref count = " + mRefCount);
            if (mRefCount == 0 && mHandler != null) {
                BaseLogger.d("no reference exists, count down to die");
                mHandler.removeCallbacks(purgeRunnable);
                mHandler.postDelayed(purgeRunnable, keepAliveTime);
            }
        }
    }
}
