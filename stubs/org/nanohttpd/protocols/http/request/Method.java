// Stands in for NanoHTTPD 3.x org.nanohttpd.protocols.http.request.Method (not served): the request methods of the
// served NanoHTTPD 2.3.1, by the same names.
package org.nanohttpd.protocols.http.request;

public enum Method {
    GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH, PROPFIND, PROPPATCH, MKCOL, MOVE, COPY, LOCK, UNLOCK
}
