/*
 * Serves random-access reads for the player from a bound CallbackDataSource, which it opens on the
 * first size query or read. bindSource closes any previous source and stores the new one with its
 * MediaSource options, which supply the open parameter. The current offset is tracked so readAt
 * seeks only when a request does not continue the last read, and reads are clipped to the source
 * size.
 */
package app.player4;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.player4.v5.MediaSource;

public class ThunderDataSource implements MediaSourceBinder {
    public boolean opened = false;
    /**
     * Offset the source is at after the last seek or read; each request is compared with it to
     * avoid needless seeks.
     */
    public long position;
    /**
     * Cached source size; 0 means unknown, so the size is queried again on the next request.
     */
    public long size = 0;
    public long readCount = 0;
    public CallbackDataSource mediaSource;
    public MediaSource options;

    public ThunderDataSource() {
        new AtomicInteger(10);
    }

    public static void setDecryptEnabled(boolean enabled) {
        ThunderDecrypt.setCPUOptimize(enabled);
    }

    @Override
    public void bindSource(CallbackDataSource mediaSource, MediaSource options) {
        try {
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mediaSource = mediaSource;
        this.options = options;
    }

    /**
     * If the source cannot be opened, the size is reported as 0, so readAt then returns -1 for any
     * non-negative position.
     */
    public final long getSizeInternal() throws IOException {
        if (!opened) {
            openSource();
            if (!opened) {
                return 0;
            }
        }
        if (size <= 0) {
            size = mediaSource.getSize();
        }

        return size;
    }

    @Override
    public synchronized void close() throws IOException {
        opened = false;
        size = 0;
        position = 0;
        readCount = 0;
        options = null;
        if (mediaSource == null) {
            return ;
        }

        mediaSource.close();
        mediaSource = null;
    }

    public final void openSource() throws IOException {
        if (mediaSource == null) {
            return ;
        }

        int ret = mediaSource.open(options.getSourceInfo().getOpenParam());
        if (ret >= 0) {
            opened = true;
            position = 0;
            getSizeInternal();
            readCount = 0;
        }
    }

    @Override
    public long getSize() throws IOException {
        return getSizeInternal();
    }

    @Override
    public synchronized int readAt(long position, byte[] buf, int offset, int size) throws IOException {
        readCount++;

        if (!opened) {
            openSource();
        }

        // Returns -1 once position reaches size; with size 100, reads at 100 or later get -1.
        if (position >= getSize()) {
            return -1;
        }

        if (this.position != position) {
            Logger.debug("MediaIODataSource", "mPosition " + this.position + " != position " + position);
            this.position = mediaSource.seek(position);

            if (this.position != position) {
                Logger.error("MediaIODataSource", "mPosition " + this.position + " != position " + position);
                return -1;
            }
        }

        // clip the read so it does not go past the end of the source
        int nRead = size;
        // Here size is the requested count, not the field: with a 100-byte source, position 90 and
        // size 20, nRead becomes 20 - (110 - 100) = 10.
        if ((position + size) > getSize()) {
            nRead = (int) (size - ((position + size) - getSize()));
        }
        int readSize = nRead;

        nRead = mediaSource.read(buf, offset, readSize);
        if (nRead > 0) {
            this.position += nRead;
        }
        return nRead;
    }
}
