/*
 * Counts down whole seconds on its own HandlerThread, which the constructor creates and starts,
 * and reports progress through TickCallback. start3 posts one Runnable to that thread. The
 * Runnable decrements currentTime under the instance lock and calls onTick when the elapsed count
 * is a multiple of tickInterval. It sleeps one second between steps. stop and clampCurrentTime
 * change currentTime from other threads, and the loop picks up the new value on its next check.
 */
package app.marquee;

import android.os.Handler;
import android.os.HandlerThread;

import app.util2.Logger2;

public class CountdownTimer {

    public volatile boolean running;
    public int initialTime;
    public volatile int currentTime;
    public HandlerThread thread;
    public Handler handler;
    public int tickInterval;
    public TickCallback callback;

    /**
     * Times are in seconds, and currentTime starts equal to initialSeconds.
     */
    public CountdownTimer(int initialSeconds, int tickIntervalSeconds, TickCallback callback) {
        this.initialTime = initialSeconds;
        this.tickInterval = tickIntervalSeconds;
        this.callback = callback;
        this.currentTime = initialSeconds;
        thread = new HandlerThread("Score-CountdownThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public synchronized void stop() {
        try {
            if (thread != null) {
                // Zeroing currentTime makes the loop exit after its current sleep. quitSafely then
                // ends the looper, so anything posted to this handler afterwards is dropped.
                currentTime = 0;
                running = false;
                thread.quitSafely();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This holds the same monitor as the decrement in start3, so the two cannot interleave. For
     * example, 8 seconds remaining becomes 3, which leaves three more steps.
     */
    public synchronized void clampCurrentTime() {
        if (currentTime > 3)
            currentTime = 3;
        Logger2.info("ScoreResultCountdownTimer", " currentTime  " + currentTime);
    }

    public void start3() {
        Logger2.info("ScoreResultCountdownTimer", "  isRunning " + running);
        // A call made while a countdown is running is ignored.
        if (running == false) {
            running = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (currentTime > 0) {
                            synchronized (CountdownTimer.this) {
                                currentTime--;
                            }
                            // Example: initial 5 with interval 2 ticks at 3 and at 1 only. isEnd
                            // is therefore reported only when initialTime is a multiple of
                            // tickInterval, and an interval of 0 never calls back.
                            if (tickInterval > 0 && ((initialTime - currentTime) % tickInterval == 0)) {
                                boolean isEnd = currentTime == 0;
                                callback.onTick(currentTime, isEnd);
                            } else
                                Logger2.info("ScoreResultCountdownTimer", "  tickInterval " + tickInterval + " initialTime " + initialTime + " currentTime " + currentTime + " tickInterval " + tickInterval);
                            try {
                                Thread.sleep((long) 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        running = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.error("ScoreResultCountdownTimer", "  Exception " + e.getMessage());
                    }
                }
            });
        }
    }

    public interface TickCallback {
        void onTick(int timereWaiting, boolean isEnd);
    }
}
