/*
 * Each report call appends its values to the held builder and sends one event. A null builder
 * makes it do nothing. The default constructor supplies a ParamEventBuilder.
 */
package app.report.playback;

import app.report.event2.EventBuilder;
import app.report.event2.ParamEventBuilder;

public class PlayReportBase{
    public EventBuilder reporter;
    public PlayReportBase() {
        this(new ParamEventBuilder());
    }

    public void report(String... params) {
        if (reporter != null) {
            reporter.addParams(params);
            reporter.send();
        }
    }

    public PlayReportBase(EventBuilder reporter) {
        this.reporter = reporter;
    }
}
