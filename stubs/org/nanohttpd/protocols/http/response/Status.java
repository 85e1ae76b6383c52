// Stands in for NanoHTTPD 3.x org.nanohttpd.protocols.http.response.Status (not served): reply statuses, handed on
// by name to the served NanoHTTPD 2.3.1 statuses.
package org.nanohttpd.protocols.http.response;

public enum Status {
    OK, ACCEPTED;

    fi.iki.elonen.NanoHTTPD.Response.Status delegate() {
        return fi.iki.elonen.NanoHTTPD.Response.Status.valueOf(name());
    }
}
