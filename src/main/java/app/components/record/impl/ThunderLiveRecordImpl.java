/*
 * Serves recording through a shared memory region rather than callbacks. startRecording creates,
 * once, a 1 MiB MemoryFile with a SharedMemoryWriter over it and a duplicated descriptor for it.
 * It then starts a TDAudioRecord whose listener writes every non-null chunk into the writer. A
 * client fetches the descriptor with openSharedMemory to map the region. stopRecording ends the
 * capture but leaves the region and writer in place, and neither start nor stop uses its callback
 * argument.
 */
package app.components.record.impl;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.pelmezo.lib_common.enums.RecordTypeEnum;

import app.components.record.IAudioRecordCallback;
import app.components.record.IAudioRecordInterface;
import memory.ring.SharedMemoryWriter;
import app.util2.Logger2;

import java.io.FileDescriptor;
import java.lang.reflect.Method;

public class ThunderLiveRecordImpl extends IAudioRecordInterface.AudioRecordInterfaceStub {

    public TDAudioRecord audioRecord;
    public ParcelFileDescriptor sharedFd;
    public SharedMemoryWriter sharedBuffer;

    public TDAudioRecord.RecordDataCallback listener = new TDAudioRecord.RecordDataCallback() {
        @Override
        public void onAudioData(byte[] buffer, int offset, int length) {
            if (null == buffer) {
                Logger2.error("TsThunderLiveRecordImpl", "buffer is null");
                return;
            }

            // The check is on sharedFd, not sharedBuffer: if region setup failed after the writer
            // was built, chunks are discarded instead of written to a region no client can reach.
            if (null != sharedFd) {
                try {
                    // Write failures are printed and the chunk is dropped, so the exception does
                    // not propagate into the recorder's callback.
                    sharedBuffer.write(buffer);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    @Override
    public ParcelFileDescriptor openSharedMemory() throws RemoteException {
        // Null until startRecording has created the region, and stays null if creating it failed.
        return sharedFd;
    }

    /**
     * 1024 * 1024 = 1,048,576 bytes, used both for the MemoryFile and as the writer's size.
     */
    private static final int MEMORY_SIZE = 1024 * 1024;
    private static final int MSG_TYPE_DATA_START = 1024 * 5;

    public final void createSharedMemory() {
        try {
            String methodName = "getFileDescriptor";
            MemoryFile memoryFile = new MemoryFile("thunder_live_memory", MEMORY_SIZE);
            sharedBuffer = new SharedMemoryWriter(memoryFile, MEMORY_SIZE, MSG_TYPE_DATA_START);
            Class<?> class1 = MemoryFile.class;
            // MemoryFile's descriptor is reached by reflection on its declared getFileDescriptor
            // method; dup then makes a separate descriptor for the same region that can be sent
            // across processes.
            Method method = class1.getDeclaredMethod(methodName);
            FileDescriptor fd = (FileDescriptor) method.invoke(memoryFile);
            sharedFd = ParcelFileDescriptor.dup(fd);

        } catch (Exception exception) {
            // A failure before dup leaves sharedFd null, so the next startRecording tries again.
            exception.printStackTrace();
            Logger2.error("TsThunderLiveRecordImpl", "  Exception " + exception.getMessage());
        }
    }

    @Override
    public void setParams(int sampleRate, int channels) throws RemoteException {

    }

    @Override
    public String queryInfo(String flag) throws RemoteException {
        return null;
    }

    @Override
    public void setOption(String jsonOptions) throws RemoteException {

    }

    @Override
    public String queryOption(String flag) throws RemoteException {
        return null;
    }

    @Override
    public void stopRecording(IAudioRecordCallback callback) throws RemoteException {
        try {
            Logger2.info("TsThunderLiveRecordImpl", "  stopRecordPopData ");
            if (null != audioRecord)
                audioRecord.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally {
            // Cleared in finally so a later startRecording builds a new recorder even if stop
            // threw.
            audioRecord = null;
        }

    }

    @Override
    public void startRecording(IAudioRecordCallback callback) throws RemoteException {
        try {
            Logger2.info("TsThunderLiveRecordImpl", "  startRecordPopData ");
            // The memory region and writer are created once and reused, so a client that already
            // mapped the region keeps receiving data.
            if (null == sharedFd) {
                createSharedMemory();
            }
            if (audioRecord == null) {
                // Records from the LIVE_STREAM source at 48000 Hz with 8 channels.
                audioRecord = new TDAudioRecord(RecordTypeEnum.LIVE_STREAM.type,
                        48000, 8, listener);
                audioRecord.start();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean isRecording() throws RemoteException {
        return false;
    }
}
