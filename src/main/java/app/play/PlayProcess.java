/*
 * Runs one ordered song through a fresh PlayerClient from start to finish and then hands control
 * back to the PlaybackService. start builds the player in prepareAndPlay, which wires the prepare,
 * video-running, seek-complete, completion and error callbacks before prepareAsync; those
 * callbacks pick the track, report the start and end, and drive the lights. Completion and error
 * both go through finishPlayback, which notifies the order dispatcher, releases the player and may
 * show a score screen before finishProcess receives the error flag. The stopped, playError and
 * suppressNext fields are shared by those callbacks and change what is reported.
 */
package app.play;

import android.view.Surface;

import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import app.action.ActionSourceHolder;
import h.j.w.lyric.LyricController;
import app.play.order.SongListManager2;
import app.play.order.SongOrderStateDispatcher;
import app.player.PlayerStateManager;
import app.player2.PlayerClient;
import app.player2.PlayerManager2;
import app.report.SongClickStatistics;
import app.report.SongReportManager;
import app.report.playback.PlayTrackReporter;
import app.score.ui.ServiceLocator;
import app.state.FeatureSwitch;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.pelsanix.PelsaNixManager;
import device.display.DeviceType;
import task.executor.TaskHub;

import java.util.Random;

public class PlayProcess {
    private static final String TAG = "PlayProcess";
    /**
     * The static block fills the 62 slots with A to Z at indexes 0 to 25, a to z at 26 to 51, and
     * 0 to 9 at 52 to 61; they supply the random suffix of the cache file name.
     */
    private static char ALPHANUMERIC_CHARS[] = new char[62];

    static {
        int i;
        for (i = 0; i < 26; i++) {
            ALPHANUMERIC_CHARS[i] = (char) (i + 0x41);
        }
        for (i = 0; i < 26; i++) {
            ALPHANUMERIC_CHARS[i + 26] = (char) (i + 0x61);
        }
        for (i = 0; i < 10; i++) {
            ALPHANUMERIC_CHARS[i + 52] = (char) (i + 0x30);
        }
    }

    private String cacheFileName;
    /**
     * Only reportPlayError sets this; finishPlayback then shows the failure toast, and
     * finishProcess receives the value.
     */
    private boolean playError;//播放报错
    private OrderedSong song;
    /**
     * Resolved from the song's light index on prepare and passed to PelsaNixManager.playSong; it
     * stays 0 when there is no center control service.
     */
    private int lightCode = 0;
    private PlayerClient player;
    private PlaybackService listener;
    /**
     * Becomes true once playback has finished or been stopped; the seek-complete report uses it to
     * tell a stop apart from a normal end.
     */
    private boolean stopped;
    /**
     * When true, prepareAndPlay skips showNext, and the end report type becomes 3 whatever the
     * value of stopped.
     */
    private boolean suppressNext;

    public PlayProcess(PlaybackService listener, OrderedSong song) {
        this.listener = listener;
        this.song = song;
        Logger2.debug(TAG, "PlayProcess: " + song);
    }

    public void start() {
        Logger2.debug(TAG, "start innerStart brfore");
        playCurrentSong();
    }

    /**
     * A normal stop finishes without the restart shortcut, so the score result path may run before
     * the callback.
     */
    public void stop(Runnable callback) {
        stopPlayback(callback, false);
    }


    /**
     * With restart true, the callback is posted to the main executor right after release and the
     * score screen is skipped; in both cases stopped is set just before the callback runs.
     */
    public void stopPlayback(Runnable callback, boolean restart) {
        Logger2.debug(TAG, "PlayProcess stop Thread " + Thread.currentThread().getId());
        finishPlayback(new Runnable() {
            @Override
            public void run() {
                stopped = true;
                if (null != callback) {
                    callback.run();
                }
            }
        }, restart);
    }

    /**
     * Picks the audio track. The first time any process plays while exactly one song is queued,
     * accompaniment is forced and PlayFlags records it; after that, songs keep whatever track type
     * the state manager already holds.
     */
    private void playFromPath(String path) {
        if (song != null) {
            Logger2.debug(TAG, "innerStart OnVideoRunning play  " + song.getSongTitle() + " path " + path + " id " + song.getId());
        }
        int songCount = SongListManager2.getInstance().getSongCount();
        if (!PlayFlags.isAccompanyPlayed() && songCount == 1) {
            PlayerStateManager.getInstance().switchTrack(TrackType.ACCOMPANY, song.getSongAcc(),
                    song.getSongOrg(), false);
            PlayFlags.markAccompanyPlayed();
        } else {
            PlayerStateManager.getInstance().switchTrack(PlayerStateManager.getInstance().getTrackType(),
                    song.getSongAcc(), song.getSongOrg(), false);
        }
    }

