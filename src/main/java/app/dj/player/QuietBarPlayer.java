/*
 * Plays the background video-plus-music loop. A PartyState source supplies the theme, whose video
 * URL goes into the player params, and the song, whose path becomes the audio data source. Default
 * media under the ktv.quietbar.media property is used when either one is missing. Each play stops
 * the old client, builds a new one with fresh listeners and prepares it asynchronously; when a
 * track completes, the loop restarts with a new draw from the source. Callbacks report start and
 * end tracking, notify a PlaybackLifecycle listener and show a toast on error, and restoreState
 * chooses between starting the loop and only previewing the theme.
 */
package app.dj.player;

import android.text.TextUtils;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

import app.core.runtime.IntHolder;
import app.multicast.ControllerFactory;
import app.player.PlayerStateManager;
import app.player2.PlayerClient;
import app.report.playback.PlayTrackReporter;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ToastUtils;
import task.executor.TaskHub;

public class QuietBarPlayer {

    /**
     * Queried each time a track starts; with RandomThemeSongSource, each query draws a new theme
     * or song.
     */
    private PartyState source;
    private PlayerClient mediaPlayer;
    /**
     * Volatile, so a theme written by one thread is seen by the callbacks or by getCurrentTheme
     * reading it on another thread.
     */
    private volatile Party.Theme currentTheme;
    private PlaybackLifecycle listener;
    /**
     * When set, the end is reported with reason 2; playUrl clears it on every new prepare, so a
     * value set by setManualPlay lasts only until the next track is prepared.
     */
    private boolean isManualPlay = false;

    public void setTitle(String title) {
        if (mediaPlayer != null) {
            mediaPlayer.setSourcePath(title);
        }
    }

    public static class QuietBarPlayerHolder {
        private static final QuietBarPlayer instance = new QuietBarPlayer();
    }

    public static QuietBarPlayer getInstance() {
        return QuietBarPlayerHolder.instance;
    }

    private QuietBarPlayer() {
    }

    /**
     * Besides returning the URL, this records the drawn theme in currentTheme; the theme is stored
     * only when it is non-null, so a missing theme keeps the previous one while the default video
     * plays.
     */
    private String getUrl() {
        String videourl = null;
        if (source != null) {
            Party.Theme theme = source.getTheme();
            if (theme != null) {
                videourl = theme.getVideourl();
                currentTheme = theme;
            }
        }

        // 没有主题视频时使用默认视频
        if (TextUtils.isEmpty(videourl)) {
            videourl = System.getProperty("ktv.quietbar.media", "http://192.168.3.201") + "/video/disk-01/electronicmusicv2/senlinlu.ts";
        }
        return videourl;
    }

    /**
     * 获取当前的主题
     */
    public Party.Theme getCurrentTheme() {
        return currentTheme;
    }

    /**
     * Drawn on every playUrl call, including those from playTheme, so even an explicitly chosen
     * theme gets a newly picked song.
     */
    private String audioUrl() {
        String songPath = null;
        if (source != null) {
            Song song = source.getSong();
            if (song != null) {
                songPath = song.getSongPath();
            }
        }
        if (TextUtils.isEmpty(songPath)) {
            songPath = System.getProperty("ktv.quietbar.media", "http://192.168.3.201") + "/video/disk-01/electronicmusicv2/senlinlu.mp3";
        }

        return songPath;
    }

    /**
     * Always builds a new client without releasing the old one, so callers stop the previous
     * client first.
     */
    private void initPlayer() {
        mediaPlayer = new PlayerClient();
        mediaPlayer.setPreparedListener(new PlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(PlayerClient player) {
                Logger2.info("QuietBarPlay", " onPrepared   mp " + player);
                player.applyMuteState(false);
                player.detach();

                // 背景视频也需要按钮调节音量，
                int i = PlayerStateManager.getInstance().getMusicVolume();
                PlayerStateManager.getInstance().setVolume(i, false);
            }
        });


