/*
 * Stopped state of the media player's state machine; entering it immediately switches the media
 * player to its initialized state.
 */
package app.player4;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class MediaStoppedState extends PlayerState {
    public MediaStoppedState(ThunderMediaPlayer player) {
        super(player);
    }

    public String stateName = "MediaPlayStateStoped";

    @Override
    public String getName() {
        return stateName;
    }

    @Override
    public void onEnter() {
        mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateInitialized());
    }
}
