/*
 * Wraps one PlayerClient to play a single party video from a URL and turns its low-level callbacks
 * into the VideoStopListener events its owner consumes. The client is built lazily with all of its
 * listeners, torn down completely by stopVideo and rebuilt on the next playUrl, so callers can
 * alternate stop and play. Preparation unmutes, detaches and sets the volume before onStart;
 * playback completion maps to onFinish and seek completion to onStop.
 */
package app.dj.player;

import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

import app.party.listener.PlaybackListener;
import app.player.PlayerStateManager;
import app.player2.PlayerClient;
import app.util2.Logger2;
import app.util2.StringUtils;

public class PartyMvPlayer {

    private PlayerClient mediaPlayer;
    private String tag = PartyMvPlayer.class.getName();
    private String currentUrl;
    /**
     * Read inside every client callback; when it is null, the callbacks only log.
     */
    private VideoStopListener listener;

    public PartyMvPlayer() {
        initPlayer();
    }

    public void setListener(VideoStopListener listener) {
        this.listener = listener;
    }


    /**
     * onStart, onFinish and onError come from PlaybackListener; this interface adds onStop.
     */
    public interface VideoStopListener extends PlaybackListener {
        void onStop();
    }


    private void initPlayer() {
        // The null check lets playUrl call this every time; a client is built only after stopVideo
        // has released and cleared the previous one.
        if (mediaPlayer == null) {
            mediaPlayer = new PlayerClient();
            mediaPlayer.setPreparedListener(new PlayerClient.PreparedListener() {
                @Override
                public void onPrepared2(PlayerClient player) {
                    Logger2.info(tag, " onPrepared   mp " + player);
                    player.applyMuteState(false);

                    player.detach();
                    // 背景视频也需要按钮调节音量，
                    int volume = PlayerStateManager.getInstance().mapVolume(6);
                    PlayerStateManager.getInstance().setVolume(volume, false);
                    if (listener !=null){
                        listener.onStart();
                    }

                }
            });


            mediaPlayer.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
                @Override
                public void onVideoRunning(PlayerClient player) {
                    Logger2.info(tag, " OnVideoRunning   mp " + player);
                }
            });

            mediaPlayer.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
                @Override
                public void onPlaybackComplete(PlayerClient player) {
                    Logger2.error(tag, " onCompletion   mp " + player);
                    if (listener !=null){
                        listener.onFinish();
                    }
                }
            });

            mediaPlayer.setStopListener(new PlayerClient.StopListener() {
                @Override
                public void onStop(PlayerClient player) {
                    Logger2.error(tag, " onRevoked   mp " + player);
                }
            });
            mediaPlayer.addSeekCompleteListener(new PlayerClient.SeekCompleteListener() {
                @Override
                public void onSeekComplete(PlayerClient player) {
                    Logger2.error(tag, " onStop   mp " + player);
                    if (listener!=null){
                        listener.onStop();
                    }

                }
            });
            // Errors are only logged; nothing here calls listener.onError.
            mediaPlayer.addErrorListener(new PlayerClient.ErrorListener() {
                @Override
                public void onError(PlayerClient player, int what, int extra) {
                    Logger2.error(tag, " onError   what " + what + " extra " + extra);
                }
            });
        }

    }


    public void playUrl(String url) {
        // Runs before the blank check, so a client exists even when nothing is played.
        initPlayer();
        if (StringUtils.isBlank(url)) {
            Logger2.error(tag, "partyMvEntity  is null ");
            return;
        }
        currentUrl = url;
        PlayerParams playerParams = new PlayerParams(false, 5, 1, 2, 0, "", null);
        mediaPlayer.setDataSource(url);
        mediaPlayer.setParams(playerParams);
        // Preparation is asynchronous; the listener gets onStart only after the prepared callback.
        mediaPlayer.prepareAsync(PlayType.LOCAL);
    }

    public void stopVideo() {
        Logger2.error(tag, " stopVideo ---" + mediaPlayer);
        if (mediaPlayer != null) {
            // Stop and release come first, and then the reference is dropped so that initPlayer
            // builds a new client.
            mediaPlayer.stop2();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


}
