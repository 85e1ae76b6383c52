/*
 * Serves byte arrays over HTTP on loopback, on a port the system picks. put stores a path and
 * returns its URL. serve answers with the stored bytes, or with a 404 text when the URI is
 * unknown. The server starts in the constructor and stops in close.
 */
package com.pelmezo.ktv.tvhost;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

/** A song server for one test: serves the files the test made, on loopback. */
public class FileServer extends NanoHTTPD implements AutoCloseable {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public FileServer() throws IOException {
        super("127.0.0.1", 0);
        // The second argument makes the server's threads daemons.
        start(SOCKET_READ_TIMEOUT, true);
    }

    /**
     * path should start with a slash so that it both forms the URL and matches session.getUri();
     * putting the same path again replaces its content.
     */
    public String put(String path, byte[] content) {
        files.put(path, content);
        return "http://127.0.0.1:" + getListeningPort() + path;
    }

    @Override
    public Response serve(IHTTPSession session) {
        byte[] content = files.get(session.getUri());
        if (content == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
        return newFixedLengthResponse(Response.Status.OK, "application/octet-stream",
                new ByteArrayInputStream(content), content.length);
    }

    @Override
    public void close() {
        stop();
    }
}
