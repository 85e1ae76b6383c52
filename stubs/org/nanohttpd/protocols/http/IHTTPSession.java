// Stands in for NanoHTTPD 3.x org.nanohttpd.protocols.http.IHTTPSession (not served): one request, read from the
// served NanoHTTPD 2.3.1 session by NanoHTTPD's adapter.
package org.nanohttpd.protocols.http;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.nanohttpd.protocols.http.request.Method;

public interface IHTTPSession {

    String getRemoteIpAddress();

    Map<String, String> getParms();

    Map<String, List<String>> getParameters();

    void parseBody(Map<String, String> files) throws IOException;

    Method getMethod();

    String getQueryParameterString();

    String getUri();
}
