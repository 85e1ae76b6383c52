/*
 * Callbacks for volume changes and for pausing and resuming playback.
 */
package app.player.listener;

public interface PlaybackListener {

    void setVolume(double volume, boolean b);
    void onPause();
    void onResume();
}
