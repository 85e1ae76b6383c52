/*
 * Holds one muted video player, shared through a lazily built singleton, which plays a local file
 * onto a Surface supplied by the caller and reports start or failure to an optional
 * PlayStateListener. The constructor creates the PlayerClient and binds its callbacks once;
 * callers set the Surface and listener, then call playVideo, and stopVideo halts playback. On
 * prepare the client is muted and detached, the video-running callback triggers onStart, and a
 * player error, a blank path or a missing Surface triggers onFailed.
 */
package app.soltatia;

import android.view.Surface;

import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

import app.player2.PlayerClient;
import app.util2.Logger2;
import app.util2.StringUtils;
import device.display.DeviceType;

public class PartyVgaVideoPlayer {

    public PlayStateListener listener;
    public Surface surface;
    public PlayerClient player;

    public interface PlayStateListener {
        void onFailed();

        void onStart();
    }


    public void setListener(PlayStateListener listener) {
        this.listener = listener;
    }

    public Surface getSurface() {
        return surface;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * The nested holder class is initialised on first access, so the instance and its player are
     * built lazily and only once.
     */
    private static class SingletonHolder {
        private final static PartyVgaVideoPlayer INSTANCE = new PartyVgaVideoPlayer();

        public static PartyVgaVideoPlayer getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static PartyVgaVideoPlayer getInstance() {
        return SingletonHolder.getInstance();
    }

    private PartyVgaVideoPlayer() {
        initPlayer();
    }

    private void initPlayer() {
        // player backend type depends on the device
        if (DeviceType.isLegacyType()) {
            player = new PlayerClient(1);
        } else {
            player = new PlayerClient(3);
        }
        bindPlayerCallbacks();
    }

    private void bindPlayerCallbacks() {
        player.setPreparedListener(new PlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(PlayerClient client) {
                Logger2.info("PartyVgaVideoPlayer", " onPrepared   mp " + client);
                client.applyMuteState(true);
                client.setMute(true);
                client.detach();
            }
        });

        player.setStopListener(new PlayerClient.StopListener() {
            @Override
            public void onStop(PlayerClient client) {
                Logger2.error("PartyVgaVideoPlayer", " onRevoked   mp " + client);
            }
        });

        // onStart comes from the video-running callback rather than from prepare, so listeners
        // hear of it only once the player reports video running.
        player.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
            @Override
            public void onVideoRunning(PlayerClient client) {
                Logger2.info("PartyVgaVideoPlayer", " OnVideoRunning   mp " + client);
                if (null != listener) {
                    listener.onStart();
                }
            }
        });

        player.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
            @Override
            public void onPlaybackComplete(PlayerClient client) {
                Logger2.error("PartyVgaVideoPlayer", " onCompletion   mp " + client);
            }
        });
        player.addErrorListener(new PlayerClient.ErrorListener() {
            @Override
            public void onError(PlayerClient client, int what, int extra) {
                Logger2.error("PartyVgaVideoPlayer", " onError   what " + what + " extra " + extra);
                if (null != listener) {
                    listener.onFailed();
                }
            }
        });
    }

    public void playVideo(String filePath) {
        // A blank path and a missing Surface both fail fast: the listener, if set, gets onFailed
        // and nothing is prepared.
        if (StringUtils.isBlank(filePath)) {
            Logger2.error("PartyVgaVideoPlayer", "playVideo url is [" + filePath + "]");
            if (null != listener) {
                listener.onFailed();
            }
            return;
        }

        if (surface == null) {
            if (null != listener) {
                listener.onFailed();
            }
            Logger2.error("PartyVgaVideoPlayer", "playVideo mSurface is [" + surface + "]");
            return;
        }
        player.setDataSource(filePath);
        PlayerParams params = new PlayerParams(false, 5, 1, 2, 0, "", null);
        player.setParams(params);
        // Only a null Surface is rejected above, so an invalid one still reaches setSurface; its
        // validity is logged here.
        Logger2.info("PartyVgaVideoPlayer", "  mSurface " + (surface != null && surface.isValid()) + " " + surface);
        player.setSurface(surface);
        player.prepareAsync(PlayType.LOCAL);

    }

    /**
     * Stops, resets and clears the backend in that order; nothing happens when player is null, and
     * the listener is not notified.
     */
    public void stopVideo() {
        Logger2.error("PartyVgaVideoPlayer", " stopVideo ---" + player);
        if (null != player) {
            player.stop2();
            player.reset2();
            player.clearBackend();
        }
    }


}
