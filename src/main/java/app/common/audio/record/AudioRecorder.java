/*
 * Captures 48 kHz PCM from an AudioCapture and fans it out to registered listeners, each resampled
 * to its own rate and channel count. The singleton's own thread is the producer: it reads capture
 * data into pooled buffers and queues them. For each recording session it also spawns a consumer
 * thread that resamples every queued buffer and returns it to the pool. Setting paused ends a
 * session; clearing it starts a new one after the next poll.
 */
package app.common.audio.record;

import android.util.Log;

import com.pelmezo.ktv.thunderjni.media.PcmData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioRecorder extends Thread {

    public static final String TAG = AudioRecorder.class.getSimpleName();

    static {
        System.loadLibrary("thunderjni_audio_record");
    }

    /**
     * Checked before each session and before each read, so setting it ends the session only after
     * the read in progress returns.
     */
    public volatile boolean paused;
    public ConcurrentHashMap<String, AudioCallbackEntry> callbacks = new ConcurrentHashMap<>();
    /**
     * Buffers move from emptyBuffers to filledBuffers after a read and back once every listener
     * has been served; at most the three created in run circulate.
     */
    public final LinkedBlockingQueue<byte[]> emptyBuffers = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<byte[]> filledBuffers = new LinkedBlockingQueue<>();
    public final AudioCapture capture ;

    /**
     * The holder is initialized, and the recorder created and started, on the first getInstance
     * call; class initialization sets INSTANCE once.
     */
    public static final class InstanceHolder {
        public static final AudioRecorder INSTANCE = new AudioRecorder();

        public static AudioRecorder getInstance() {
            return INSTANCE;
        }
    }

    public static AudioRecorder getInstance() {
        return InstanceHolder.getInstance();
    }

    public AudioRecorder() {
        // capture is assigned before start(), so the new thread sees it; a null capture makes run
        // exit right after filling the pool.
        capture = AudioCaptureFactory.create();
        start();
    }

    /**
     * 录音数据监听器注册
     * @param type          指定类型
     * @param sampleRate    采样率
     * @param samplesPerFrame 未使用
     * @param channelCount  声道数据
     * @param callback      回调
     */
    public void registerCallback(String type,final int sampleRate,final int samplesPerFrame,final int channelCount,final AudioDataCallback callback){
        if (callback == null) {
            Log.e(TAG, "AudioRecorder registerRecordData callback is null, type -> " + type);
            return;
        }
        // The first registration for a type wins; a later call with the same type is ignored until
        // unregisterCallback removes it. A null type throws NullPointerException from
        // ConcurrentHashMap.
        if (!callbacks.containsKey(type)) {
            callbacks.put(type, new AudioCallbackEntry(type, sampleRate, samplesPerFrame, channelCount, callback));
        }
    }

    /**
     * 注销回调
     */
    public void unregisterCallback(final String type) {
        Log.e(TAG, "AudioRecorder unRegisterRecordData, type -> " + type);
        if (callbacks.containsKey(type)) {
            callbacks.remove(type);
        }
    }

    @Override
    public void run() {
        // Three 10240-byte buffers bound how far capture runs ahead of delivery: the producer
        // blocks on take once all three are queued or being processed.
        emptyBuffers.offer(new byte[10240]);
        emptyBuffers.offer(new byte[10240]);
        emptyBuffers.offer(new byte[10240]);

        if (capture == null) {
            Log.e(TAG, "  audioRecorder is null ");
            return;
        }
        // 采样率48k
        capture.configure(48000, 12, 2);

        while (true) {
            try {
                // Polls every 500 ms; an interrupt only cuts one sleep short.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (paused) {
                Log.i(TAG, "  AudioRecord 暂停音频录入 ");
                continue;
            }
            capture.start();

            // Each filled buffer is loaded as 48000 Hz PCM, then resampled once per listener, and
            // that listener gets reSampleBuffer with the length reSample returned.
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    PcmData pcmData = new PcmData();
                    for (; ; ) {
                        byte[] buffer;
                        try {
                            buffer = filledBuffers.take();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt that arrives while a callback runs stays pending, so
                            // the next take throws at once and the consumer ends.
                            return;
                        }
                        try {
                            pcmData.load(buffer, buffer.length, 48000, 2, 12);
                            for (Map.Entry<String, AudioCallbackEntry> stringAudioCallbackEntryEntry : callbacks.entrySet()) {
                                AudioCallbackEntry audioCallbackEntry = (AudioCallbackEntry) ((Map.Entry) stringAudioCallbackEntryEntry).getValue();
                                AudioDataCallback callback = audioCallbackEntry.callback;

                                if (callback == null) {
                                    Log.e(TAG, " callback is null ");
                                    continue;
                                }
                                int ret =
                                        pcmData.reSample(audioCallbackEntry.sampleRate, audioCallbackEntry.channelCount);
                                callback.onPcmData(pcmData.reSampleBuffer, 0, ret);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The buffer goes back to the pool even when load, resampling or a
                            // callback throws, so a failing listener does not starve the producer.
                            emptyBuffers.offer(buffer);
                        }
                    }
                }
            });
            thread.start();
            Log.i(TAG, " start record ~");

            while (!paused) {
                byte[] buffer = null;
                try {
                    buffer = emptyBuffers.take();
                    int len = capture.read(buffer, 0, buffer.length);
                    // A zero or negative read ends the session; unless paused is set, the outer
                    // loop restarts capture after the next sleep.
                    if (len > 0) {
                        filledBuffers.put(buffer);
                    } else {
                        Log.e(TAG, " audioRecord read error ");
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (buffer != null) {
                        emptyBuffers.offer(buffer);
                    }
                }
            }
            capture.stop();
            Log.i(TAG, "audioRecorder top read ~");
            // The consumer must have exited before the drain below, so no buffer is still being
            // delivered while the queue is emptied.
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Buffers still queued but not yet delivered go back to the pool unplayed, so the next
            // session starts with them free.
            for (; ; ) {
                byte[] buffer = filledBuffers.poll();
                if (buffer == null) {
                    break;
                }
                emptyBuffers.offer(buffer);
            }
        }
    }
}