    public OrderedSong getSong() {
        return song;
    }

    /**
     * Builds the eth0 MAC, an underscore, a timestamp, an underscore and the song ID, followed by
     * six random letters or digits and .mp3; for song 42 the ending looks like _42aB3xYz.mp3. The
     * Random is seeded from the current millisecond, so two calls within the same millisecond pick
     * the same suffix.
     */
    private String buildCacheFileName(int songID) {

        StringBuilder fileName = new StringBuilder();

        fileName.append(NetworkUtils.getMacAddress("eth0")).append('_');
        fileName.append(StringUtils.currentTimestamp());
        fileName.append('_').append(songID);

        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < 6; i++) {
            int pick = random.nextInt(ALPHANUMERIC_CHARS.length);
            fileName.append(ALPHANUMERIC_CHARS[pick]);
        }
        fileName.append(".mp3");

        return fileName.toString();
    }

    private void runAfterFinish(Runnable runnable) {
        finishPlayback(runnable, false);
    }


    /**
     * Ends the current playback in a fixed order: report the finish to the order dispatcher,
     * release the player, show the error toast if needed, then either pass runnable on or route it
     * through the score result screen.
     */
    private void finishPlayback(final Runnable runnable, boolean isRestart) {

        if (song != null && player != null) {
            // Duration is read from PlayerManager2 and position from this client, both before the
            // release below.
            long duration = PlayerManager2.getInstance().getDuration(0);
            long currentPosition = player.getPosition();
            Logger2.info(TAG, "handlePlayFinished  duration " + duration + " currentPosition " + currentPosition);
            SongOrderStateDispatcher.getInstance().notifyFinish(song, duration, currentPosition);
        }

        if (player != null) {
            if (ServiceLocator.getPartyService().isQuietBarModel() && DeviceType.isLegacyType()) {
                player.setLooping(true);
            }
            player.release();
            Logger2.info(TAG, "handlePlayFinished mPlayer.release");
        }

        if (playError) {
            Logger2.info(TAG, "handlePlayFinished mPlayErr ");
            showPlayErrorToast();
        }

        // A restart skips the score logic entirely and runs the runnable on the main executor
        // rather than inline.
        if (isRestart) {
            Logger2.info(TAG, "  isRestart " + isRestart);
            if (null != runnable) {
                TaskHub.getMainExecutor().execute(runnable);
            }
            return;
        }

        boolean openScore = ServiceLocator.getScoreService().isScoreOpen();
        double currentScore = ServiceLocator.getScoreService().getTotalScore();
        boolean supportScore = song.isSupportScore();
        boolean isKSong = song.isKSong();
        boolean canShowScoreResult = false;
        // Example: with score switched off but a KSong, this gives true; with score on, a song
        // without score support and not a KSong, it gives false.
        if ((openScore && supportScore) || isKSong) {
            canShowScoreResult = true;
        }

        Logger2.info(TAG, " canShowScoreResult " + canShowScoreResult + " showScoreResult " + shouldShowScoreResult() +
                " isOpenScore " + openScore + " isKSong " + isKSong + " supportScore " + supportScore + " currentScore " +
                currentScore);
        if (canShowScoreResult) {
            // Even when a result could be shown, a party mode, the feature switch, a great-lyric
            // state or an empty order list makes it finish straight away.
            if (!shouldShowScoreResult()) {
                runnable.run();
                return;
            }

            // Index 1 is taken as the next song, and its title, or empty text when there is none,
            // goes to the result screen; runnable is passed along with it instead of being run
            // here.
            OrderedSong nextSong = ServiceLocator.getPlayService().getOrderedSong(1);
            String songTitle = nextSong != null ? nextSong.getSongTitle() : "";
            ServiceLocator.getTvControllerService().showScoreResult(currentScore, songTitle, runnable);
        } else {
            runnable.run();
        }
    }

    public void playCurrentSong() {
        prepareAndPlay(song.getSongPath(), null);
    }

    /**
     * Each call releases any earlier client and builds a new one, so callbacks from an old client
     * can still arrive; the client == player test in the prepared handler limits detach and resume
     * to the current client.
     */
    private void prepareAndPlay(final String path, final String fileName) {
        if (player != null) {
            player.release();
        }

        Logger2.debug(TAG, "innerStart ready to play " + song.getSongTitle() + " path " + path);
        player = new PlayerClient();

        final int songID = song.getSongID();
        cacheFileName = buildCacheFileName(songID);

        // The song ID is passed both as an int and as its decimal string.
        final PlayerParams params = new PlayerParams(true, song.getSongVolume(), song.getSongOrg(), song.getSongAcc(),
                songID, songID + "", null);

        params.setServerIp(song.getCategory());

        player.setParams(params);

        if (!suppressNext) {
            ITvControllerService tvController = ServiceLocator.getTvControllerService();
            if (tvController != null) {
                tvController.showNext();
            }
        }

        player.setPreparedListener(new PlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(PlayerClient client) {
                Logger2.debug(TAG, "innerStart onPrepared to play " + song.getSongTitle() + " path " + path);
                // On Rk3568 devices the track is switched here at prepare time; other devices wait
                // for onVideoRunning.
                if (DeviceType.isRk3568()) {
                    playFromPath(path);
                }

                SongOrderStateDispatcher.getInstance().notifyPrepared();
                // Only the client that is still current is detached, unpaused and reported as
                // started; the dispatcher's prepared event fires in either case.
                if (client == player) {
                    player.detach();
                    Logger2.debug(TAG, "innerStart started play  " + song.getSongTitle());
                    PlayerStateManager.getInstance().applyPause(false);

                    ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                    if (tvControllerService != null) {
                        tvControllerService.mainVideoResume();
                    }

                    SongOrderStateDispatcher.getInstance().notifyStarted();
                }
                // The stored music volume is reapplied on every prepare, whether or not the client
                // is current.
                PlayerStateManager.getInstance().setVolume(PlayerStateManager.getInstance().getMusicVolume(), false);

                ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
                if (null != centerControlService) {
                    // The center control service maps the song's light index to a code; without
                    // that service, lightCode keeps its last value.
                    lightCode = centerControlService.getLightCodeByIndex(song.getmLightCode());
                }
                PelsaNixManager.getInstance().
                        playSong(song.getCategory(), lightCode, song.getSongID(), song.getSongTitle(), song.getArtistName());

            }
        });

        player.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
            @Override
            public void onVideoRunning(PlayerClient client) {
                if (!DeviceType.isRk3568()) {
                    playFromPath(path);
                }
                // Any pitch shift left from the previous song is reset to 0 when this one starts
                // running.
                if (PlayerStateManager.getInstance().getToneLevel() != 0) {
                    PlayerStateManager.getInstance().setToneLevel(0);
                }

                SongReportManager.getInstance().reportSongStart(song.getSongPath(), client.getPlayingSongServerIp());
                // isChuanShao sends 1, otherwise 3, as the fourth report argument; the end report
                // uses the same mapping.
                boolean isOriginal = song.isChuanShao();
                new PlayTrackReporter()
                        .trackSongStart(song.getSongID() + "", song.getSongTitle(), song.getArtistName(),
                                isOriginal ? "1" : "3", "1");
                new SongClickStatistics().startTracking();
                // With exactly one song in the list, the VOD action's cutSong runs; otherwise the
                // operate action's cutSong runs.
                if (SongListManager2.getInstance().getSongCount() == 1) {
                    ActionSourceHolder.getInstance().getVodAction().cutSong();
                } else {
                    ActionSourceHolder.getInstance().getActionOperate().cutSong();
                }
            }
        });

        player.addSeekCompleteListener(new PlayerClient.SeekCompleteListener() {
            @Override
            public void onSeekComplete(PlayerClient client) {
                String ip = client.getPlayingSongServerIp();
                SongReportManager.getInstance().reportSongEnd(ip);
                // Example: suppressNext true gives 3 whatever stopped holds; otherwise stopped
                // true gives 1 and false gives 2.
                String reportType = stopped ? "1" : "2";
                if (suppressNext) {
                    reportType = "3";
                }
                if (song != null) {
                    boolean isOriginal = song.isChuanShao();
                    new PlayTrackReporter().trackSongEnd(song.getSongID() + "",
                            song.getSongTitle(), song.getArtistName(), isOriginal ? "1" : "3", "1", reportType);
                    new SongClickStatistics()
                            .reportSongClick(song.getSongID());
                }
            }
        });

        player.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
            @Override
            public void onPlaybackComplete(PlayerClient client) {
                Logger2.debug(TAG, "innerStart onCompletion play  " + song.getSongTitle() + " path " + path);

                // After finishing, stopped is set, the player reference is cleared, and the
                // service is told with the error flag.
                runAfterFinish(new Runnable() {
                    @Override
                    public void run() {
                        stopped = true;
                        player = null;
                        listener.finishProcess(PlayProcess.this, playError);
                    }
                });
            }
        });

        player.addErrorListener(new PlayerClient.ErrorListener() {
            @Override
            public void onError(PlayerClient client, int codeType, int what) {
                Logger2.debug(TAG, "innerStart onError play  " + song.getSongTitle() + " path "
                        + path + " codeType:" + codeType + " what " + what);
                reportPlayError(params);

            }
        });

        // The dispatcher sees pre-prepare, then the data source, surfaces and async prepare are
        // set up, then post-prepare; prepared and started come later from the callback.
        SongOrderStateDispatcher.getInstance().notifyPrePrepare();

        player.setDataSource(path);
        applyOutputSettings(player);
        player.prepareAsync(PlayType.NORMAL);

        SongOrderStateDispatcher.getInstance().notifyPostPrepare();

        Logger2.debug(TAG, "PlayProcess prepareAsync " + song.getSongTitle());
        Logger2.debug(TAG, "PlayProcess prepareAsync " + path);

        int getmLightCode = song.getmLightCode();
        Logger2.debug(TAG, "PlayProcess prepareAsync lightCode " + getmLightCode);
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        // With AI lighting, the song's own light code is sent; otherwise, when lights are paused,
        // the last code is resent only if it is positive, so 0 or a negative code sends nothing.
        if (null != centerControlService && centerControlService.isAiLightOpen()) {

            centerControlService.sendSmartLightByCode(getmLightCode);
        } else if (null != centerControlService && centerControlService.isPauseLight()) {
            int code = ServiceLocator.getCenterControlService().getLastLightCode();
            if (code > 0) {
                ServiceLocator.getCenterControlService().sendLightCode(code, true);
            }
        }

    }

    public boolean isPlaying() {
        return stopped;
    }

    /**
     * True only with no party mode, the feature switch off, no great lyric and at least one
     * ordered song; for example, two queued songs in birthday mode give false.
     */
    private boolean shouldShowScoreResult() {
        int orderedSongCount = ServiceLocator.getPlayService().getOrderedSongCount();
        return ServiceLocator.getPartyService().getPartyModel() == null
                && !FeatureSwitch.getInstance().isEnabled()
                && !ServiceLocator.getBizHomeService().isHasGreatLyric() && orderedSongCount > 0;
    }

    /**
     * Marks the error, then finishes on the IO executor when called on the main thread, or inline
     * on any other thread, so the release and finish reporting never run on the main thread.
     */
    private void reportPlayError(final PlayerParams params) {
        playError = true;
        Logger2.debug(TAG, "params = " + params.lyricsPath + "  params.mediaID:" + params.segmentCount);
        Runnable iRunnable = new Runnable() {
            @Override
            public void run() {
                runAfterFinish(new Runnable() {
                    @Override
                    public void run() {
                        stopped = true;
                        player = null;
                        listener.finishProcess(PlayProcess.this, playError);
                    }
                });
            }
        };
        if (!ThreadUtils.isMainThread()) {
            iRunnable.run();
        } else {
            TaskHub.getIoExecutor().execute(iRunnable);
        }
    }

    public void setSuppressNext(boolean suppressNext) {
        this.suppressNext = suppressNext;
    }

    /**
     * Video always goes to the MV surface; with lyrics enabled, a valid lyric Surface is set as
     * pending, and a null or invalid one drops any pending surface.
     */
    private void applyOutputSettings(PlayerClient player) {

        player.setSurfaceView(MvManager.obtainMvController().getSurfaceView());

        if (LyricController.isLyricEnabled()) {
            Surface lyricSurface = LyricController.getSurface();
            if (lyricSurface == null || !lyricSurface.isValid()) {
                player.dropPendingSurface();
                Logger2.info(TAG, "ThirdScreen surface = " + lyricSurface);
            } else {
                player.setPendingSurface(lyricSurface);
            }
        }
    }

    public void setListener(PlaybackService listener) {
        this.listener = listener;
    }

    /**
     * Posted to the main executor because finishPlayback may run on the IO executor; the message
     * includes the song title when there is a song.
     */
    private void showPlayErrorToast() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (song == null) {
                    ToastUtils.showShort(AppInstance.getApplication(), "播放失败，请点播其他歌曲！");
                } else {
                    ToastUtils.showShort(AppInstance.getApplication(), "《" + song.getSongTitle() + "》播放失败，请点播其他歌曲！");
                }
            }
        });

    }
}