        mediaPlayer.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
            @Override
            public void onVideoRunning(PlayerClient player) {
                Logger2.info("QuietBarPlay", " OnVideoRunning   mp " + player);
                // Start is signalled when the video actually runs rather than on prepare, and it
                // is tracked with source "5".
                if (listener != null) {
                    listener.onStart();
                }
                if (currentTheme != null) {
                    new PlayTrackReporter().trackSongStart("", currentTheme.getName(), "", "1", "5");
                }

            }
        });

        mediaPlayer.addSeekCompleteListener(new PlayerClient.SeekCompleteListener() {
            @Override
            public void onSeekComplete(PlayerClient player) {
                String endReason = "1"; // 1 自动切歌，2 手动切歌
                if (isManualPlay) {
                    endReason = "2";
                }
                if (currentTheme != null) {
                    new PlayTrackReporter().trackSongEnd("", currentTheme.getName(), "", "1", "5", endReason);
                }
            }
        });

        mediaPlayer.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
            @Override
            public void onPlaybackComplete(PlayerClient player) {
                Logger2.error("QuietBarPlay", " onCompletion   mp " + player);
                // Completion restarts the loop with a freshly drawn theme and song instead of
                // repeating the same track.
                startPlayback(true);
            }
        });

        mediaPlayer.setStopListener(new PlayerClient.StopListener() {
            @Override
            public void onStop(PlayerClient player) {
                Logger2.error("QuietBarPlay", " onRevoked   mp " + player);
            }
        });

        mediaPlayer.addErrorListener(new PlayerClient.ErrorListener() {
            @Override
            public void onError(PlayerClient player, int what, int extra) {
                Logger2.error("QuietBarPlay", " onError   what " + what + " extra " + extra);
                if (listener != null) {
                    listener.onStop();
                }
                // After the lifecycle listener hears onStop, the toast is posted to the main
                // executor so that it is shown there.
                showPlayError();
            }
        });
    }

    private void startPlayback(boolean local) {
        if (local) {
            stopVideo();
        }
        initPlayer();
        playUrl(getUrl());
    }

    /**
     * Plays a chosen theme instead of drawing one. The theme is pushed to the source so its
     * notifier treats it as already announced, and its video URL is used directly. A null theme is
     * logged and ignored, and current playback is not stopped.
     */
    private void playTheme(boolean local, Party.Theme theme) {
        if (theme == null) {
            Logger2.error("QuietBarPlay", " theme is null  ");
            return;
        }
        if (local) {
            stopVideo();
        }
        initPlayer();
        if (source != null) {
            source.setTheme(theme);
        }
        currentTheme = theme;
        playUrl(theme.getVideourl());
    }

    private void playUrl(String url) {
        // The video URL travels inside the params, while the data source set below is the audio
        // path.
        PlayerParams playerParams = new PlayerParams(false, 5, 1, 2, 0, "", null, PlayerParams.Mode.PLAY, url);
        String audioUrl = audioUrl();
        mediaPlayer.setDataSource(audioUrl);
        mediaPlayer.setParams(playerParams);
        Logger2.info("QuietBarPlay", " playVideo   url " + url + " audioUrl " + audioUrl);
        isManualPlay = false;
        mediaPlayer.prepareAsync(PlayType.LOCAL);
    }

    /**
     * Same teardown as stopVideo; after either one, play or restoreState builds a new client.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop2();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void play(Party.Theme theme) {
        playTheme(true, theme);
    }


    /**
     * @param isManual 是否手动播放
     */
    public void setManualPlay(boolean isManual) {
        this.isManualPlay = isManual;
    }

    public void setListener(PlaybackLifecycle listener) {
        this.listener = listener;
    }

    public void setSource(PartyState source) {
        this.source = source;
    }


    /**
     * When video is enabled, the loop starts and the theme is previewed only if both noHotelMode2
     * and the IntHolder check hold. Otherwise nothing plays, the source is queried once to set
     * currentTheme, and the preview needs only noHotelMode2.
     */
    public void restoreState(boolean noHotelMode2) {

        boolean voice = IntHolder.isValue(0);
        if (AddressManager.getInstance().getSettingsReader().isVideoEnabled()) {
            startPlayback(true);
            if (noHotelMode2 && voice) {
                ControllerFactory.getController().previewTheme(getInstance().getCurrentTheme());
            }
        } else {

            if (source != null) {
                // With RandomThemeSongSource, this draws a theme and may fire the theme listener.
                currentTheme = source.getTheme();
            }
            if (noHotelMode2) {
                ControllerFactory.getController().previewTheme(getInstance().getCurrentTheme());
            }

        }


    }


    public void stopVideo() {
        Logger2.error("QuietBarPlay", " stopVideo111 ---" + mediaPlayer);
        // As in release(), stop2 and release are called before the client is dropped.
        if (mediaPlayer != null) {
            mediaPlayer.stop2();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void showPlayError() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(AppInstance.getApplication(), "播放失败，请点播其他歌曲！");
            }
        });
    }
}
