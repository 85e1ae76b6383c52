/*
 * Wraps one registration with the shared AudioRecorder. start registers the listener under the key
 * with the stored rate and channel count, and stop removes it by the same key. The listener
 * forwards each PCM chunk, with its offset and length, to the callback given at construction.
 */
package app.components.record.impl;

import app.common.audio.record.AudioDataCallback;
import app.common.audio.record.AudioRecorder;
import app.util2.Logger2;

public class TDAudioRecord {


    public final String key;
    public final int sampleRate;
    public final RecordDataCallback dataCallback;
    public final int channels;

    public TDAudioRecord(String dataKey, int sampleRate, int channels, RecordDataCallback callback) {
        this.key = dataKey;
        this.sampleRate = sampleRate;
        this.dataCallback = callback;
        this.channels = channels;
        Logger2.info("TDAudioRecord", " key " + key);
    }


    public AudioDataCallback listener = new AudioDataCallback() {
        @Override
        public void onPcmData(byte[] buffer, int offset, int length) {
            // A null callback is allowed; chunks are then dropped.
            if (null != getDataCallback(TDAudioRecord.this)) {
                getDataCallback(TDAudioRecord.this).onAudioData(buffer, offset, length);
            }
        }
    };

    public static RecordDataCallback getDataCallback(TDAudioRecord td) {
        return td.dataCallback;
    }


    /**
     * Synchronized on this instance, so start and stop on one object do not interleave.
     */
    public synchronized void start() {
        AudioRecorder.getInstance().registerCallback(key, sampleRate, 2, channels, listener);
        Logger2.debug("TDAudioRecord", " startRecordingWithCallback  ");
    }

    public synchronized void stop() {
        AudioRecorder.getInstance().unregisterCallback(key);
    }


    /**
     * 数据来源回调
     */
    public interface RecordDataCallback {
        void onAudioData(byte[] buffer, int offset, int length);
    }
}
