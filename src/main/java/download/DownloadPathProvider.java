/*
 * Resolves a download path by delegating to a ReportRequester. When none was given, it creates a
 * DefaultReportRequester on first use and keeps it for later calls.
 */
package download;

import app.report.request.DefaultReportRequester;
import app.report.request.ReportRequester;

public class DownloadPathProvider {

    public ReportRequester resolver;

    public DownloadPathProvider(ReportRequester resolver) {
        this.resolver = resolver;
    }

    public String resolvePath(String host, String path, String mcs, long count, long current) {
        if (resolver == null) {
            resolver = new DefaultReportRequester();
        }
        return resolver.request(host, path, mcs, count, current);
    }
}
