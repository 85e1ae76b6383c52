/*
 * Keeps in memory the first and the last cacheSize bytes of a CallbackDataSource, so that reads
 * near either end need not touch the source. open reads the total size and fills both regions only
 * when the media is longer than two regions. isPositionCached applies the same limit, and callers
 * check it before calling readCached, which copies from whichever region holds the position.
 * Filling and reading both lock this instance.
 */
package app.player4;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.io.IOException;

public class MediaCache {

    public CallbackDataSource source;
    // 0~cacheSize
    public byte[] headBuffer;

    // mediaTotalLength - cacheSize ~ mediaTotalLength
    public byte[] tailBuffer;
    public int cacheSize = 1024 * 1024;
    public long totalLength = 0l;
    public MediaCache(CallbackDataSource mediaIO){
        source = mediaIO;

        totalLength = 0;
        headBuffer = new byte[cacheSize];
        tailBuffer = new byte[cacheSize];
    }

    /*
     * 缓存分俩个区域 0~cacheSize   totalLength - cacheSize ~totalLength
     * */
    public int readCached(byte[] ptr,int offset,int size,int pos) {
        synchronized (this) {
            // The tail index is cacheSize minus the distance to the end. With pos 100 bytes before
            // totalLength, copying starts at cacheSize - 100 and size is capped at 100.
            if (pos >= totalLength - cacheSize) {
                if (pos + size > totalLength) {
                    size = (int) (totalLength - pos);
                }
                System.arraycopy(tailBuffer, cacheSize - (int)(totalLength-pos), ptr, offset, size);
                return size;
            }
            if (pos < cacheSize) {
                // A read that starts in the head region is cut at the region's end, so it may
                // return fewer bytes than requested.
                if (pos + size > cacheSize) {
                    size = cacheSize - pos;
                }
                System.arraycopy(headBuffer, pos, ptr, offset, size);
                return size;
            }
        }
        // A position in neither region copies nothing and returns 0.
        return 0;
    }

    public synchronized void release() throws IOException {
        source = null;
        headBuffer = null;
        tailBuffer = null;
        Logger.info("MediaCache", "close");
    }

    public boolean isPositionCached(long pos){
        // open never fills media of two regions or less, so no position in it counts as cached.
        if (totalLength <= cacheSize * 2) {
            return false;
        }
        if(pos >= totalLength - cacheSize){
            return true;
        }
        if(pos < cacheSize){
            return true;
        }
        return false;
    }

    public int open() {
        totalLength = source.getSize();
        if(totalLength > cacheSize*2){
            fillCache();
        }
        Logger.info("MediaCache", "open mMediaTotalLen = " + totalLength);
        return 0;
    }

    public final void fillCache(){
        synchronized (this) {
            int index = 0;
            int readlen = 0;
            while (index < cacheSize) {
                try {
                    // The head is read from the source's current position, in chunks, until the
                    // whole region is full.
                    readlen = source.read(headBuffer, index, cacheSize - index);
                } catch (IOException e) {
                    e.printStackTrace();
                    readlen = -1;
                }
                if (readlen <= 0) {
                    Logger.debug("MediaCache", "readlen less than 0, not cache data");
                    // Any failed or empty read sets cacheSize to 0, which leaves both regions
                    // empty.
                    cacheSize = 0;
                    return;
                }
                index = index + readlen;
            }
            try {
                // The tail region starts cacheSize bytes before the end of the media.
                source.seek(totalLength - cacheSize);
            } catch (IOException e) {
                e.printStackTrace();
                cacheSize = 0;
                return;
            }
            index = 0;
            while (index < cacheSize) {
                try {
                    readlen = source.read(tailBuffer, index, cacheSize - index);
                } catch (Exception e) {
                    e.printStackTrace();
                    readlen = -1;
                }
                if (readlen <= 0) {
                    Logger.debug("MediaCache", "readlen less than 0, not cache data");
                    cacheSize = 0;
                    return;
                }
                index = index + readlen;
            }
        }
    }

}
