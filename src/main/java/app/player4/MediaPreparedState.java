/*
 * Prepared state of the media player's state machine. Entering it sends the prepared notification,
 * and start begins playback and moves to the started state. Duration, stop and reset are delegated
 * to the started or stopped state objects, while surface and volume calls go straight to the
 * underlying player.
 */
package app.player4;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class MediaPreparedState extends PlayerState {

    public MediaPreparedState(ThunderMediaPlayer player) {
        super(player);
    }

    public String stateName = "MediaPlayStatePrepared";

    public final void registerStopListener(){
        iThunderPlayer.setOnStopListener(new MediaCallback() {
            @Override
            public void onEvent(AbstractPlayer mp) {
                MediaPreparedState.this.mediaPlayer.notifyStopped();
            }
        });
    }

    @Override
    public String getName() {
        return stateName;
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getMediaPlayStateStarted().getDuration();
    }

    @Override
    public void start() {
        // Acts only while the media player's iThunderPlayer field refers to this state object;
        // otherwise start is ignored.
        if (mediaPlayer.iThunderPlayer != this) {
            return ;
        }
        iThunderPlayer.start();
        // The stop listener is attached at start, so a later stop on the underlying player is
        // reported as stopped through the media player.
        registerStopListener();
        if(mediaPlayer.isPlayAudio()){
            mediaPlayer.notifyRunning();
        }
        mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateStarted());
    }

    @Override
    public void stop() {
        mediaPlayer.getMediaPlayStateStarted().stop();
    }

    @Override
    public void onEnter() {
        mediaPlayer.notifyPrepared();
    }

    @Override
    public void reset() {
        mediaPlayer.getMediaPlayStateStoped().reset();
    }

    @Override
    public void setSurface(Surface surface) {
        iThunderPlayer.setSurface(surface);
    }

    @Override
    public void setSecondSurface(Surface surface, SurfaceHolder surfaceHolder) {
        iThunderPlayer.setSecondSurface(surface, surfaceHolder);
    }

    @Override
    public void setVolume(int volume) {
        iThunderPlayer.setVolume(volume);
    }
}
