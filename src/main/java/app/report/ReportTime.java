package app.report;

import app.util2.StringUtils;

/**
 * The time stamp the reports carry in "_tm" and "dt": now, as "yyyy-MM-dd HH:mm:ss".
 */
public class ReportTime {

    public static String getCurrentTime() {
        return StringUtils.formatTimestamp(System.currentTimeMillis());
    }
}
