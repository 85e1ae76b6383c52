/*
 * Hands out MicCapture, which records from the microphone. Its calls go configure, start, read
 * repeatedly, then stop; read also gives -1 before start and after stop.
 */
package app.common.audio.record;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * Creates the audio source AudioRecorder reads: the microphone through the platform AudioRecord.
 */
public class AudioCaptureFactory {

    public static final String TAG = AudioCaptureFactory.class.getSimpleName();

    public static AudioCapture create() {
        return new MicCapture();
    }

    /**
     * configure takes AudioRecord's own values (sample rate, channel mask, encoding); start opens
     * the recorder, and a recorder that fails to open reads -1, which ends the session.
     */
    public static class MicCapture implements AudioCapture {
        private int sampleRate;
        private int channelConfig;
        private int audioFormat;
        private AudioRecord record;

        @Override
        public void configure(int sampleRateInHz, int channelConfig, int audioFormat) {
            this.sampleRate = sampleRateInHz;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }

        @Override
        public void start() {
            try {
                // getMinBufferSize can return a negative error code; Math.max lifts anything below
                // 10240 to 10240 before doubling, e.g. 3840 → 10240 → 20480, so the buffer is at
                // least 20480 bytes.
                int minSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat,
                        Math.max(minSize, 10240) * 2);
                record.startRecording();
            } catch (Exception e) {
                Log.e(TAG, "start record failed " + e);
                // A recorder built but failed at startRecording still holds native resources, so
                // it is released before the field is cleared.
                if (record != null) {
                    record.release();
                }
                record = null;
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (record == null) {
                return -1;
            }
            // Gives the count of bytes read, or a negative AudioRecord error code.
            return record.read(buffer, offset, length);
        }

        @Override
        public void stop() {
            if (record != null) {
                try {
                    record.stop();
                } catch (Exception e) {
                    Log.e(TAG, "stop record failed " + e);
                }
                // Released even when stop throws, so a failed stop doesn't leave the native
                // recorder held.
                record.release();
                record = null;
            }
        }
    }
}
