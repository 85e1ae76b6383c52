/*
 * Plays raw 16-bit stereo PCM at 48 kHz through one streaming AudioTrack created in the
 * constructor and reused for every play. playPcmFile reads the file in buffer-sized chunks and
 * writes them to the track until the file ends or stop clears the playing flag, reporting start,
 * finish and errors to an optional listener. The playing flag allows one playback at a time.
 */
package app.player3;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import app.util2.Logger2;
import task.executor.TaskHub;

import java.io.FileInputStream;
import java.io.IOException;

public class AudioPlayer {
    private AudioTrack track;
    private volatile boolean playing = false; // 使用 volatile 保证多线程访问时的可见性
    private float volume = 1.0f; // 播放音量 (0.0 到 1.0.)
    private boolean loop = false; // 标志位，用于支持循环播放
    private int loopCount = 0; // 播放次数计数器
    private int maxLoops = 3; // 播放的最大次数
    private PlayListener listener; // 播放结果回调接口
    private int bufferSize; // 播放缓冲区大小

    public interface PlayListener {
        void onStarted();

        void onFinished();

        void onError(String error);
    }

    public AudioPlayer(PlayListener listener) {
        this.listener = listener;
        // 使用 AudioTrack.getMinBufferSize 保证缓冲区大小的安全性
        bufferSize = Math.max(
                AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT),
                4 * 256 // 保证最小缓冲区大小
        );
        track = new AudioTrack(
                AudioManager.STREAM_MUSIC,
                48000,
                AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize,
                AudioTrack.MODE_STREAM
        );
    }

    /**
     * 在后台线程播放 PCM 文件
     */
    public void playPcmInBackground(String filePath) {
        // Runs the blocking playPcmFile on the IO executor; the listener callbacks then come from
        // that thread.
        TaskHub.getIoExecutor().execute(() -> playPcmFile(filePath));
    }

    /**
     * 播放 PCM 文件
     */
    public void playPcmFile(String filePath) {
        if (playing) {
            return; // 防止重复播放
        }

        FileInputStream fis = null;
        boolean started = false;
        try {
            fis = new FileInputStream(filePath);
            // Second check under the lock so two callers that both pass the unlocked check cannot
            // both start; the unlocked check only returns early cheaply.
            synchronized (this) {
                if (playing) {
                    return; // 防止重复播放
                }
                playing = true;
            }
            // Marks that this call owns the flag, so finally resets playing only for the call that
            // set it, not for one rejected as a duplicate.
            started = true;
            byte[] buffer = new byte[bufferSize]; // 使用初始化时的缓冲区大小
            int bytesRead;

            Logger2.info("AudioPlayer", "playPCMFile:   volume " + volume);
            track.setVolume(volume); // 设置音量
            track.play();

            if (listener != null) {
                listener.onStarted(); // 播放开始回调
            }

            // Without loop the file plays once and the loop breaks at end of file; with loop each
            // end of file reopens the file and playback continues until stop clears playing.
            while (playing && (loop || loopCount < maxLoops)) {
                // 如果播放完成，重新打开 FileInputStream 以便重新播放
                if ((bytesRead = fis.read(buffer)) == -1) {
                    if (loop) {
                        fis = new FileInputStream(filePath); // 重新打开文件
                        bytesRead = fis.read(buffer);
                        loopCount++;
                    } else {
                        break;
                    }
                }
                track.write(buffer, 0, bytesRead); // 写入到 AudioTrack
            }

            // Reached both at end of file and when stop clears playing, so onFinished follows a
            // stop as well.
            fis.close();
            if (listener != null) {
                listener.onFinished(); // 播放完成回调
            }

        } catch (Exception e) {
            // Any failure, including a missing file, goes to logError, and onFinished is not
            // called.
            logError("Error playing PCM file: " + e.getMessage());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
            if (started) {
                playing = false;
            }
        }
    }

    /**
     * 设置音量
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Clearing playing makes the write loop exit after its current write; the track is stopped
        // but kept for the next play.
        if (playing) {
            playing = false;
            track.stop(); // 停止播放
        }
    }

    /**
     * 记录错误日志并通过回调传递错误信息
     */
    private void logError(String message) {
        Log.e("AudioPlayer", message);
        if (listener != null) {
            listener.onError(message);
        }
    }

}
