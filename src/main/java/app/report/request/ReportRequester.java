/*
 * Contract for sending a report event over a start and end time, returning a string.
 */
package app.report.request;

public interface ReportRequester {

    String request(String report, String eventType, String eventId,
                              long startTime, long endTime);
}
