/*
 * Plays one stream of PCM audio through an AudioTrack. configure builds the track for the sample
 * format, start begins playback, and handleMessage writes each byte[] block and reports the
 * running frame count to the data-number listener. A message whose obj is not a byte[] stops and
 * releases the track, then reports completion. Before configure, blocks are still counted but not
 * written.
 */
package app.player4;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Message;

/**
 * Plays one decoded audio track through an AudioTrack. The player pushes PCM blocks as messages
 * (obj a byte[]); a message without data ends the track.
 */
public class AudioTrackChannel {

    public interface CompletionListener {
        void onCompletion();
    }

    public interface DataNumListener {
        void onDataNum(int dataNum);
    }

    public AudioTrack track;
    public CompletionListener completionListener;
    public DataNumListener dataNumListener;
    public int frameBytes = 4;
    public int written;

    public void configure(int sampleBits, int channels, int sampleRate) {
        int encoding = sampleBits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        int mask = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // Bytes per frame: 16-bit stereo gives 2*2 = 4, 8-bit mono gives 1.
        frameBytes = Math.max(1, sampleBits / 8) * Math.max(1, channels);
        int buffer = AudioTrack.getMinBufferSize(sampleRate, mask, encoding);
        // A new configure releases the previous track before replacing it.
        if (track != null) {
            track.release();
        }
        // The buffer holds at least 1024 frames, e.g. 4096 bytes for 16-bit stereo.
        track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, mask, encoding,
                Math.max(buffer, frameBytes * 1024), AudioTrack.MODE_STREAM);
    }

    public void setCompletionListener(CompletionListener listener) {
        completionListener = listener;
    }

    public void setDataNumListener(DataNumListener listener) {
        dataNumListener = listener;
    }

    public void start() {
        if (track != null) {
            track.play();
        }
    }

    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof byte[])) {
            if (track != null) {
                track.stop();
                track.release();
                track = null;
            }
            if (completionListener != null) {
                completionListener.onCompletion();
            }
            return;
        }
        byte[] data = (byte[]) msg.obj;
        if (track != null) {
            track.write(data, 0, data.length);
        }
        // Counted in frames: a 4096-byte block at 4 bytes per frame adds 1024.
        written += data.length / frameBytes;
        if (dataNumListener != null) {
            dataNumListener.onDataNum(written);
        }
    }
}
