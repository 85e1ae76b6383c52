/*
 * Abstract OutputStream that stores written arrays in an optional ring buffer and carries a
 * needData flag that consumers raise to ask for audio. requestData clears old data and then raises
 * the flag; close lowers the flag and clears. The flag has its own lock, separate from the ring
 * buffer's lock.
 */
package app.audio.buffer;

import androidx.annotation.NonNull;

import app.util2.AppLog;

import java.io.IOException;
import java.io.OutputStream;

public abstract class StreamBuffer extends OutputStream {
    public ByteRingBuffer buffer = null;
    public Boolean needData = false;
    private final Object needDataLock = new Object();

    public StreamBuffer(boolean async, int bufferSize){
        // With a size of 0 or less no ring buffer is created, and writes and clears then do
        // nothing.
        if (bufferSize > 0) {
            buffer = new ByteRingBuffer(bufferSize);
        }
    }

    abstract public String getTag();

    public void clearBuffer(){
        if (buffer == null)
            return;
        buffer.clear();
    }

    @Override
    public void close() throws IOException {
        setNeedData(false);
        clearBuffer();
    }

    public boolean isNeedData() {
        synchronized (needDataLock) {
            return needData;
        }
    }

    public int requestData(String from) throws IOException {
        // Clearing before raising the flag means a consumer gets only audio written after its
        // request.
        clearBuffer();
        setNeedData(true);
        return 0;
    }

    public final void setNeedData(boolean needMore) {
        synchronized (needDataLock) {
            AppLog.info(getTag(), " xiaoai setNeedData " + needMore);
            needData = needMore;
        }
    }

    @Override
    public void write(byte[] data) throws IOException {
        // Reading the field into a local once makes the null check and the write use the same
        // buffer reference.
        ByteRingBuffer target = buffer;
        if (target == null){
            return;
        }
        target.write(data, 0, data.length);
    }

    /**
     * OutputStream's write
     * @param data data byte array
     * @param pos data offset
     * @param length data size
     * @throws IOException
     */
    @Override
    public void write(@NonNull byte[] data, int pos, int length) throws IOException {
        ByteRingBuffer target = buffer;
        if (target == null){
            return;
        }
        target.write(data, pos, length);
    }
}
