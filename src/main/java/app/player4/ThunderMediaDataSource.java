/*
 * A MediaDataSource (API 23) that serves the platform media player's reads from a bound
 * CallbackDataSource, opening it lazily on the first size or read request. Sources whose URL
 * starts with http are wrapped in MemCache. Each open builds a MediaCache reader, and readAt
 * serves positions it has cached first. Other reads go to the source, seeking only when the
 * requested position differs from readPosition. close resets every field so bindSource can reuse
 * the object.
 */
package app.player4;

import android.annotation.TargetApi;
import android.media.MediaDataSource;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.player4.v5.MediaSource;

/**
 * 数据源
 * */
@TargetApi(23)
public class ThunderMediaDataSource extends MediaDataSource implements MediaSourceBinder {

    /**
     * Becomes true only when the source's open returns a non-negative result.
     */
    public boolean opened = false;
    /**
     * 0 means "not yet known"; ensureSize refetches it while it is 0 or less.
     */
    public long cachedSize = 0;
    /**
     * Tracks the source's current offset, advanced by each read, so sequential reads skip the
     * seek.
     */
    public long readPosition;
    public CallbackDataSource dataSource;
    public MediaCache reader;

    public MediaSource mediaSource;
    public long readCount = 0;


    public ThunderMediaDataSource() {
        super();
        new AtomicInteger(10);
    }

    @Override
    public void bindSource(CallbackDataSource source, MediaSource mediaSource) {
        // Any failure while closing is printed and swallowed, so rebinding always goes ahead.
        try {
            close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaSource.getSourceInfo().getUrl().startsWith("http")) {
            dataSource = new MemCache(source);
        }else {
            dataSource = source;
        }
        this.mediaSource = mediaSource;
    }

    @Override
    public void close() throws IOException {
        try {
            Logger.debug("MediaDataSourceEx", "close start");
            opened = false;
            if (dataSource != null) {
                dataSource.close();
            }
            // readAt is synchronized on this, so this block waits for an in-progress read before
            // clearing the reader and sources.
            synchronized (this) {
                cachedSize = 0;
                readPosition = 0;
                readCount = 0;
                if (reader != null) {
                    reader.release();
                }
                mediaSource = null;
                dataSource = null;
                reader = null;
            }
        }catch (IOException e) {
            e.printStackTrace();
            throw e;
        }finally {
            Logger.debug("MediaDataSourceEx", "close end");
        }

    }
    /**
     * Opens on demand; if the open failed it returns 0 rather than touching dataSource. The nested
     * call from openSource ends here because opened is already true by then.
     */
    public final long ensureSize() throws IOException {
        if (!opened) {
            openSource();
        }
        if (!opened) {
            return 0;
        }
        if (cachedSize <= 0) {
            cachedSize = dataSource.getSize();
        }
        return cachedSize;
    }

    /**
     * 打开资源文件
     * */
    public final void openSource() throws IOException {
        if (dataSource == null) {
            return;
        }
        // On a negative result opened stays false, but the reader below is still replaced.
        if (dataSource.open(mediaSource.getSourceInfo().getUrl()) >= 0) {
            opened = true;
            readPosition = 0;
            ensureSize();
            readCount = 0;
        }
        if (reader != null) {
            reader.release();
        }
        reader = new MediaCache(dataSource);
        // Only http sources get their reader opened.
        if (mediaSource.getSourceInfo().getUrl().startsWith("http")) {
            reader.open();
        }
    }

    @Override
    public long getSize() throws IOException {
        try {
            return ensureSize();
        }catch(IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        try {
            readCount++;
            if (!opened) {
                openSource();
            }

            if (reader == null) {
                return -1;
            }

            if (reader.isPositionCached(position)){
                return reader.readCached(buffer, offset, size, (int)position);
            }

            // A position at or past the end returns -1, which MediaDataSource treats as end of
            // stream.
            if (position >= getSize()) {
                return -1;
            }
            long seek = readPosition;
            // Seeks only on a jump. readPosition takes whatever seek returned, and a seek that
            // lands elsewhere ends the read with -1.
            if (seek != position) {
                seek = dataSource.seek(position);
                readPosition = seek;
                if (seek != position) {
                    return -1;
                }
            }
            int len = size;
            // Trims the request to the end of the data. With size 100, position 950 and total size
            // 1000, len = 100 - (1050 - 1000) = 50.
            if (position + size > this.getSize()) {
                len = (int)(size - ((position + size) - this.getSize()));
            }
            int ret = dataSource.read(buffer, offset, len);
            // Only positive counts advance readPosition; 0 or negative results leave it unchanged.
            if (ret > 0) {
                readPosition += ret;
            }
            return ret;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
