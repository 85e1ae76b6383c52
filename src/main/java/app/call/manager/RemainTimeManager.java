/*
 * Tracks the room's remaining time in minutes. refreshRemainTime reads it synchronously from the
 * server through CallManager. A one-minute RxJava interval counts it down locally and resyncs on
 * every fifth tick. fetchRemainTime starts that ticker if needed and returns the current value as
 * an hour/minute bean, or null at zero. A separate 20-second interval saves room info and posts an
 * animation event. mRemainMinute is written from the IO executor and from the interval's scheduler
 * thread without locking.
 */
package app.call.manager;

import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;

import app.util2.Logger2;
import app.config.baiyun.ServerConfigCenter;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import task.executor.TaskHub;
import device.chip.ChipClient;
import download.DownloadProgressMonitor;
import search.callback.ResultCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.jetbrains.annotations.NotNull;

public class RemainTimeManager {

    public static volatile RemainTimeManager instance;
    /**
     * Zero stands for "no time known"; fetchRemainTime then returns null.
     */
    public int mRemainMinute = 0;
    /**
     * Minute ticks since the last server sync; it is not reset by stopTimer.
     */
    public int mTickCount = 0;
    /**
     * Assigned in onSubscribe; null or disposed means the countdown ticker is not running and
     * fetchRemainTime may start a new one.
     */
    public Disposable timerSubscription;

    /**
     * RxJavaPlugins.setErrorHandler is process-wide, so building this singleton replaces any
     * handler installed earlier for every RxJava stream in the app.
     */
    public RemainTimeManager() {
        // Only UndeliverableException is logged, under the DownloadProgressMonitor tag; other
        // throwables given to this handler are printed.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof UndeliverableException) {
                    Logger2.error(DownloadProgressMonitor.class.getSimpleName(), throwable.getMessage());
                } else {
                    throwable.printStackTrace();
                }
            }
        });
    }

    public static RemainTimeManager getInstance() {
        if (instance == null) {
            synchronized (RemainTimeManager.class) {
                if (instance == null) {
                    instance = new RemainTimeManager();
                }
            }
        }
        return instance;
    }


    /**
     * fetchCallTypeData calls back before returning, so the value returned already reflects this
     * fetch. Example: hour 1, minute 30 gives 90; hour 12 or more, or null data, gives 0. onError
     * leaves the previous value, which is then returned. This method blocks on network I/O.
     */
    public final int refreshRemainTime() {
        CallManager.getInstance().fetchCallTypeData(new ResultCallback<CallTypeResponse.DataBean>() {
            @Override
            public void onSuccess(CallTypeResponse.DataBean data) {

                Logger2.info("RemainTimeManager", "onSuccess   data " + data);
                if (data != null) {

                    if (data.getHour() >= 12) {
                        mRemainMinute = 0;
                    } else {
                        mRemainMinute = data.getHour() * 60 + data.getMinute();
                    }
                } else {
                    mRemainMinute = 0;
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
        return mRemainMinute;
    }

    /**
     * Does nothing for an unknown chip or when CallManager.isServiceSupported is false. The first
     * refresh runs on the IO executor while fetchRemainTime starts the ticker at once, so that
     * call may still see the previous value.
     */
    public void startTimer() {
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        if (CallManager.getInstance().isServiceSupported()) {

            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    mRemainMinute = refreshRemainTime();

                }
            });
            fetchRemainTime();
        }

    }


    public CallTypeResponse.DataBean fetchRemainTime() {
        if (CallManager.getInstance().isServiceSupported()) {
            // Guards against stacking several one-minute intervals on repeated calls.
            if (timerSubscription == null || timerSubscription.isDisposed()) {
                Observable.interval(1L, TimeUnit.MINUTES).subscribe(new Observer<Long>() {


                    @Override
                    public void onNext(@NotNull Long aLong) {
                        //每分钟刷新一次
                        if (mRemainMinute > 0) {
                            mRemainMinute -= 1;
                        }
                        //5分钟从服务器上同步一次
                        mTickCount++;
                        // mTickCount runs 1 to 5; on the fifth tick it resets and resyncs, so the
                        // server is queried every five minutes. That query blocks the interval's
                        // thread.
                        if (mTickCount > 4) {
                            mTickCount = 0;
                            mRemainMinute = refreshRemainTime();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (timerSubscription != null && !timerSubscription.isDisposed()) {
                            timerSubscription.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (timerSubscription != null && !timerSubscription.isDisposed()) {
                            timerSubscription.dispose();
                        }
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        timerSubscription = d;
                    }
                });
            }
        } else {
            // Without service support the value is forced to 0, so a null bean is returned below.
            mRemainMinute = 0;
        }
        CallTypeResponse.DataBean dataBean = new CallTypeResponse.DataBean();

        // Example: 135 minutes gives hour 2, minute 15; 0 or a negative value gives null.
        if (mRemainMinute > 0) {
            int hour = mRemainMinute / 60;


            int minute = mRemainMinute % 60;
            dataBean.setHour(hour);
            dataBean.setMinute(minute);
        } else {
            dataBean = null;

        }
        Logger2.info("RemainTimeManager", " fetchRemainTime dataBean " + dataBean + " mRemainMinute " + mRemainMinute);

        return dataBean;
    }


    /**
     * Leaves the disposed handle in place, which fetchRemainTime's isDisposed check treats as not
     * running.
     */
    public void stopTimer() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        mRemainMinute = 0;

    }

    /**
     * Handle of the 20-second room-info interval; null or disposed means it is stopped.
     */
    public Disposable disposable;

    public void startRoomInfoTimer() {
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        // Prevents a second interval when one is already live.
        if (disposable != null && !disposable.isDisposed()) {
            Logger2.info("RemainTimeManager", "startFetchRoomInfoTimer already running ");
            return;
        }

        Observable.interval(20L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {


            @Override
            public void onNext(@NotNull Long aLong) {

                Logger2.info("RemainTimeManager", "  aLong  " + aLong);

                // Each tick saves room info through ServerConfigCenter, then posts a null value on
                // the "show_remain_time_text_animation" key.
                ServerConfigCenter.getInstance().saveRoomInfo();
                AppEventBus.get().with("show_remain_time_text_animation")
                        .postValue(null);
            }


            @Override
            public void onError(@NotNull Throwable e) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }

            @Override
            public void onComplete() {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }


            @Override
            public void onSubscribe(@NotNull Disposable d) {
                disposable = d;
            }
        });

    }

    /**
     * Nulling the handle lets a later startRoomInfoTimer start a fresh interval.
     */
    public void stopRoomInfoTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;

        }
    }
}
