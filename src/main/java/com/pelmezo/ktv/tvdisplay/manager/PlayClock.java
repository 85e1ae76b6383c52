/*
 * Keeps a playback position in milliseconds that advances with SystemClock.uptimeMillis() from the
 * last sync point. sync records a position together with the uptime it was taken at, and get()
 * adds the time elapsed since then. pause holds the current value until resume re-syncs from it.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.os.SystemClock;

import androidx.annotation.Keep;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

@Keep
public class PlayClock {


    public static final String TAG = "PlayClock";

    public long mSyncTime = 0;
    public long mStopTime = 0;
    public long mPausedTime = 0;
    public long mSyncPts = 0;

    public void reset() {
        mSyncTime = 0;
        mStopTime = 0;
        mPausedTime = 0;
        mSyncPts = 0;
    }

    public void sync(long pos) {
        if (mStopTime > 0) {
            BaseLogger.warn("clock has been stopped");
            return;
        }
        mSyncTime = SystemClock.uptimeMillis();
        mSyncPts = pos;
    }

    public void pause() {
        if (mStopTime > 0) {
            BaseLogger.warn("cannot pause a stopped clock");
            return;
        }
        // Only the first pause stores a value, and a second pause keeps it. If get() returns 0
        // here, the clock still counts as running.
        if (mPausedTime <= 0) {
            mPausedTime = get();
        }
    }

    public void resume() {
        if (mStopTime > 0) {
            BaseLogger.warn("cannot resume a stopped clock");
            return;
        }
        if (mPausedTime <= 0) {
            BaseLogger.warn("cannot resume a running clock");
            return;
        }
        sync(mPausedTime);
        mPausedTime = 0;
    }

    public void stop() {
        if (mStopTime > 0) {
            BaseLogger.warn("clock has been stopped");
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mPausedTime > 0) {
            mPausedTime = 0;
        }
    }


    public void clear() {
        mSyncTime = 0;
        mStopTime = 0;
        mPausedTime = 0;
        mSyncPts = 0;
    }

    /**
     * Example: sync(5000) at uptime 100000, then get() at uptime 101500, gives 5000 + 1500 = 6500.
     * A negative sum is returned as 0.
     */
    public long get() {
        if (mStopTime > 0) {
            return mStopTime - mSyncTime + mSyncPts;
        }
        if (mPausedTime > 0) {
            return mPausedTime;
        }
        if (mSyncTime > 0) {
            long now = SystemClock.uptimeMillis();
            return mSyncPts + (now - mSyncTime) > 0 ? mSyncPts + (now - mSyncTime) : 0;
        }
        return 0;
    }

}
