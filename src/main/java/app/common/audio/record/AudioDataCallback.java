package app.common.audio.record;

/**
 * 音频录制回调
 */
public interface AudioDataCallback {
    /**
     * 录制回调
     */
    public void onPcmData(byte[] data,int offset,int bufferSize);
}
