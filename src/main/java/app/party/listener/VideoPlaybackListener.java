package app.party.listener;

import com.pelmezo.lib_common.feature.order.OrderedSong;

/**
 * Song playback callbacks; completion covers both normal ends and failures, told apart by isError.
 */
public interface VideoPlaybackListener {
    /**
     * 当前歌曲准备好了回调
     * @param orderedSong 当前播放歌曲
     */
    void onPrepared(OrderedSong orderedSong);

    /**
     *  当前歌曲播放完成
     * @param isError 播放失败还是播放结束
     * @param orderedSong  当前播放歌曲
     */
    void onCompletion(boolean isError, OrderedSong orderedSong);

    /**
     *  开始播放
     */
    void onVideoRunning(OrderedSong orderedSong);
}
