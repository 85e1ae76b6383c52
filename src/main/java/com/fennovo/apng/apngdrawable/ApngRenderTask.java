/*
 * Drives APNG frame timing. scheduleNext pushes a value into a serialized subject, and the
 * subject's map step runs on the shared apng-render pool. That step advances the drawable one
 * frame and schedules this Runnable for the moment the frame should end. run then invalidates the
 * drawable and sets updateNext, but only while it is visible and running.
 */
package com.fennovo.apng.apngdrawable;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Schedulers;

public class ApngRenderTask implements Runnable {

    /**
     * Shared by every task; the cached pool reuses idle threads and names each new one
     * apng-render.
     */
    public static Executor sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "apng-render");
        }
    });
    public static Scheduler sScheduler = Schedulers.from(sExecutor);

    public ApngDrawable apngDrawable;
    public io.reactivex.subjects.Subject<Long> flowable;

    public ApngRenderTask(ApngDrawable drawable) {
        apngDrawable = drawable;
        createObservable();
    }

    private void createObservable() {
        // toSerialized lets scheduleNext be called from several threads without breaking the
        // subject's ordering rules.
        flowable = PublishSubject.<Long>create().toSerialized();
        flowable.subscribeOn(Schedulers.trampoline()).observeOn(sScheduler).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long delay) throws Exception {
                if (!apngDrawable.updateNextFrame()) {
                    // -1 means no frame was advanced and nothing is scheduled, so the chain stops
                    // until scheduleNext is called again.
                    return -1L;
                }

                // The pushed value is subtracted from the current uptime; e.g. 30 at uptime 1000
                // gives 970 as the time handed to getCurrentFrameDelay.
                long uptimeMillis = SystemClock.uptimeMillis() - delay;

                long currentFrameDelay = apngDrawable.getCurrentFrameDelay(uptimeMillis);
                // Negative delays are clamped to 0 so scheduleSelf is never given a time before
                // now.
                currentFrameDelay = currentFrameDelay < 0L ? 0L : currentFrameDelay;

                //EndTime 等于 = 当前时间  + 当前帧所映射的播放时间（某些情况下会大于，所以直接用当前时间计算）
                apngDrawable.scheduleSelf(ApngRenderTask.this, SystemClock.uptimeMillis() + currentFrameDelay);
                return currentFrameDelay;
            }
        }).subscribe();
    }


    @Override
    public void run() {
        if (apngDrawable.isVisible() && apngDrawable.isRunning()) {
            apngDrawable.invalidateSelf();
            apngDrawable.updateNext = true;
        }
    }

    public void scheduleNext(Long lastTime) {
        flowable.onNext(lastTime);
    }
}
