/*
 * Player state in which prepareAsync only switches the player to its preparing state and reset
 * switches it to idle, without calling the underlying player. setSurface is forwarded straight to
 * the player, and entering the state does nothing.
 */
package app.player4;

import android.view.Surface;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class InitializedState extends PlayerState {

    public String stateName = "MediaPlayStateInitialized";

    public InitializedState(ThunderMediaPlayer player) {
        super(player);
    }

    @Override
    public String getName() {
        return stateName;
    }

    @Override
    public void onStateEnter() {

    }

    @Override
    public void prepareAsync() {
        thunderMediaPlayer.setCurMediaPlayState(thunderMediaPlayer.getMediaPlayStatePreparing());
    }

    @Override
    public void reset() {
        thunderMediaPlayer.setCurMediaPlayState(thunderMediaPlayer.getMediaPlayStateIdle());
    }

    @Override
    public void setSurface(Surface surface) {
        iThunderPlayer.setSurface(surface);
    }

}
