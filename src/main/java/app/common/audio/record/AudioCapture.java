/*
 * Source of raw PCM audio; AudioRecorder configures it once, then repeatedly cycles start,
 * repeated read and stop.
 */
package app.common.audio.record;

public interface AudioCapture {

    /**
     * 设置参数
     */
    void configure(int sampleRateInHz, int channelConfig, int audioFormat);

    /**
     * 开始录制
     */
    void start();

    /**
     * 读取pcm 数据流
     */
    int read(final byte[] buffer, final int offset, final int length);

    /**
     * 停止录音
     */
    void stop();

}
