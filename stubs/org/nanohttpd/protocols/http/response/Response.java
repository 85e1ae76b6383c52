// Stands in for NanoHTTPD 3.x org.nanohttpd.protocols.http.response.Response (not served): a reply built by the
// served NanoHTTPD 2.3.1.
package org.nanohttpd.protocols.http.response;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

public class Response {

    private final NanoHTTPD.Response response;

    private Response(NanoHTTPD.Response response) {
        this.response = response;
    }

    public static Response newFixedLengthResponse(Status status, String mimeType, String txt) {
        return new Response(NanoHTTPD.newFixedLengthResponse(status.delegate(), mimeType, txt));
    }

    public static Response newFixedLengthResponse(String msg) {
        return new Response(NanoHTTPD.newFixedLengthResponse(msg));
    }

    public static Response newChunkedResponse(Status status, String mimeType, InputStream data) {
        return new Response(NanoHTTPD.newChunkedResponse(status.delegate(), mimeType, data));
    }

    public void addHeader(String name, String value) {
        response.addHeader(name, value);
    }

    public NanoHTTPD.Response delegate() {
        return response;
    }
}
