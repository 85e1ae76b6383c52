/*
 * Runs tasks on a chosen executor or on the Android main thread, either fire-and-forget or
 * blocking the caller until the task has run. Each method wraps the task in a one-item RxJava
 * Observable and runs it in onNext, so the scheduler chain decides the thread. The blocking
 * variants park the caller on a monitor that onNext or onError notifies.
 */
package com.pelmezo.android.stb.tvutil.api;

import android.os.Looper;
import android.util.Log;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtil {

    /**
     * Cached pool: idle threads are reused and new ones are created on demand, all under the same
     * name.
     */
    public static Executor sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "runOnUIThreadSync-");
        }
    });

    /**
     * Subscribe scheduler for runOnUIThreadSync, backed by sExecutor.
     */
    public static Scheduler schedulers = Schedulers.from(sExecutor);

    /**
     * Held while either main-thread method subscribes. It is also the monitor that
     * runOnUIThreadSync waits on and that its task notifies.
     */
    public static final Object mainLock = new Object();

    /**
     * Returns as soon as the work is scheduled; the runnable runs in onNext on an executor thread.
     */
    public static void runOnExecutorThread(final Runnable runnable, Executor executor) {
        Observable.just("run on executor:" + executor)
                .subscribeOn(Schedulers.from(executor)).subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                runnable.run();
                BaseLogger.debug(s);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    public static void runOnExecutorThreadSync(final Runnable runnable, Executor executor) {
        final Object lock = new Object();
        // The lock is held through subscribe, and the worker must take it before notifying. So the
        // notify cannot happen before wait has released the monitor.
        synchronized (lock) {
            BaseLogger.d("before run");
            Observable.just("run on executor:" + executor)
                    .subscribeOn(Schedulers.from(executor)).subscribe(new Observer<String>() {
                @Override
                public void onNext(String s) {
                    runnable.run();
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                    BaseLogger.debug(s);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable disposable) {

                }
            });
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 强制异步操作到主线程
     */
    public static void runOnUIThread(final Runnable runnable) {
        if (runnable == null) {
            return;
        }

        // Already on the main thread: run inline and synchronously instead of posting.
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }

        synchronized (mainLock) {
            // Subscribed on the io scheduler and observed on the main thread, so the caller
            // returns before the task runs.
            Observable.just("run on main!").subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onNext(String s) {
                    runnable.run();
                    BaseLogger.debug(s);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            });
        }

    }

    public static void runOnUIThreadSync(final Runnable runnable) {
        if (runnable == null) {
            return;
        }

        // Blocking the main thread here would stop it from ever running the posted task, so on the
        // main thread the task runs inline.
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        // One-element array so the anonymous observer can set the flag from the main thread.
        final boolean[] done = {false};
        synchronized (mainLock) {
            Log.d("ThreadUtil", "before run");
            Observable.just("run on main!" + android.os.Process.myTid())
                    .subscribeOn(schedulers)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onNext(String s) {
                    runnable.run();
                    synchronized (mainLock) {
                        done[0] = true;
                        mainLock.notifyAll();
                    }
                    BaseLogger.debug(s);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    synchronized (mainLock) {
                        done[0] = true;
                        mainLock.notifyAll();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable disposable) {

                }
            });
            try {
                // Re-checks this call's own flag, because mainLock is shared and wait can also
                // return on another caller's notifyAll or spuriously. wait releases mainLock so
                // the main thread can enter its synchronized block.
                while (!done[0]) {
                    mainLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
