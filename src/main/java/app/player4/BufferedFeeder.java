/*
 * Pulls bytes from an InputStream into a fixed array and offers slices of it to a ByteConsumer,
 * moving forward by as many bytes as the consumer accepts. pos and available mark the window of
 * bytes not yet consumed. The stream is read again only when that window is empty, and end of
 * stream closes everything and sets eof.
 */
package app.player4;

import java.io.IOException;
import java.io.InputStream;

public class BufferedFeeder {

    public InputStream in;

    public boolean eof = false;

    public byte[] buf;

    public int pos;

    public int available;


    public boolean closeOnEnd = true;

    public boolean strictEnd = false;

    public BufferedFeeder(InputStream in) {
        this(in, 8192);
    }

    public BufferedFeeder(InputStream in, int bufsize) {
        this.in = in;
        // A size below 1 falls back to 8192 bytes.
        this.buf = new byte[bufsize < 1 ? 8192 : bufsize];
    }

    public void fillBuffer() {
        // Reading only into an empty window keeps bytes that are not yet consumed from being
        // overwritten.
        if (available > 0 || eof) return;
        try {
            pos = 0;
            int n = in.read(buf);
            if (n < 0) {
                available = 0;
                close();
            } else {
                available = n;
            }
        } catch (IOException ex) {
            throw new StreamInputException(ex);
        }
    }

    public int feedAll(ByteConsumer sink) {
        return feed(sink, Integer.MAX_VALUE);
    }

    public int feed(ByteConsumer sink, int max) {
        if (available == 0) fillBuffer();
        // A negative max, or one at least as large as the window, offers the whole window. With
        // available 100 and max 30, 30 bytes are offered; if the consumer takes 20, pos grows by
        // 20 and available drops to 80.
        int n = (max < 0 || max >= available) ? available : max;
        int fed = 0;
        if (n > 0) {
            fed = sink.consume(buf, pos, n);
            if (fed > 0) {
                pos += fed;
                available -= fed;
            }
        }
        if (fed < 0 && strictEnd) {
            throw new StreamInputException("Failed to feed bytes (premature ending?)");
        }
        return fed;
    }

    public boolean feedFully(ByteConsumer sink, int n) {
        int count = n;
        while (count > 0) {
            int i = feed(sink, count);
            // Zero means end of stream or a consumer that took nothing, so the loop gives up
            // instead of spinning.
            if (i < 1) return false;
            count -= i;
        }
        return true;
    }

    public void setStrictEnd(boolean b) {
        this.strictEnd = b;
    }

    public void setCloseOnEnd(boolean b) {
        this.closeOnEnd = b;
    }

    public void close() {
        eof = true;
        buf = null;
        available = 0;
        pos = 0;
        if (in != null && closeOnEnd) {
            try {
                in.close();
            } catch (Exception ex) {
            }
        }
        in = null;
    }

}
