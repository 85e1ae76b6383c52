// Stands in for NanoHTTPD 3.x org.nanohttpd.protocols.http.NanoHTTPD (not served); the HTTP work is handed on to the
// served NanoHTTPD 2.3.1 (fi.iki.elonen.NanoHTTPD).
package org.nanohttpd.protocols.http;

import java.io.IOException;

import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.threading.IAsyncRunner;

/**
 * Each connection is closed here directly, since this stub's IAsyncRunner has no closeAll, unlike
 * NanoHTTPD 3.x's, to which the server leaves closing all connections.
 */
public abstract class NanoHTTPD {

    private final fi.iki.elonen.NanoHTTPD server;

    public NanoHTTPD(int port) {
        server = new fi.iki.elonen.NanoHTTPD(port) {
            @Override
            public fi.iki.elonen.NanoHTTPD.Response serve(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
                org.nanohttpd.protocols.http.response.Response response = NanoHTTPD.this.serve(new SessionAdapter(session));
                return response == null ? null : response.delegate();
            }
        };
    }

    public abstract Response serve(IHTTPSession session);

    public void setAsyncRunner(final IAsyncRunner runner) {
        server.setAsyncRunner(new RunnerAdapter(runner));
    }

    public void start() throws IOException {
        server.start();
    }

    public void stop() {
        server.stop();
    }

    private static final class RunnerAdapter implements fi.iki.elonen.NanoHTTPD.AsyncRunner {
        private final IAsyncRunner runner;
        private final java.util.Map<fi.iki.elonen.NanoHTTPD.ClientHandler, ClientHandler> running =
                new java.util.concurrent.ConcurrentHashMap<>();

        RunnerAdapter(IAsyncRunner runner) {
            this.runner = runner;
        }

        @Override
        public void exec(fi.iki.elonen.NanoHTTPD.ClientHandler handler) {
            ClientHandler wrapped = new ClientHandler(handler);
            running.put(handler, wrapped);
            runner.exec(wrapped);
        }

        @Override
        public void closed(fi.iki.elonen.NanoHTTPD.ClientHandler handler) {
            ClientHandler wrapped = running.remove(handler);
            if (wrapped != null) {
                runner.closed(wrapped);
            }
        }

        @Override
        public void closeAll() {
            // Each connection is closed here directly, since this stub's IAsyncRunner has no
            // closeAll, unlike NanoHTTPD 3.x's, to which the server leaves closing all
            // connections.
            for (fi.iki.elonen.NanoHTTPD.ClientHandler handler : new java.util.ArrayList<>(running.keySet())) {
                handler.close();
            }
        }
    }

    private static final class SessionAdapter implements IHTTPSession {
        private final fi.iki.elonen.NanoHTTPD.IHTTPSession session;

        SessionAdapter(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
            this.session = session;
        }

        @Override
        public String getRemoteIpAddress() {
            return session.getRemoteIpAddress();
        }

        @Override
        @SuppressWarnings("deprecation")
        public java.util.Map<String, String> getParms() {
            return session.getParms();
        }

        @Override
        public java.util.Map<String, java.util.List<String>> getParameters() {
            return session.getParameters();
        }

        @Override
        public void parseBody(java.util.Map<String, String> files) throws IOException {
            // A 2.3.1 ResponseException comes out as an IOException, whereas NanoHTTPD 3.x's
            // parseBody declares and throws ResponseException itself.
            try {
                session.parseBody(files);
            } catch (fi.iki.elonen.NanoHTTPD.ResponseException e) {
                throw new IOException(e.getMessage(), e);
            }
        }

        @Override
        public org.nanohttpd.protocols.http.request.Method getMethod() {
            return session.getMethod() == null ? null
                    : org.nanohttpd.protocols.http.request.Method.valueOf(session.getMethod().name());
        }

        @Override
        public String getQueryParameterString() {
            return session.getQueryParameterString();
        }

        @Override
        public String getUri() {
            return session.getUri();
        }
    }
}
