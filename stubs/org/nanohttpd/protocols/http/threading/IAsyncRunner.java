// Stands in for NanoHTTPD 3.x org.nanohttpd.protocols.http.threading.IAsyncRunner (not served): runs the
// connections of the server.
package org.nanohttpd.protocols.http.threading;

import org.nanohttpd.protocols.http.ClientHandler;

public interface IAsyncRunner {

    void exec(ClientHandler handler);

    void closed(ClientHandler handler);
}
