// Stand-in for the web server of the room's KTV server (port 80 of the main box address): serves the
// files under stubs/data/mainbox/80/ (box configuration INI files, the upgrade manifest
// StbSoftware/two/upgrade.json and the packages it names, downloadable resources). It answers HEAD
// with the length and a "Range: bytes=N-" request with the part from N, so an interrupted download
// resumes where it stopped; a relay question (?data=) finds no relay, so the file is fetched from here.
package lan.stub;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RangedFileServer extends LoopbackLan.FileServer {
    private static final String TAG = "RangedFileServer";

    public RangedFileServer(String host, int port, File root) {
        super(host, port, root);
    }

    @Override
    public Response serve(IHTTPSession session) {
        // a downloader's question where a file is relayed (?data=<MD5 of its address>): nothing is relayed here
        if (session.getParameters().containsKey("data")) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "no relay");
        }
        String range = session.getHeaders().get("range");
        File file = resolve(session.getUri());
        if (session.getMethod() == Method.HEAD && file != null) {
            // Headers only: the length, and no body to be read as the next answer on the connection.
            Response head = newFixedLengthResponse(Response.Status.OK, mimeOf(file.getName()), new ByteArrayInputStream(new byte[0]), 0);
            head.addHeader("Content-Length", String.valueOf(file.length()));
            head.addHeader("Accept-Ranges", "bytes");
            return head;
        }
        if (range == null || file == null || !range.startsWith("bytes=")) {
            return super.serve(session);
        }
        long length = file.length();
        long start;
        try {
            start = Long.parseLong(range.substring("bytes=".length(), range.indexOf('-')).trim());
        } catch (RuntimeException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "bad range " + range);
        }
        if (start >= length) {
            Response refused = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
            refused.addHeader("Content-Range", "bytes */" + length);
            return refused;
        }
        Log.i(TAG, session.getUri() + " bytes " + start + "-" + (length - 1) + "/" + length);
        try {
            InputStream in = new FileInputStream(file);
            if (in.skip(start) != start) {
                in.close();
                throw new IOException("short file " + file);
            }
            Response part = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mimeOf(file.getName()), in, length - start);
            part.addHeader("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
            part.addHeader("Accept-Ranges", "bytes");
            return part;
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }
}
