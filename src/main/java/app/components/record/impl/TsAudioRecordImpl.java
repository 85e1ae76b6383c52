/*
 * Serves recording by pushing each captured chunk to every registered client callback.
 * startRecording registers the caller's callback in a RemoteCallbackList and, for the first
 * client, starts one shared TDAudioRecord. stopRecording and the death handler unregister a
 * callback and stop capture only once none remain. Every chunk passes through broadcastAudioData,
 * which also computes a level figure per chunk and logs these in batches of 50. Start, stop and
 * death handling synchronize on this instance, while the log builder and counter are guarded by
 * logLock.
 */
package app.components.record.impl;

import android.os.ParcelFileDescriptor;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.pelmezo.lib_common.enums.RecordTypeEnum;

import app.components.record.IAudioRecordCallback;
import app.components.record.IAudioRecordInterface;
import app.util2.Logger2;

public class TsAudioRecordImpl extends IAudioRecordInterface.AudioRecordInterfaceStub {

    public TDAudioRecord audioRecord;

    public CallbackList callbackList = new CallbackList();

    @Override
    public ParcelFileDescriptor openSharedMemory() throws RemoteException {
        return null;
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

    public int count;
    public StringBuilder stringBuilder;
    private final Object logLock = new Object();
    public final void broadcastAudioData(byte[] buffer) {
        // beginBroadcast snapshots the live callbacks and must be paired with finishBroadcast,
        // which is why that call sits outside the try and still runs when the level computation
        // throws.
        int callbackCount = callbackList.beginBroadcast();
        try {
            for (int i = 0; i < callbackCount; i++) {
                IAudioRecordCallback broadcastCallback = callbackList.getBroadcastItem(i);
                try {
                    if (broadcastCallback != null) {
                        broadcastCallback.onAudioData(buffer);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Logger2.error("TsAudioRecordImpl", "onRecordData  RemoteException " + e.getMessage());
                }
            }
            int index = 0;
            long sum = 0;
            // Sums squares over byte pairs, taking the first byte as the low bits and the second
            // shifted up by 8.
            while (buffer != null && index < buffer.length) {
                short s = (short) buffer[index];
                short s1 = (short) buffer[index + 1];
                short sample = (short) (s | s1 << 8);
                sum += sample * sample;
                index = index + 2;
            }

            // sum / 800 is long division, followed by 10 * log10. Example: a sum of 80000 gives
            // 100, log10 gives 2, and the value is 20.0; any sum below 800 gives log10(0), which
            // is appended as -Infinity.
            double mean = Math.log10(sum / 800) * 10;

            synchronized (logLock) {
            if(null != stringBuilder){
                stringBuilder.append(mean).append(";");
            }

            count++;
            // Every 50th chunk the collected values go out in one debug line and the batch
            // restarts.
            if(count == 50){
                Logger2.debug("TsAudioRecordImpl","mean " + stringBuilder.toString());
                stringBuilder.delete(0 , stringBuilder.length());
                count = 0;
            }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("TsAudioRecordImpl", "onRecordData  RemoteException " + e.getMessage());
        }

        callbackList.finishBroadcast();
    }






    public TDAudioRecord.RecordDataCallback listener = new TDAudioRecord.RecordDataCallback() {
        @Override
        public void onAudioData(byte[] buffer, int offset, int length) {
            broadcastAudioData(buffer);
        }
    };

    public class CallbackList extends RemoteCallbackList<IAudioRecordCallback> {

        @Override
        public void onCallbackDied(IAudioRecordCallback callback) {
            if (null != callback) {
                synchronized (TsAudioRecordImpl.this) {
                    TsAudioRecordImpl.this.unregisterCallback(callback);
                    TsAudioRecordImpl.this.stopRecordingIfIdle();
                }
            }
        }
    }

    @Override
    public void stopRecording(IAudioRecordCallback callback) throws RemoteException {

        Logger2.info("TsAudioRecordImpl", "  stopRecordPopData ");
        synchronized (this) {
            //我们不能直接stopRecording，我们需要判断当前callback的数量。
            unregisterCallback(callback);
            stopRecordingIfIdle();
        }
    }

    public final void stopRecordingIfIdle() {
        int count = callbackList.getRegisteredCallbackCount();
        Logger2.debug("TsAudioRecordImpl"," count: " + count);
        if (count == 0) {
            try {
                if (null != audioRecord)
                    audioRecord.stop();

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Cleared in finally, so the next startRecording creates a fresh recorder even if
                // stop threw.
                audioRecord = null;
            }
        }
    }

    public final void unregisterCallback(IAudioRecordCallback callback) {
        if (null != callback)
            callbackList.unregister(callback);
    }

    @Override
    public void startRecording(IAudioRecordCallback callback) throws RemoteException {
        Logger2.info("TsAudioRecordImpl", "  startRecordPopData ");

        synchronized (this) {
            try {
                synchronized (logLock) {
                    // Reset under logLock because broadcastAudioData appends to the builder from
                    // the recorder's callback.
                    stringBuilder = new StringBuilder();
                }


                registerCallback(callback);

                if (null == audioRecord) {
                    // Only the first start creates the recorder, using the FLY_PIG source at 48000
                    // Hz with 4 channels; later starts just add their callback.
                    audioRecord = new TDAudioRecord(RecordTypeEnum.FLY_PIG.type,
                            48000, 4, listener);
                    audioRecord.start();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void registerCallback(IAudioRecordCallback callback) {
        if (null != callback) {
            // RemoteCallbackList keys entries by the callback's binder, so registering the same
            // callback again does not add a second entry.
            callbackList.register(callback);
        }
    }

    @Override
    public boolean isRecording() throws RemoteException {
        return false;
    }
}
