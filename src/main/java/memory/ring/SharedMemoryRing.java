/*
 * Treats a MemoryFile as a ring of equal-size blocks behind a 64-byte header and writes fixed-size
 * blocks into it. The Builder validates sizes and derives the block count. setMemoryFile and
 * initHeader must then run before write. Each write polls the header in shared memory until there
 * is a free slot, copies the block to the slot at the write index, then publishes the new write
 * index and count. The header byte array is reused as the staging area for every header read and
 * write.
 */
package memory.ring;

import android.os.MemoryFile;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import memory.ring.bytes.ByteIntCodec;

public class SharedMemoryRing {
    private static final String TAG = SharedMemoryRing.class.getSimpleName();

    // header 布局：版本、块大小、块数量、写指针、写计数、读指针、读计数，每项 4 字节
    private static final int HEADER_LENGTH = 64;
    private static final int INT_BYTES = 4;
    private static final int DEFAULT_HEADER_VERSION = 0x1234;
    private static final int HEADER_VERSION_OFFSET = 0;
    private static final int HEADER_BLOCK_SIZE_OFFSET = 4;
    private static final int HEADER_BLOCK_COUNT_OFFSET = 8;
    private static final int HEADER_WRITE_INDEX_OFFSET = 12;
    private static final int HEADER_WRITE_COUNT_OFFSET = 16;
    private static final int HEADER_READ_INDEX_OFFSET = 20;
    private static final int HEADER_READ_COUNT_OFFSET = 24;


    private int bufferSize = 0; // 一块bufferSize的大小

    /**
     * Only read by Builder.build to derive bufferCount; nothing here sizes the memory file from
     * it.
     */
    private int memTotalLength = 0; // 总大小

    /**
     * Set only by Builder.build, and at least 1 whenever build returns non-null, which keeps the
     * modulo in write from dividing by zero.
     */
    private int bufferCount; // 缓冲区数量
    private int writeIndex; // 写指针

    /**
     * Maybe overflow, check wisely. You must be the BIG KING if this count will be overflow.
     */
    private int writeCount;

    private int readIndex;  // 读指针
    /**
     * Like readIndex, this is only zeroed in initHeader or refreshed by readHeader; this class
     * never advances it, so space frees up only when the copy in shared memory changes.
     */
    private int readCount;
    // header 仅仅用于暂存，因为需要更新 writeIndex 和 writeCount
    // 因为header的大小在初始化后是不可见的，不会再变化的
    private final byte[] header = new byte[HEADER_LENGTH];

    private MemoryFile memoryFile = null;

