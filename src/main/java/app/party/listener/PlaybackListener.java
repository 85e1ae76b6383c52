package app.party.listener;

/**
 *   播放
 */
public interface PlaybackListener {
    /**
     * 播放完成
     */
    void onFinish();

    /**
     * 播放出错回调
     * @param msg msg
     */
    void onError(String msg);

    /**
     * 播放开始回调
     */
    void onStart();
}
