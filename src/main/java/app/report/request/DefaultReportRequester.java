/*
 * Implements ReportRequester by passing the report, event type and id, and time range to the
 * downloader held by DownloadRegistry, with every other argument fixed, and returning its string
 * result.
 */
package app.report.request;

import download.DownloadRegistry;

public class DefaultReportRequester implements ReportRequester {

    @Override
    public String request(String report, String eventType, String eventId,
                                 long startTime, long endTime) {
        // the downloader takes the event type before the report
        return DownloadRegistry.getInstance().getDownloader().downloadFile(eventType, report, eventId, null, false, 1, null,
                startTime, endTime, null);
    }
}
