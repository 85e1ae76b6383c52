// Stand-in for the room's song (video) server as the player reads it: the media files under
// stubs/data/media/ over HTTP on 127.0.0.1:8090, in byte ranges (Range: bytes=a-b, answered 206 with
// Content-Range), with an ETag per file, HEAD for the length, and the "&avinfo" query answered with
// the file's size as the media-info JSON.
package lan.stub;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class MediaServer extends NanoHTTPD {
    private static final String TAG = "MediaServer";
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8090;
    private static final String AV_INFO = "&avinfo";

    private final File root;

    public MediaServer(File root) {
        super(HOST, PORT);
        this.root = root;
    }

    /** No gzip: NanoHTTPD would write a gzip header after a HEAD answer, which breaks a kept-alive connection. */
    @Override
    protected boolean useGzipWhenAccepted(Response r) {
        return false;
    }

    /** The url the player fetches a media file under stubs/data/media by. */
    public static String urlOf(String name) {
        return "http://" + HOST + ":" + PORT + "/media/" + name;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        boolean avInfo = uri.endsWith(AV_INFO);
        if (avInfo) {
            uri = uri.substring(0, uri.length() - AV_INFO.length());
        }
        File file = resolve(uri);
        Log.i(TAG, session.getMethod() + " " + session.getUri() + " " + session.getHeaders().get("range") + " -> " + file);
        boolean head = session.getMethod() == Method.HEAD;
        if (file == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, head ? "" : "not found");
        }
        long length = file.length();
        if (head) {
            // the length without the body: NanoHTTPD would otherwise send the body after a HEAD answer
            Response response = newFixedLengthResponse(Response.Status.OK, "application/octet-stream",
                    new java.io.ByteArrayInputStream(new byte[0]), 0);
            response.addHeader("Content-Length", String.valueOf(length));
            response.addHeader("Accept-Ranges", "bytes");
            return response;
        }
        if (avInfo) {
            return newFixedLengthResponse(Response.Status.OK, "application/json",
                    "{\"format\":{\"size\":\"" + length + "\"}}");
        }
        String eTag = "\"" + Long.toHexString(file.lastModified()) + "-" + Long.toHexString(length) + "\"";
        long start = 0;
        long end = length - 1;
        String range = session.getHeaders().get("range");
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
            String[] bounds = range.substring(6).split("-", -1);
            try {
                start = Long.parseLong(bounds[0].trim());
                if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                    end = Math.min(end, Long.parseLong(bounds[1].trim()));
                }
            } catch (NumberFormatException e) {
                partial = false;
            }
            if (start >= length) {
                Response response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                response.addHeader("Content-Range", "bytes */" + length);
                return response;
            }
        }
        Response response;
        try {
            InputStream in = new FileInputStream(file);
            long skipped = 0;
            while (skipped < start) {
                skipped += in.skip(start - skipped);
            }
            long count = end - start + 1;
            response = newFixedLengthResponse(partial ? Response.Status.PARTIAL_CONTENT : Response.Status.OK,
                    "application/octet-stream", in, count);
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
        if (partial) {
            response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        response.addHeader("Accept-Ranges", "bytes");
        response.addHeader("ETag", eTag);
        return response;
    }

    private File resolve(String uri) {
        if (!uri.startsWith("/media/")) {
            return null;
        }
        File file = new File(root, uri.substring("/media/".length()));
        try {
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
