/*
 * Puts a read-ahead cache of 128 KiB blocks between a consumer and an upstream CallbackDataSource.
 * A handler thread fills blocks from upstream and appends them to readQueue. read() on the
 * caller's thread takes blocks from the head, copies bytes out and returns drained blocks to
 * freeQueue for reuse. A seek is sent to that thread as message 2: it keeps any cached block
 * holding the target, moves upstream past the cached data, and wakes the caller through
 * seekBlock's monitor.
 */
package app.player4;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;

public class MemCache  implements CallbackDataSource {

    /**
     * Sentinel with no data that close() puts in both queues; when taken, readFromQueue returns -1
     * and readToCache stops.
     */
    public static final CacheBlock EofBLOCK = new CacheBlock(0);

    /**
     * One buffer of upstream bytes: data[0..writePos) is valid, readPos is the consumer's offset,
     * and videoPos is the stream offset of data[0], or -1 when unset. A writePos of -1 marks end
     * of stream or a read error at videoPos.
     */
    public static class CacheBlock {
        public byte[] data;
        public int writePos;
        public int readPos;
        public long videoPos;

        public CacheBlock(int size) {
            data = new byte[size];
            writePos = 0;
            readPos = 0;
            videoPos = -1;
        }

        public int available() {
            return writePos - readPos;
        }

        public int read(byte[] buffer, int offset, int len) {

            // readFromQueue keeps an end block at the head, so every later read also gets -1 until
            // a seek drains the queue.
            if (writePos < 0) {
                return -1;
            }
            int toReadLen = Math.min(available(), len);

            if (toReadLen > 0) {
                System.arraycopy(data, readPos, buffer, offset, toReadLen);
                readPos += toReadLen;
            }  else {
                // Reached when the block has no unread bytes, e.g. after a zero-length upstream
                // read; 0 is returned and readFromQueue recycles the block.
                Logger.error("MemCacheIO", "read error! toReadLen:" + toReadLen + ", remaining():" + available() + ", len:" + len + ", readPos:" + readPos + ", writePos:" + writePos + ", videoPos:" + videoPos);
            }

            return toReadLen;
        }

        public void reset() {
            writePos = 0;
            readPos = 0;
            videoPos = -1;
        }

        public void setVideoPos(long pos) {
            videoPos = pos;
        }

        /**
         * Covers [videoPos, videoPos + writePos); e.g. videoPos 131072 with writePos 131072 holds
         * 131072..262143. An end block or an unset videoPos contains nothing.
         */
        public boolean containsPos(long pos) {
            if (videoPos < 0)
                return false;
            return (pos >= videoPos) && ((pos < videoPos + writePos));
        }

        public int getWritePos() {
            return writePos;
        }
    }

    public final CallbackDataSource upstream;
    /**
     * Filled blocks in stream order; a partly read block or an end block is pushed back with
     * addFirst.
     */
    public final LinkedBlockingDeque<CacheBlock> readQueue = new LinkedBlockingDeque<CacheBlock>();
    /**
     * Also carries seekBlock and EofBLOCK as wake-up tokens for a filler blocked in take().
     */
    public final LinkedBlockingQueue<CacheBlock> freeQueue = new LinkedBlockingQueue<CacheBlock>();
    /**
     * Cap on blocks ever allocated; 160 × 128 KiB is 20 MiB.
     */
    public static int maxBufferBlocks = 32 * 5;
    /**
     * Its monitor pairs seek()'s wait with the handler's notifyAll, and its videoPos carries the
     * seek result back.
     */
    public final CacheBlock seekBlock = new CacheBlock(0);
    public CacheHandler ioHandler;
    public int allocatedBlocks = 0;
    public long cacheCount;
    public long bytesRead = 0;
    public boolean closed = false;

    public static class CacheHandler extends Handler {

        public MemCache cache = null;
        public long fillPos;

        public CacheHandler(Looper looper, MemCache cache) {
            super(looper);
            this.cache = cache;
        }

