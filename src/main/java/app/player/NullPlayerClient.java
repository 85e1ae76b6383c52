/*
 * Implements the player client contract with no player behind it. Control calls do nothing, mute
 * and playing queries report false, pause and resume report success, and the server IP and player
 * params come back null. One shared instance is created lazily through the nested holder class.
 */
package app.player;

import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import app.score.ui.ServiceLocator;

public class NullPlayerClient implements PlayerContract.IPlayerClient {

    @Override
    public void onPrepared() {

    }

    @Override
    public boolean setMute(boolean isMute) {
        return false;
    }

    @Override
    public boolean isMute() {
        return false;
    }

    @Override
    public void setVideoVolume(int volume) {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * Reports paused whenever the play service has at least one ordered song, for example a count
     * of 2 gives true and 0 gives false.
     */
    @Override
    public boolean isPaused() {
        return ServiceLocator.getPlayService().getOrderedSongCount() > 0;
    }

    @Override
    public boolean pause() {
        return true;
    }

    @Override
    public boolean resume() {
        return true;
    }

    @Override
    public void stop() {

    }

    @Override
    public void setPosition(int positionMs, int position) {

    }

    @Override
    public void setTrack(TrackType type, int index, int offset) {

    }

    @Override
    public void setAudioDelay(int delay) {

    }

    @Override
    public void startPlayback() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }

    @Override
    public String getPlayingSongServerIp() {
        return null;
    }

    @Override
    public PlayerParams getPlayerParams() {
        return null;
    }

    /**
     * The holder's static field is built the first time the holder class is used, and the JVM's
     * class-initialisation lock makes that one-time creation thread-safe. The public constructor
     * still allows separate instances.
     */
    public static NullPlayerClient getInstance() {
        return NullClientHolder.getInstance();
    }

    public NullPlayerClient() {
    }

    public static final class NullClientHolder {
        public static final NullPlayerClient instance = new NullPlayerClient();

        public static NullPlayerClient getInstance() {
            return NullClientHolder.instance;
        }
    }
}
