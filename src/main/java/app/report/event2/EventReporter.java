/*
 * Implements ReportSink by passing each parameter map unchanged to the ReportClient singleton's
 * reportV2Event, adding no filtering of its own.
 */
package app.report.event2;

import app.report.event.ReportClient;

import java.util.Map;

/**
 * 埋点队长：负责指挥上报任务
 * 它只有一个任务：把数据传给 ReportClient。
 */
public class EventReporter implements ReportSink{
    @Override
    public void report(Map<String, String> params) {
        dispatch(params);
    }

    // 实际的上报动作
    public final void dispatch(Map<String, String> params) {
        ReportClient.getInstance().reportV2Event(params);
    }
}
