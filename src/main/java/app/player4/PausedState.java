/*
 * Player state while paused. Queries, stop and volume are passed to the started state, so they
 * reach the same engine calls as during playback, and resume moves back to that state.
 */
package app.player4;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class PausedState extends PlayerState {
    public PausedState(ThunderMediaPlayer _player) {
        super(_player);
    }

    public String stateName = "MediaPlayStatePaused";

    @Override
    public String getName() {
        return stateName;
    }


    @Override
    public boolean pause() {
        // The player is already paused, so nothing is sent to the engine.
        return true;
    }


    @Override
    public void resume() {
        // The engine resumes before the state changes, so the started state takes over only once
        // playback has been asked to continue.
        iThunderPlayer.resume();
        player.setCurMediaPlayState(player.getMediaPlayStateStarted());
    }

    @Override
    public long getCurrentPosition() {
        return player.getMediaPlayStateStarted().getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getMediaPlayStateStarted().getDuration();
    }

    @Override
    public boolean isPlaying() {
        return player.getMediaPlayStateStarted().isPlaying();
    }

    @Override
    public void stop() {
        player.getMediaPlayStateStarted().stop();
    }

    @Override
    public void setVolume(int value) {
        player.getMediaPlayStateStarted().setVolume(value);
    }

    @Override
    public void onEnter() {
    }
}
