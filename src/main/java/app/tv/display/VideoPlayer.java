/*
 * Singleton that plays a video URL onto a Surface supplied by the caller, through PlayerClient,
 * and reports player events through a SurfaceCallback whose methods serve as event hooks.
 * setSurface must come before play: without a surface, playVideo builds and configures a client
 * but never prepares it. Each playVideo releases the previous client and sets up a new one with a
 * KTV data source type and fixed params. It then registers listeners and prepares asynchronously.
 * Running maps to surfaceDestroyed, completion to surfaceCreated, and errors to
 * surfaceChanged(what, extra).
 */
package app.tv.display;

import android.view.Surface;

import app.player2.PlayerClient;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import h.j.w.lyric.SurfaceCallback;

public class VideoPlayer {

    private final static String TAG = "GreatVideoPlayer";

    public PlayerClient player;

    /**
     * Passed to applyMuteState once the client is prepared, so it must be set before preparation
     * completes.
     */
    public boolean looping = false;

    public SurfaceCallback listener;

    public Surface surface;

    /**
     * The holder class gives lazy, thread-safe creation through class initialization.
     */
    public static final class SingletonHolder {
        public static final VideoPlayer INSTANCE = new VideoPlayer();

        public static VideoPlayer getInstance() {
            return INSTANCE;
        }
    }

    public static VideoPlayer get() {
        return SingletonHolder.getInstance();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * 设置监听
     */
    public void setListener(SurfaceCallback listener) {
        this.listener = listener;
    }

    /**
     * 设置视频播放的surface
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void play(String songPath) {

        Logger2.info(TAG, " songPath " + songPath);

        // Blank paths stop here; playVideo checks again because it can also be called directly.
        if (StringUtils.isBlank(songPath)) {
            Logger2.error(TAG, " songPath is null ");
            return;
        }

        playVideo(songPath);
    }

    public final void playVideo(String url) {

        Logger2.error(TAG, "playVideo url is [" + url + "]");

        if (StringUtils.isBlank(url)) {

            Logger2.error(TAG, "playVideo url is [" + url + "]");

            return;
        }

        // Every call releases the previous client and makes a new one, so the field always points
        // to the latest one.
        if (player != null) {
            player.release();
        }
        player = new PlayerClient(1);

        player.setDataSourceWithType(url, PlayerContract.IPlayerClient.DataSource.Type.KTV);

        PlayerParams params = new PlayerParams(
                false,
                5,
                1,
                2,
                0,
                "",
                null
        );

        player.setDataSource(url);

        player.setParams(params);

        //设置异步播放监听
        player.setPreparedListener(new PlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(PlayerClient mp) {
                Logger2.info(TAG, " onPrepared   mp " + mp);
                // The identity check ignores callbacks from a client already replaced by a later
                // playVideo.
                if (mp == player) {
                    mp.setMute(true);
                    mp.applyMuteState(looping);
                    mp.detach();
                }
            }
        });

        player.addVideoRunningListener(new PlayerClient.VideoRunningListener() {

            @Override
            public void onVideoRunning(PlayerClient mp) {
                Logger2.info(TAG, " OnVideoRunning   mp " + mp);
                if (listener != null) {
                    listener.surfaceDestroyed();
                }
            }
        });

        // 播放结束
        player.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
            @Override
            public void onPlaybackComplete(PlayerClient mp) {

                Logger2.error(TAG, " onCompletion   mp " + mp);

                // The finished client releases itself before the listener is told.
                mp.release();
                if (listener != null) {
                    listener.surfaceCreated();
                }
            }
        });

        // 设置视频停止监听
        player.setStopListener(new PlayerClient.StopListener() {
            @Override
            public void onStop(PlayerClient mp) {

                Logger2.error(TAG, " onRevoked   mp " + mp);
            }
        });

        //设置异常监听
        player.addErrorListener(new PlayerClient.ErrorListener() {
            @Override
            public void onError(PlayerClient mp, int what, int extra) {

                if (listener != null) {
                    listener.surfaceChanged(what, extra);
                }

                Logger2.error(TAG, " onError   what " + what + " extra " + extra);
            }
        });

        // Without a surface, the client stays configured but unprepared, and the next playVideo
        // releases it.
        if (surface == null) {
            Logger2.info(TAG, " playVideo mSurface " + surface);
            return;
        }

        Logger2.info(TAG, " playVideo  " + surface + " isValid " + (surface != null ? surface.isValid() : false) + " surface name " + surface.toString());

        player.setSurface(surface);

        // Preparation is asynchronous; muting and the looping flag are applied later in
        // onPrepared2.
        player.prepareAsync(PlayType.NORMAL);
    }

    public void release() {
        // The field keeps pointing at the released client until the next playVideo replaces it.
        if (player != null) {
            player.release();
        }
    }
}
