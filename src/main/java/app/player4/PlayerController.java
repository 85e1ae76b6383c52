package app.player4;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

import java.util.List;

/**
 * Owner of a playback state machine whose decoded audio goes out through AudioTrack channels:
 * it holds the states, the player and the channels, and reports the playback events.
 */
public interface PlayerController {

    ThunderMediaPlayer getPlayer();

    PlayerState2 getState();

    void setState(PlayerState2 state);

    void applyState(PlayerState2 state);

    PlayerState2 getIdleState();

    PlayerState2 getPlayingState();

    PlayerState2 getPausedState();

    PlayerState2 getCompletedState();

    PlayerState2 getErrorState();

    List<?> getAudioChannels();

    void releaseResources();

    void notifyStarted();

    void notifyStopped();

    void notifyError(int what, int extra);
}
