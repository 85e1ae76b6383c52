/*
 * Fixed-capacity circular byte queue. write appends after the newest stored byte, read consumes
 * from readPos, and keepLast trims the contents to the newest bytes. Every access to count and
 * readPos is synchronized on the backing array, so producer and consumer threads see consistent
 * values.
 */
package app.audio.buffer;

public class ByteRingBuffer {

    public final byte[] buffer;
    public byte[] scratch = null;
    /**
     * count is the number of stored bytes (0 to buffer.length) and readPos is the index of the
     * oldest one. The write position is derived from these two.
     */
    public int count = 0;
    public int readPos = 0;

    public ByteRingBuffer(int maxSize) {
        buffer = new byte[maxSize];
    }

    public void write(byte[] data, int offset, int length) {
        try {
            synchronized (buffer) {
                // Data that does not fit is dropped
                if (count + length > buffer.length) {
                    return;
                }

                // Example: capacity 10, readPos 7 and count 2 give writePos 9 and len 1, so a
                // 3-byte write puts 1 byte at index 9 and 2 at indices 0 and 1.
                int writePos = (readPos + count) % buffer.length;
                int len = buffer.length-writePos;
                // When len equals length the else branch runs, and its second copy moves zero
                // bytes.
                if (len > length) {
                    System.arraycopy(data, offset, buffer, writePos, length);
                } else {
                    System.arraycopy(data, offset, buffer, writePos, len);
                    System.arraycopy(data, offset + len, buffer, 0, length - len);
                }
                count += length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        synchronized (buffer) {
            count = 0;
        }
    }

    public byte[] getBuffer() {
        synchronized (buffer) {
            return buffer;
        }
    }

    public int getSize() {
        synchronized (buffer) {
            return count;
        }
    }

    public int read(byte[] data, int offset, int length) {
        try {
            synchronized (buffer) {
                if (count <= 0) {
                    return 0;
                }

                int bytesLeftInBuffer = buffer.length - readPos;
                int bytesToRead = Math.min(length, count);
                // Example: capacity 10, readPos 8, count 5 and length 4 give bytesLeftInBuffer 2.
                // Indices 8 and 9 are copied, then 0 and 1, leaving readPos 2 and count 1.
                if (bytesLeftInBuffer >= bytesToRead) {
                    System.arraycopy(buffer, readPos, data, offset, bytesToRead);
                } else {
                    System.arraycopy(buffer, readPos, data, offset, bytesLeftInBuffer);
                    System.arraycopy(buffer, 0, data, offset + bytesLeftInBuffer, bytesToRead - bytesLeftInBuffer);
                }

                readPos = (readPos + bytesToRead) % buffer.length;
                count -= bytesToRead;

                return bytesToRead;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Moves the last kept_size bytes to the start of the buffer and drops the rest
    public void keepLast(int kept_size) {
        synchronized (buffer) {
            // Nothing changes when kept_size is at least count.
            if (count > kept_size) {
                // scratch is reused across calls and is only grown, never shrunk.
                if (scratch == null || scratch.length < kept_size) {
                    scratch = new byte[kept_size];
                }
                int start = (readPos + count - kept_size) % buffer.length;
                int len = Math.min(kept_size, buffer.length - start);
                System.arraycopy(buffer, start, scratch, 0, len);
                // When the kept bytes wrap, len covers the part up to the array end and the rest
                // comes from index 0. Example: capacity 10, readPos 6, count 6 and kept_size 3
                // give start 9 and len 1, so index 9 is copied, then indices 0 and 1.
                System.arraycopy(buffer, 0, scratch, len, kept_size - len);
                System.arraycopy(scratch, 0, buffer, 0, kept_size);
                count = kept_size;
                readPos = 0;
            }
        }
    }
}
