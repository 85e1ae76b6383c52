/*
 * Engine-level contract that PlayerClient drives. Every operation is addressed by a player index,
 * so one backend can serve several slots. attachClient, detachClient and getClient record which
 * client owns a slot. Before most commands PlayerClient compares getClient with itself and skips
 * the command when another client holds the index.
 */
package app.player2;

import android.view.Surface;
import android.view.SurfaceView;

import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

/**
 * @Description PlayerBackend 将播放引擎层的操作方法抽象出来
 */
public interface PlayerBackend {
    void prepareSource(int playerIndex,
                       PlayerContract.IPlayerClient.DataSource dataSource,
                       PlayerParams params);

    void startPlayback(int playerIndex);

    void stopPlayback(int playerIndex);

    void reset(int playerIndex);

    /**
     * PlayerClient.setAudioDelay forwards its delay value here unchanged as the position.
     */
    void seekTo(int playerIndex, int position);

    void setLooping(int playerIndex, boolean looping);

    void setSurfaceViewAt(int playerIndex, SurfaceView surfaceView);

    void setBroadcastSource(int playerIndex, BroadcastInfo broadcastInfo);

    void setSurface(int playerIndex, Surface surface);

    void clearSurface(int playerIndex);

    void setPendingSurface(int playerIndex, Surface surface);

    /**
     * PlayerClient.setMute ignores this result and keeps its own flag, while applyMuteState
     * returns applyMute's result to its caller.
     */
    boolean setMute(int playerIndex, boolean mute);

    boolean applyMute(int playerIndex, boolean muted);

    boolean isMutedAt(int playerIndex);

    String getServerIp(int playerIndex);

    String getLyricPathAt(int playerIndex);

    void notifyTrackInfo(int playerIndex, TrackType type, int track, int avDelay);

    void setVideoVolume(int playerIndex, int volume);

    void setCurrentPath(int playerIndex, String currentPath);

    boolean isPrepared(int playerIndex);

    boolean isKaraokeMode(int playerIndex);

    boolean canPause(int playerIndex);

    boolean canResume(int playerIndex);

    void attachClient(PlayerContract.IPlayerClient client, int playerIndex);

    void detachClient(int playerIndex);

    boolean isActive(int playerIndex);

    PlayerContract.IPlayerClient getClient(int playerIndex);
}