        /**
         * Fills one block and sends message 1 again, so filling repeats until upstream ends or
         * fails. A new block is allocated only when none is free and fewer than maxBufferBlocks
         * exist; otherwise take() waits for the reader to recycle one.
         */
        public final void readToCache() {
            // get free block
            CacheBlock block = null;
            if (cache.allocatedBlocks < maxBufferBlocks && cache.freeQueue.size() == 0) {
                block = new CacheBlock(128 * 1024);
                ++cache.allocatedBlocks;
            } else {
                try {
                    block = cache.freeQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (block != null) {

                // requestSeek offered this token to break the wait; returning without a fill
                // message lets the queued seek run, and handleSeek restarts filling.
                if (block == cache.seekBlock) {
                    Logger.info("MemCacheIO", "readToCache get seekData, return!");
                    return;
                }

                if (block == EofBLOCK) {
                    Logger.error("MemCacheIO", "Error! read but data is null");
                    return;
                }

                // get data and add to read queue
                try {
                    block.reset();

                    int ret = cache.upstream.read(block.data, 0, block.data.length);
                    // End of upstream: the block is queued as an end marker and no further fill is
                    // scheduled.
                    if (ret < 0) {
                        block.setVideoPos(fillPos);
                        block.writePos = -1;
                    } else {
                        block.setVideoPos(fillPos);
                        block.writePos = ret;
                        fillPos += ret;
                        sendEmptyMessage(1);

                        ++cache.cacheCount;
                    }

                    cache.readQueue.offer(block);
                } catch (IOException e) {
                    e.printStackTrace();
                    block.setVideoPos(fillPos);
                    block.writePos = -1;
                    cache.readQueue.offer(block);
                }
            } else {
                Logger.error("MemCacheIO", "Error! read but data is null");
            }
        }

        /**
         * Example: queue [0..131071], [131072..262143], [262144..393215] and seek 150000: the
         * first block goes to freeQueue, the second gets readPos 18928 and returns to the head,
         * and upstream seeks to 393216. On a miss the queue is emptied and upstream seeks to
         * seekPos.
         */
        public final void handleSeek(long seekPos) {
            long pos = seekPos;
            Logger.debug("MemCacheIO", "handleSeek begin, pos:" + pos);
            while (cache.readQueue.size() > 0) {
                CacheBlock data = cache.readQueue.poll();
                if (data == null || data == MemCache.EofBLOCK) {
                    Logger.error("MemCacheIO", "notifySeek, poll data is null!");
                    break;
                }
                if (!data.containsPos(pos)) {
                    cache.freeQueue.offer(data);
                    Logger.debug("MemCacheIO", "pos:" + pos + ", is not in data");
                } else {
                    data.readPos = (int)(pos - data.videoPos);
                    cache.readQueue.addFirst(data);
                    Logger.debug("MemCacheIO", "pos:" + pos + ", is in data, videopos:" + data.videoPos + ", video end pos:" + (data.videoPos + data.writePos) + ", read pos:" + data.readPos);

                    // continue filling after the last cached block
                    CacheBlock lastData = cache.readQueue.peekLast();
                	// An end block as last means upstream already reached its end, so filling
                	// resumes at getSize().
                	if(lastData.writePos < 0)
                		pos = cache.getSize();
              	else
                	pos = lastData.videoPos + lastData.writePos;
            	if (pos > cache.getSize()) {
                    Logger.warn("MemCacheIO", "toSeekPos:" + pos + " > filesize:" + cache.getSize());
                    pos = cache.getSize();
                }
                    break;
                }
            }

            long ret;
            try {
                ret = cache.upstream.seek(pos);
            } catch (IOException e) {
                e.printStackTrace();
                ret = -1;
            }

            // The caller gets the requested seekPos on success, not the upstream position, and -1
            // on failure.
            if (ret >= 0) {
                fillPos = ret;
               cache.seekBlock.setVideoPos(seekPos);
            } else {
                cache.seekBlock.setVideoPos(-1);
            }
            Logger.debug("MemCacheIO", "handleSeek videoPos:"+cache.seekBlock.videoPos + ", ret:" + ret + ", videoPosition:" + fillPos);

            sendEmptyMessage(1);
            Logger.debug("MemCacheIO", "handleSeek end");

        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1: {
                    // Collapses queued duplicate fill requests into a single readToCache call.
                    removeMessages(1);

                    if (!cache.closed) {
                        readToCache();
                    }
                    break;
                }
                case 2: {
                    removeMessages(1);

                    if (!cache.closed) {
                        // If the filler never blocked in take(), the token is still queued;
                        // removing it keeps a later fill from taking it and stopping.
                        cache.freeQueue.remove(cache.seekBlock); // it can only have seek block or not
                        handleSeek((Long)(msg.obj));

                        cache.cacheCount = 0;

                        // seek() holds this monitor from sending the request until wait(), so this
                        // notify cannot come before the caller waits.
                        synchronized (cache.seekBlock) {
                            cache.seekBlock.notifyAll();
                        }
                    }

                    break;
                }
                default:
                    break;
            }
        }
    }

