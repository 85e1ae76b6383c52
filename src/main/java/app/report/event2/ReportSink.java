package app.report.event2;

import java.util.Map;

/**
 * 上报接收者接口
 */
public interface ReportSink {
    // 定义发送方法，只需要传入参数 Map 即可
    void report(Map<String, String> params);
}
