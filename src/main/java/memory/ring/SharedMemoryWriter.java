/*
 * Builds a ring from the given total and block sizes, attaches the memory file and resets its
 * header once at construction, then forwards each write to the ring.
 */
package memory.ring;

import android.os.MemoryFile;
import android.util.Log;

public class SharedMemoryWriter {
    private static final String TAG = SharedMemoryWriter.class.getSimpleName();

    private SharedMemoryRing helper;

    public SharedMemoryWriter(MemoryFile memoryFile, int memSize, int bufferSize) {
        SharedMemoryRing.Builder builder = new SharedMemoryRing.Builder();
        builder.withMemTotalLength(memSize);
        builder.withBufferSize(bufferSize);

        this.helper = builder.build();
        // When build rejects the sizes, helper stays null and every later write returns false
        // instead of throwing.
        if (helper != null) {
            helper.setMemoryFile(memoryFile);
            helper.initHeader();
        }
    }

    public boolean write(byte[] buffer) {
        if (this.helper == null) {
            Log.e(TAG, "write Error! helper is null!");
            return false;
        }

        return helper.write(buffer);
    }
}