    public boolean initHeader() {
        ByteIntCodec.writeInt(header, HEADER_VERSION_OFFSET, DEFAULT_HEADER_VERSION);
        ByteIntCodec.writeInt(header, HEADER_BLOCK_SIZE_OFFSET, this.bufferSize);
        ByteIntCodec.writeInt(header, HEADER_BLOCK_COUNT_OFFSET, this.bufferCount);


        // Resetting the counters discards any position already stored in the file, so this must
        // run before any write; the whole 64-byte header, including its unused tail, is then
        // copied to offset 0.
        this.writeCount = this.readCount = this.readIndex = this.writeIndex = 0;

        ByteIntCodec.writeInt(header, HEADER_WRITE_INDEX_OFFSET, this.writeIndex);
        ByteIntCodec.writeInt(header, HEADER_WRITE_COUNT_OFFSET, this.writeCount);
        ByteIntCodec.writeInt(header, HEADER_READ_INDEX_OFFSET, this.readIndex);
        ByteIntCodec.writeInt(header, HEADER_READ_COUNT_OFFSET, this.readCount);

        if(this.memoryFile != null) {
            try {
                this.memoryFile.writeBytes(header, HEADER_VERSION_OFFSET, HEADER_VERSION_OFFSET, header.length);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            Log.e(TAG, "Error initHeaderAndUpdate! memoryFile is null!");
            return false;
        }

        return true;
    }

    /**
     * 调用者需要保证 buffer != null && buffer.length == helper.bufferSize
     */
    public boolean write(byte[] buffer) {
        // A null buffer fails here with a NullPointerException, and a wrong length throws instead
        // of returning false, so only I/O and missing-file problems come back as false.
        if(buffer.length != this.bufferSize) {
            throw new IllegalArgumentException("buffer.length:" + buffer.length + " != headBufferSize:" + this.bufferSize);
        }

        // 等待直到有足够的空间写入
        if (!waitWrite()) {
            Log.e(TAG, "Error write! waitWrite failed!");
            return false;
        }

        // 写入数据
        int offset = HEADER_LENGTH + this.writeIndex * this.bufferSize;
        try {
            memoryFile.writeBytes(buffer, 0, offset, this.bufferSize);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 更新写入的索引
        this.writeIndex = (this.writeIndex + 1) % this.bufferCount;
        this.writeCount += 1;

        // The counters are published only after the block is copied, so the stored count never
        // covers a slot whose data is not yet in place; on failure the block is in the file but
        // the stored counters are unchanged.
        if (!updateWriteHeader()) {
            Log.e(TAG, "Error! updateWriteMemHeader failed!");
            return false;
        }

        return true;
    }

    private boolean readHeader() {
        if(this.memoryFile != null) {
            try {
                // Reads the 52 bytes from offset 12 to the end of the header into the same
                // positions of the array, leaving version, block size and block count untouched.
                this.memoryFile.readBytes(header, HEADER_WRITE_INDEX_OFFSET, HEADER_WRITE_INDEX_OFFSET, header.length - HEADER_WRITE_INDEX_OFFSET);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }

        this.writeIndex = ByteIntCodec.readInt(header, HEADER_WRITE_INDEX_OFFSET);
        this.writeCount = ByteIntCodec.readInt(header, HEADER_WRITE_COUNT_OFFSET);
        this.readIndex = ByteIntCodec.readInt(header, HEADER_READ_INDEX_OFFSET);
        this.readCount = ByteIntCodec.readInt(header, HEADER_READ_COUNT_OFFSET);

        return true;
    }

    public void setMemoryFile(MemoryFile memFile) {
        this.memoryFile = memFile;
    }

    private boolean updateWriteHeader() {
        ByteIntCodec.writeInt(header, HEADER_WRITE_INDEX_OFFSET, this.writeIndex);
        ByteIntCodec.writeInt(header, HEADER_WRITE_COUNT_OFFSET, this.writeCount);

        if(this.memoryFile != null) {
            try {
                // Writes only the 8 bytes at offsets 12 to 19, so the read index and count stored
                // beside them are not overwritten with this side's copies.
                this.memoryFile.writeBytes(header, HEADER_WRITE_INDEX_OFFSET, HEADER_WRITE_INDEX_OFFSET, 2 * INT_BYTES);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /***
     * 等待有足够的空间写入
     */
    private boolean waitWrite() {
        while (readHeader()){
            // Free when fewer than bufferCount blocks are outstanding: with 4 blocks, writeCount 9
            // and readCount 5 the ring is full. The int subtraction stays correct across
            // wraparound as long as the true gap fits in an int.
            if (this.bufferCount > this.writeCount - this.readCount) {
                return true;
            }
            // Polls every 2 ms; the loop ends with false only when the header cannot be read.
            SystemClock.sleep(2);
        }

        return false;
    }

    // 用于链式的参数设置
    public static class Builder {
        /**
         * Every setter and build act on this one instance, so calling build twice returns the same
         * object.
         */
        private SharedMemoryRing helper = null;

        public Builder() {
           helper = new SharedMemoryRing();
        }

        public Builder withBufferSize(int bufferSize) {
            this.helper.bufferSize = bufferSize;
            return this;
        }

        public Builder withMemTotalLength(int memTotalLength) {
            this.helper.memTotalLength = memTotalLength;
            return this;
        }

        // 检查参数是否合理，并计算需要填写的参数
        public SharedMemoryRing build() {
            if( helper.bufferSize <= 0) {
                Log.e(SharedMemoryRing.TAG, "Error! bufferSize is " + helper.bufferSize + ", must be positive number!");
                return null;
            }

            // Requiring room for the header plus one block guarantees bufferCount is at least 1.
            if (helper.memTotalLength < helper.bufferSize + HEADER_LENGTH) {
                Log.e(SharedMemoryRing.TAG, "Error! helper.memTotalLength:" + helper.memTotalLength +
                        " < helper.bufferSize + HEADER_LENGTH:" + (helper.bufferSize + HEADER_LENGTH));
                return null;
            }

            // Leftover bytes go unused: 4200 total with 1024-byte blocks gives (4200 - 64) / 1024
            // = 4 blocks, leaving 40 bytes spare.
            helper.bufferCount = (helper.memTotalLength - HEADER_LENGTH) / helper.bufferSize;

            return helper;
        }
    }
}
