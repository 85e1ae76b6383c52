package app.player4;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads one remote file over HTTP. A seek opens a new request from that offset (a Range request),
 * so the file can be read in any order. The length and the ETag come from the first answer.
 */
public class HttpSource {
    private static final String TAG = "HttpSource";

    private String url;
    private HttpURLConnection connection;
    private InputStream input;
    private long length = -1;
    private long position;
    private String eTag = "";

    /**
     * Returns the length of the remote file, or -1 when it could not be reached.
     */
    public int open(String url) throws IOException {
        this.url = url;
        if (connect(0) < 0) {
            return -1;
        }
        return (int) length;
    }

    private long connect(long from) {
        disconnect();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Range", "bytes=" + from + "-");
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                Logger.error(TAG, "http " + code + " for " + url);
                conn.disconnect();
                return -1;
            }
            if (length < 0) {
                long contentLength = conn.getContentLengthLong();
                String range = conn.getHeaderField("Content-Range");
                if (range != null && range.lastIndexOf('/') > 0) {
                    contentLength = Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
                }
                length = contentLength;
                String tag = conn.getHeaderField("ETag");
                eTag = tag == null ? "" : tag;
            }
            connection = conn;
            input = conn.getInputStream();
            // A server that ignores the range answers 200 from the start: skip up to the offset.
            long skipped = code == HttpURLConnection.HTTP_OK ? 0 : from;
            while (skipped < from) {
                long n = input.skip(from - skipped);
                if (n <= 0) {
                    return -1;
                }
                skipped += n;
            }
            position = from;
            return from;
        } catch (IOException e) {
            Logger.error(TAG, "open " + url + " failed: " + e);
            return -1;
        }
    }

    public int read(byte[] buffer, int offset, int size) throws IOException {
        if (input == null) {
            return -1;
        }
        int n = input.read(buffer, offset, size);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    /**
     * Returns the offset reading goes on from, or -1 when the new request failed.
     */
    public long seek(long pos) throws IOException {
        if (pos == position && input != null) {
            return pos;
        }
        return connect(pos);
    }

    public long getSize() {
        return length;
    }

    public long getLength() {
        return length;
    }

    public long getPosition() {
        return position;
    }

    public String getETag() {
        return eTag;
    }

    private void disconnect() {
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            input = null;
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    public void close() throws IOException {
        disconnect();
    }
}
