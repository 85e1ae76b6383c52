/*
 * Per-frame timer for a GifDrawable2. Each run reads the current frame's duration, reschedules
 * itself on the drawable's executor after that delay, and posts handler messages for loop-end
 * listeners and for a redraw.
 */
package app.gif.view;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ScheduleTask extends BaseTask {

    public ScheduleTask(GifDrawable2 gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void runTask() {
        int loops;
        long delay = drawable.frameLoader.getFrameDuration(drawable.currentFrame);
        // A negative duration stops the animation: nextFrameTime becomes Long.MIN_VALUE and
        // running is cleared, so the task is not scheduled again.
        if (delay >= 0) {
            drawable.nextFrameTime = SystemClock.uptimeMillis() + delay;
            if (drawable.isVisible() && drawable.running && !drawable.isRecycled) {
                drawable.executor.remove(this);
                drawable.future = drawable.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
            if (!drawable.listeners.isEmpty() && drawable.frameLoader.getCurrentFrameIndex() == drawable.frameLoader.getFrameCount() - 1) {
                loops = drawable.frameLoader.getRemainingLoops();
                // For example, with 3 remaining loops and a loop count of 3, the listeners'
                // message carries 2.
                if (loops != 0 && loops >= drawable.frameLoader.getLoopCount()) {
                    loops -= 1;
                }
                Handler handler = drawable.handler;
                handler.sendEmptyMessageAtTime(loops, drawable.nextFrameTime);
            }
        } else {
            drawable.nextFrameTime = Long.MIN_VALUE;
            drawable.running = false;
        }
        // Message -1 requests a redraw, and the hasMessages check keeps a second request from
        // being queued while one is pending.
        if (drawable.isVisible() && !drawable.handler.hasMessages(-1)) {
            drawable.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
