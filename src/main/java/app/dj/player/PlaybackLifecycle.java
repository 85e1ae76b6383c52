/*
 * Callbacks for when playback starts and when it stops.
 */
package app.dj.player;

public interface PlaybackLifecycle {
    /**
     * 播放开始
     */
    void onStart();

    /**
     * 播放结束
     */
    void onStop();
}