    public MemCache(CallbackDataSource upstream) {
        this.upstream = upstream;
        HandlerThread ioThread = new HandlerThread("MemCacheIO", -2);
        ioThread.start();
        ioHandler = new CacheHandler(ioThread.getLooper(), this);
    }

    /**
     * Copies across block boundaries until len bytes are in; on end or close, returns the bytes
     * gathered, or -1 if none. E.g. len 200000 with 131072 left in the head block: 131072 come
     * from it, 68928 from the next.
     */
    public final int readFully(byte[] buffer, int offset, int len) {
        int rbytes = 0, cbytes;
        while (true) {
            cbytes = readFromQueue(buffer, offset + rbytes, len);
            if (cbytes < 0) {
                return rbytes != 0 ? rbytes : cbytes;
            }
            len -= cbytes;
            rbytes += cbytes;
            if (len <= 0) {
                break;
            }
        }
        return rbytes;
    }

    public final void requestFill() {
        if (ioHandler != null)
            ioHandler.sendEmptyMessage(1);
    }

    /**
     * The seekBlock offer wakes a filler blocked on freeQueue.take(); otherwise the handler thread
     * stays stuck while the caller waits in seek() and frees no blocks.
     */
    public final void requestSeek(long pos) {
        if (ioHandler != null) {
            ioHandler.removeMessages(1);
            freeQueue.offer(seekBlock);
            Message msg = ioHandler.obtainMessage(2, (Long)pos);
            ioHandler.sendMessage(msg);
        }
    }

    public final int readFromQueue(byte[] buffer, int offset, int len) {
        int ret = 0;
        try {
            CacheBlock data = readQueue.take();
            if (data != null && data != EofBLOCK) {
                ret = data.read(buffer, offset, len);
                // Only a fully read data block goes back to freeQueue.
                if (data.available() > 0) {
                    readQueue.addFirst(data);
                }  else {
                    if (data.getWritePos() < 0) {
                        readQueue.addFirst(data);
                    } else {
                        freeQueue.offer(data);
                    }
                }

                if (cacheCount > 20 && readQueue.size() <= 2) {
                    Logger.error("MemCacheIO", "dataQueue has no enough data, queue size: " + readQueue.size() + " cacheCount: " + cacheCount);
                }
            } else {
                ret = -1;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return ret;
    }

    static public void setMaxBufferBlocks(int maxBuffer) {
        // Integer division by the block size: 20971520 bytes give 160 blocks, and anything under
        // 131072 gives 0.
        maxBufferBlocks = maxBuffer / (128 * 1024);
    }

    @Override
    public int open(String url) throws IOException {
        Logger.debug("MemCacheIO", "open:" + url);
        int ret = upstream.open(url);
        cacheCount = 0;
        if (ret >= 0)
            requestFill();

        return ret;
    }

    @Override
    public int read(byte[] buffer, int offset, int len) throws IOException {
        if (closed)
            return -1;
        int read = readFully(buffer, offset, len);

        if (read > 0) {
            bytesRead += read;
        }

        return read;
    }

    @Override
    public long seek(long offset) throws IOException {
        if (closed)
            return -1;

        long ret = 0;
        Logger.debug("MemCacheIO", "seek begin, l:" + offset);
        // reset() sets videoPos to -1, which is returned if close() wakes the wait before the
        // handler stores a result.
        synchronized (seekBlock) {
            seekBlock.reset();
            requestSeek(offset);
            try {
                seekBlock.wait();
                ret = seekBlock.videoPos;
                // bytesRead grows with each read and is replaced by the seek target.
                if (ret > 0) {
                    bytesRead = ret;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Logger.debug("MemCacheIO", "seek end, ret:" + ret);

        return ret;
    }

    @Override
    public void close() throws IOException {
        Logger.debug("MemCacheIO", "close begin");

        // The flag stops new reads, seeks and fills; the EofBLOCK offers release a reader or
        // filler blocked in take(), and notifyAll releases a waiting seek().
        closed = true;
        try {

            if (ioHandler != null) {
                ioHandler.removeMessages(2);
                ioHandler.removeMessages(1);
                ioHandler.getLooper().quit();
                ioHandler = null;
            }
            readQueue.offer(EofBLOCK); // let reader exit
            freeQueue.offer(EofBLOCK);
            upstream.close();

            synchronized (seekBlock) {
                seekBlock.notifyAll();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.debug("MemCacheIO", "close end");
    }

    @Override
    public long getSize() {
        return upstream.getSize();
    }

    @Override
    public String getDescription() {
        return "MemCacheIO:" + (upstream == null ? "null" : upstream.getDescription());
    }
}
