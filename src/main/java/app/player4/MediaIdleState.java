/*
 * Idle state of the media player's state machine. Entering it resets the underlying player, and
 * setting a data source passes the source to that player and moves to the initialized state.
 */
package app.player4;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

import app.player4.v5.MediaSource;

public class MediaIdleState extends PlayerState {
    public MediaIdleState(ThunderMediaPlayer player) {
        super(player);
    }

    public String stateName = "MediaPlayStateIdle";

    @Override
    public String getName() {
        return stateName;
    }

    @Override
    public void setDataSource(MediaSource mediaSource) {
        iThunderPlayer.setDataSource(mediaSource);
        mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateInitialized());
    }

    @Override
    public void onEnter() {
        iThunderPlayer.reset();
    }
}
