package app.player4;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Schedules redraws of an ApngDrawable. Each tick carries a start time in uptime milliseconds.
 * Ticks are handled on the shared render threads, where the drawable's computeDelay decides when
 * this runnable should next invalidate the drawable.
 */
public class FrameTicker implements Runnable {

    public static Executor renderExecutor;
    public static io.reactivex.Scheduler renderScheduler;

    static {
        // One cached thread pool of "apng-render" threads serves every ticker, and the RxJava
        // scheduler wraps that same pool.
        renderExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "apng-render");
            }
        });
        renderScheduler = io.reactivex.schedulers.Schedulers.from(renderExecutor);
    }

    public ApngDrawable drawable;
    public io.reactivex.subjects.Subject<Long> tickSubject;

    public FrameTicker(ApngDrawable d){
        drawable = d;
        subscribe();
    }

    public final void subscribe() {
        // toSerialized lets tick be called from several threads without breaking the subject's
        // order rules.
        tickSubject = io.reactivex.subjects.PublishSubject.<Long>create().toSerialized();
        tickSubject.subscribeOn(renderScheduler).observeOn(renderScheduler).map(new io.reactivex.functions.Function<Long, Long>() {
            @Override
            public Long apply(Long start) throws Exception {
                long startMs = start;
                if(!drawable.isRunnable()) {
                    return -1L;
                }
                // Example: a start of 1000 ms with uptime now at 1012 gives 12 ms of decode time,
                // and computeDelay turns that into the wait. A negative wait is clamped so the
                // redraw is scheduled at once. A drawable that is not runnable yields -1 and
                // nothing is scheduled.
                long decodeMsNow = SystemClock.uptimeMillis() - startMs;

                long delay = drawable.computeDelay(decodeMsNow);
                if(delay < 0) {
                    delay = 0;
                }
                drawable.scheduleSelf(FrameTicker.this, SystemClock.uptimeMillis() + delay);
                return delay;
            }
        }).subscribe();
    }

    public void tick(Long start) {
        tickSubject.onNext(start);
    }

    @Override
    public void run() {
        if(drawable.isVisible() && drawable.isAnimating()){
            drawable.invalidateSelf();
            drawable.frameDirty = true;
        }
    }
}
