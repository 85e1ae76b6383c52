/*
 * Plays local audio files through one shared PlayerClient and forwards its playback events to a
 * single PlaybackListener. The client is created and its callbacks registered once, when the
 * singleton is built; later calls reuse it while the field is non-null. playAudio checks the path,
 * sets the data source and params, then starts an asynchronous prepare. When preparation finishes,
 * the prepared callback applies the stored volume. The first video-running event reports onStart,
 * errors report onError, and completion and stop events are only logged. stopAudio stops, resets
 * and clears the backend but keeps the client object.
 */
package app.audio;

import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

import app.party.listener.PlaybackListener;
import app.player2.PlayerClient;
import app.util2.Logger2;
import app.util2.StringUtils;
import device.display.DeviceType;

public class AudioVideoPlayer {

    /**
     * Read only inside the prepared callback, so a setVolume call takes effect at the next
     * prepare, not during current playback.
     */
    public int volume = 50;
    public PlayerClient mediaPlayer;
    /**
     * May be null; every callback and playAudio check it before calling.
     */
    public PlaybackListener playListener;

    /**
     * INSTANCE is built when this holder class is first initialised, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {

        public static final AudioVideoPlayer INSTANCE = new AudioVideoPlayer();

        public static AudioVideoPlayer get() {
            return AudioVideoPlayer.SingletonHolder.INSTANCE;

        }
    }

    public static AudioVideoPlayer getInstance() {
        return AudioVideoPlayer.SingletonHolder.get();
    }

    /**
     * Does nothing once mediaPlayer exists, so listeners are registered at most once per client
     * instance.
     */
    public final void initPlayer() {
        if (mediaPlayer == null) {
            // The constructor argument depends on the device type: -1 on legacy devices, 4
            // otherwise.
            if (DeviceType.isLegacyType()) {
                mediaPlayer = new PlayerClient(-1);
            } else {
                mediaPlayer = new PlayerClient(4);
            }

            mediaPlayer.setPreparedListener(new PlayerClient.PreparedListener() {
                @Override
                public void onPrepared2(PlayerClient mp) {
                    Logger2.info("AudioVideoPlayer", " onPrepared   mp " + mp);

                    mp.setVideoVolume(volume);

                    mp.detach();
                }
            });

            mediaPlayer.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
                @Override
                public void onVideoRunning(PlayerClient mp) {
                    Logger2.info("AudioVideoPlayer", " OnVideoRunning   mp " + mp);
                    if (playListener != null) {
                        playListener.onStart();
                    }
                }
            });

            mediaPlayer.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
                @Override
                public void onPlaybackComplete(PlayerClient mp) {
                    Logger2.error("AudioVideoPlayer", " onCompletion   mp " + mp);
                }
            });

            mediaPlayer.setStopListener(new PlayerClient.StopListener() {
                @Override
                public void onStop(PlayerClient mp) {
                    Logger2.error("AudioVideoPlayer", " onRevoked   mp " + mp);
                }
            });

            mediaPlayer.addErrorListener(new PlayerClient.ErrorListener() {
                @Override
                public void onError(PlayerClient mp, int what, int extra) {
                    Logger2.error("AudioVideoPlayer", " onError   what " + what + " extra " + extra);
                    if (playListener != null) {
                        playListener.onError("onError   what " + what + " extra " + extra);
                    }
                }


            });
        }
    }

    public void playAudio(String url) {
        initPlayer();


        Logger2.error("AudioVideoPlayer", "playAudio url is [" + url + "]");
        if (StringUtils.isBlank(url)) {
            if (playListener != null) {
                playListener.onError("playAudio url is [" + url + "]");
            }
            return;
        }

        PlayerParams params = new PlayerParams(false,
                5,
                1,
                2,
                0,
                "",
                null);
        mediaPlayer.setDataSource("file://" + url);
        mediaPlayer.setParams(params);
        // Playback start is not reported here; it arrives later through the video-running listener
        // registered in initPlayer.
        applyPlayType(PlayType.NORMAL);
    }

    /**
     * Assumes mediaPlayer is non-null; playAudio guarantees this by calling initPlayer first.
     */
    public final void applyPlayType(PlayType playType) {
        mediaPlayer.prepareAsync(playType);
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * The client is kept after stop, reset and clearBackend, so the next playAudio reuses it
     * without registering its listeners again.
     */
    public void stopAudio() {
        Logger2.error("AudioVideoPlayer", " stopAudio ---" + mediaPlayer);
        if (mediaPlayer != null) {
            mediaPlayer.stop2();
            mediaPlayer.reset2();
            mediaPlayer.clearBackend();
        }
    }

    /**
     * Creates the client during construction, so getInstance returns an object whose player and
     * listeners are already set up.
     */
    public AudioVideoPlayer() {
        initPlayer();
    }
}
