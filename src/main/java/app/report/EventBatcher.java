/*
 * Collects reported events in memory and ships them as one JSON array through
 * ReportClient.reportEvent. The first event queued into an empty list starts a one-second
 * interval. Each tick counts seconds and sends the batch once the age or size limit is hit, then
 * disposes the interval so the next event starts a new one. flush sends the queue at once on the
 * IO executor. Callers, ticks and flush all share the queue, counter and sequence, and touch them
 * only under the instance lock.
 */
package app.report;

import android.text.TextUtils;

import app.report.event.ReportClient;

import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.EventReportBean;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import task.executor.TaskHub;

public class EventBatcher {
    /**
     * Size limit. It is checked only on ticks, so between two ticks the list can grow past it.
     */
    private int maxBatchSize = 20;
    /**
     * Age limit in one-second ticks. With the default of 300, a lone event waits about five
     * minutes before it is sent.
     */
    private int maxIntervalSeconds = 5 * 60;
    private int elapsedSeconds = 0;
    private int sequence = 1;
    private Disposable subscription;

    private List<EventReportBean> pendingEvents = new ArrayList<>();


    public EventBatcher() {
    }

    /**
     * Returns the holder's instance, created when the holder class first loads. The public
     * constructor can still create separate batchers with their own queues.
     */
    public static EventBatcher getInstance() {
        return EventBatcherHolder.getInstance();
    }

    private static class EventBatcherHolder {
        private static EventBatcher instance = new EventBatcher();

        public static EventBatcher getInstance() {
            return instance;
        }
    }

    public void report(EventFunction eventFunction) {
        enqueue(eventFunction, true);
    }

    public synchronized void enqueue(EventFunction eventFunction, boolean first) {
        // An empty list means no batch is open. startTimer itself returns early if an interval is
        // still live.
        if (pendingEvents.size() == 0) {
            startTimer();
        }
        EventReportBean eventReportBean = new EventReportBean();
        if (!TextUtils.isEmpty(eventFunction.getStr1())) {
            eventReportBean.setStr1(eventFunction.getStr1());
        }
        if (!TextUtils.isEmpty(eventFunction.getStr2())) {
            eventReportBean.setStr2(eventFunction.getStr2());
        }
        if (!TextUtils.isEmpty(eventFunction.getStr3())) {
            eventReportBean.setStr3(eventFunction.getStr3());
        }
        if (!TextUtils.isEmpty(eventFunction.getStr4())) {
            eventReportBean.setStr4(eventFunction.getStr4());
        }
        if (!TextUtils.isEmpty(eventFunction.getStr5())) {
            eventReportBean.setStr5(eventFunction.getStr5());
        }
        if (!TextUtils.isEmpty(eventFunction.getStr6())) {
            eventReportBean.setStr6(eventFunction.getStr6());
        }
        if (!TextUtils.isEmpty(eventFunction.getStr7())) {
            eventReportBean.setStr7(eventFunction.getStr7());
        }
        // int1 takes the current sequence and int2 the next one. Starting from 1, the first event
        // gets 1 and 2 and the next gets 2 and 3, so each int2 equals the following event's int1.
        if (first) {
            eventReportBean.setInt1(sequence);
            eventReportBean.setInt2(++sequence);
        }

        eventReportBean.setDt(ReportTime.getCurrentTime());
        pendingEvents.add(eventReportBean);
    }

    /**
     * The JSON is built and the list cleared inside one locked block, so no event slips in between
     * the two steps. The network call runs after the lock is released, so enqueue is not blocked
     * by it. An empty queue still sends "[]".
     */
    public void flush() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String qrCodeInfo;
                synchronized (EventBatcher.this) {
                    qrCodeInfo = JSON.toJSONString(pendingEvents);
                    elapsedSeconds = 0;
                    pendingEvents.clear();
                    cancelTimer();
                }
                ReportClient.getInstance().reportEvent(qrCodeInfo);
            }
        });
    }

    protected void cancelTimer() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void onBatchLimit(int count) {
    }

    public void setMaxBatchSize(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }

    public void setMaxIntervalSeconds(int maxIntervalSeconds) {
        this.maxIntervalSeconds = maxIntervalSeconds;
    }

    protected void startTimer() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }

        // Ticks arrive on RxJava's computation scheduler by default, so they run off the caller's
        // thread and compete with enqueue and flush for the lock.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(@NotNull Long aLong) {
                        String qrCodeInfo = null;
                        synchronized (EventBatcher.this) {
                            elapsedSeconds++;
                            if (elapsedSeconds >= maxIntervalSeconds || pendingEvents.size() >= maxBatchSize) {
                                qrCodeInfo = JSON.toJSONString(pendingEvents);
                                elapsedSeconds = 0;
                                pendingEvents.clear();
                                cancelTimer();
                            }
                        }
                        if (qrCodeInfo != null) {
                            ReportClient.getInstance().reportEvent(qrCodeInfo);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (subscription != null && !subscription.isDisposed()) {
                            subscription.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (subscription != null && !subscription.isDisposed()) {
                            subscription.dispose();
                        }
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        // Storing the Disposable lets startTimer see a live interval and lets
                        // cancelTimer stop it.
                        subscription = d;
                    }
                });
    }
}
