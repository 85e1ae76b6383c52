/*
 * Player state during playback, in which most calls go straight to the engine. pause and stop
 * change the player's state after acting on the engine, and entering this state reapplies the
 * stored tone.
 */
package app.player4;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class StartedState extends PlayerState {

    public StartedState(ThunderMediaPlayer _player) {
        super(_player);
    }

    public String stateName = "MediaPlayStateStarted";

    @Override
    public String getName() {
        return stateName;
    }

    @Override
    public boolean pause() {
        boolean ret = iThunderPlayer.pause();
        // The move to the paused state happens whatever the engine returned; only the return value
        // carries its result.
        player.setCurMediaPlayState(player.getMediaPlayStatePaused());
        return ret;
    }


    @Override
    public void stop() {
        // Listeners learn of the stop before the engine stops. reset below stops the engine
        // without notifying them.
        player.notifyStopped();
        iThunderPlayer.stop();
        player.setCurMediaPlayState(player.getMediaPlayStateStoped());
    }
    @Override
    public void reset() {
        iThunderPlayer.stop();
        player.setCurMediaPlayState(player.getMediaPlayStateStoped());
    }

    @Override
    public long getCurrentPosition() {
        return iThunderPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return iThunderPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return iThunderPlayer.isPlaying();
    }

    @Override
    public void seek(long msec) {
        iThunderPlayer.seek(msec);
    }

    @Override
    public void setVolume(int value) {
        iThunderPlayer.setVolume(value);
    }

    @Override
    public void setSurface(Surface sur) {
        iThunderPlayer.setSurface(sur);
    }

    @Override
    public void setSecondSurface(Surface sur, SurfaceHolder sh) {
        iThunderPlayer.setSecondSurface(sur, sh);
    }

    @Override
    public void changeBGVideo(String path) {
        iThunderPlayer.changeBGVideo(path);
    }

    @Override
    public int setTone(int nValue) {
        return iThunderPlayer.setTone(nValue);
    }

    @Override
    public void onEnter() {
        // The tone value kept by the player is applied again each time playback starts, so a tone
        // chosen in another state takes effect here.
        int value = player.getToneValue();
        iThunderPlayer.setTone(value);
    }
}
