/*
 * Measures time on the uptime clock, leaving out paused spans. A startTime of zero means not
 * started, and a pauseTime of zero means not paused. start, pause, resume and reset move between
 * these states. A call in the wrong state only logs a warning and changes nothing.
 */
package app.report.playback;

import android.os.SystemClock;

import app.util2.Logger2;

import java.util.concurrent.TimeUnit;

/** 计时器：计算扣除暂停时间后的实际时长 */
public class PlayTimer {
    public static final String TAG = "h.j.w.y.g.e.e";

    public long startTime = 0;
    public long pauseTime = 0;
    /**
     * Total of finished pauses in milliseconds. resume adds to it and only reset clears it.
     */
    public long pausedDuration = 0;

    public long getElapsedSeconds() {
        if (startTime != 0) {
            long end = SystemClock.uptimeMillis();
            long actualDuration = end - startTime - pausedDuration;
            // Truncates to whole seconds. For example, 90 500 ms since start minus 2 000 ms paused
            // gives 88 500 ms, which returns 88.
            return TimeUnit.MILLISECONDS.toSeconds(actualDuration);
        } else {
            Logger2.warn(TAG, "calculateActualDuration time is error,current statue is not already");
        }
        return 0;
    }

    public boolean isRunning() {
        return startTime != 0;
    }

    public void pause() {
        // A second pause while already paused keeps the first pause time, so the whole span is
        // counted once on resume.
        if (startTime != 0 && pauseTime == 0) {
            pauseTime = SystemClock.uptimeMillis();
        }
        if (startTime == 0) {
            Logger2.warn(TAG, "pauseTimer time is error,current statue is not already");
        }
    }

    public void resume() {
        if (startTime != 0 && pauseTime != 0) {
            long currentTime = SystemClock.uptimeMillis();
            pausedDuration += (currentTime - pauseTime);
            pauseTime = 0;
        } else {
            Logger2.warn(TAG, "resumeTimer time is error,current statue is not already or pause" + " pauseTime = " + startTime + " pauseTime = " + pauseTime);
        }
    }

    public void start() {
        if (startTime == 0) {
            startTime = SystemClock.uptimeMillis();
        } else {
            Logger2.warn(TAG, "startTime time is not 0,is not end");
        }
    }

    public void reset(){
        this.startTime = 0;
        this.pauseTime = 0;
        this.pausedDuration = 0;
    }
}
