/*
 * Plays songs muted through one PlayerClient at a time, held in a lazily created singleton. Each
 * playUrl releases the previous player, builds and configures a new one, and prepares it only when
 * a surface is set. Player events reach the registered SurfaceCallback: a running video calls
 * surfaceDestroyed, completion calls surfaceCreated, and an error passes what and extra to
 * surfaceChanged. start picks its path either from the carousel's next song or from the caller.
 */
package app.thirdscreen.client;

import android.view.Surface;

import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;

import app.player2.PlayerClient;
import h.j.w.lyric.SurfaceCallback;
import app.party.manager.CarouselSongManager;
import app.util2.Logger2;
import app.util2.StringUtils;

public class ThirdScreenPlayer implements ThirdScreenPlayerApi {

    private PlayerClient mediaPlayer;
    private Surface surface;
    private SurfaceCallback listener;

    public static ThirdScreenPlayerApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The nested holder class is initialized by the JVM only on the first getInstance, and class
     * initialization runs once, so there is one instance.
     */
    private static final class InstanceHolder {
        static final ThirdScreenPlayer instance = new ThirdScreenPlayer();

        static ThirdScreenPlayer getInstance() {
            return instance;
        }
    }

    /**
     * Releases only the latest player. Earlier players are released when a newer start replaces them.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    private void playUrl(String songPath) {
        Logger2.error("ThirdScreenPlayer", "playVideo url is [" + songPath + "]");
        if (StringUtils.isBlank(songPath)){
            Logger2.error("ThirdScreenPlayer", "playVideo url is [" + songPath + "]");
            return;
        }
        // Releasing first and then reassigning mediaPlayer leaves only the newest player current,
        // and the prepared listener below checks against that field.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        PlayerClient playerMediaPlayer = new PlayerClient(1);
        mediaPlayer = playerMediaPlayer;
        playerMediaPlayer.setDataSourceWithType(songPath, PlayerContract.IPlayerClient.DataSource.Type.KTV);
        PlayerParams params = new PlayerParams(false, 5, 1, 2, 0, "", null);
        playerMediaPlayer.setDataSource(songPath);
        playerMediaPlayer.setParams(params);
        // The listener compares the player it receives with mediaPlayer. A player replaced by a
        // later playUrl can still report prepared, but it is then left untouched.
        playerMediaPlayer.setPreparedListener(new PlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(PlayerClient mp) {
                Logger2.info("ThirdScreenPlayer", " onPrepared   mp " + mp);
                if (mp==mediaPlayer){
                    mp.applyMuteState(true);
                    mp.setMute(true);
                    mp.detach();
                }
            }
        });
        playerMediaPlayer.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
            @Override
            public void onVideoRunning(PlayerClient mp) {
                Logger2.info("ThirdScreenPlayer", " OnVideoRunning   mp " + mp);
                // Each listener call checks for null, because setPlayerListener may not have been
                // called yet or may have set null.
                if (listener != null) {
                    listener.surfaceDestroyed();
                }
            }
        });
        playerMediaPlayer.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
            @Override
            public void onPlaybackComplete(PlayerClient mp) {
                Logger2.error("ThirdScreenPlayer", " onCompletion   mp " + mp);
                if (listener != null) {
                    listener.surfaceCreated();
                }
                // The finished player is released here, and release() is still able to call
                // mediaPlayer.release() later.
                mp.release();
            }
        });
        playerMediaPlayer.setStopListener(new PlayerClient.StopListener() {
            @Override
            public void onStop(PlayerClient playerClient) {
                Logger2.error("ThirdScreenPlayer", " onRevoked   mp " + playerClient);
            }
        });
        playerMediaPlayer.addErrorListener(new PlayerClient.ErrorListener() {
            @Override
            public void onError(PlayerClient mp, int what, int extra) {
                if (listener != null) {
                    // The error codes are handed on unchanged. For example, an error with what 1
                    // and extra -5 calls surfaceChanged(1, -5).
                    listener.surfaceChanged(what, extra);
                }
                Logger2.error("ThirdScreenPlayer", " onError   what " + what + " extra " + extra);
            }
        });
        // Without a surface the player stays configured but unprepared, and it is replaced by the
        // next playUrl.
        if (surface == null) {
            Logger2.info("ThirdScreenPlayer", " playVideo  " + surface);
            return;
        }
        Logger2.info("ThirdScreenPlayer", " playVideo  " + surface + " isValid " + (surface == null ? false : surface.isValid()) + " surface name " + surface.toString());
        playerMediaPlayer.setSurface(surface);
        playerMediaPlayer.prepareAsync(PlayType.NORMAL);
    }

    @Override
    public void setPlayerListener(SurfaceCallback listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // Returns without playing when the carousel has no next song or the song has a blank path.
        Song song = CarouselSongManager.getInstance().nextSong();
        if (song==null){
            return;
        }
        String songPath = song.getSongPath();
        Logger2.info("ThirdScreenPlayer", " songPath " + songPath );
        if (StringUtils.isBlank(songPath)){
            Logger2.error("ThirdScreenPlayer", " songPath is null ");
            return;
        }
        playUrl(songPath);
    }

    @Override
    public void start(String songPath) {
        Logger2.info("ThirdScreenPlayer", " songPath " + songPath );
        if (StringUtils.isBlank(songPath)){
            Logger2.error("ThirdScreenPlayer", " songPath is null ");
            return;
        }
        playUrl(songPath);
    }
}
