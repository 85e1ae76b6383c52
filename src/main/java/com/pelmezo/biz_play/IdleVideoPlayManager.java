/*
 * Runs the idle-screen video loop: callers put a wanted kind of clip in pendingType and call
 * playNextVideo, which turns it (or the current kind) into IdlePlayParams and passes them to
 * startPlayback. startPlayback replaces any running PlayerClient with a new one and wires
 * listeners that report start and end and move one-off kinds back to ADS. On completion or error
 * those listeners start the next clip unless songs are ordered or the playback engine is busy. A
 * counter of ordinary MV/ADS clips decides when a looping blessing clip is slipped in, and a
 * one-shot flag plays the power-on blessing first.
 */
package com.pelmezo.biz_play;

import android.view.Surface;

import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import app.player.PlayerStateManager;
import app.player2.PlayerClient;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.play.SongOrderPlayStateAdapter;
import app.play.PlayFlags;
import app.play.PlaybackEngine;
import app.play.order.SongListManager2;
import app.play.order.SongOrderStateDispatcher;
import task.executor.TaskHub;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import device.display.DeviceType;
import h.j.w.lyric.LyricController;
import app.broadcast.BroadcastManager;
import app.party.manager.CarouselSongManager;
import app.party.manager.StarBlessingManager;
import app.core.runtime.WelcomeState;
import app.report.SongReportManager;
import app.report.playback.PlayTrackReporter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receives song-order state (onIdle) and player state once registerListeners has run; the three
 * player-state callbacks at the end do nothing.
 */
public class IdleVideoPlayManager extends SongOrderPlayStateAdapter implements PlayerStateManager.StateListener {
    private static final String TAG = "IdleVideoPlayManager";

    /**
     * Several entry points refuse to start another clip while curType is FIRE, and resetTypeToAds
     * leaves FIRE and ADS unchanged.
     */
    public enum Type {ADS, FIRE, MV, COUNT_DOWN, OPEN_VIDEO}

    /**
     * Params of the clip last passed to startPlayback; cleared to null on completion or error,
     * which makes restartPlayback fall back to the ads loop.
     */
    public volatile IdlePlayParams curIdlePlayParams;
    /**
     * The current PlayerClient, or null after completion, error or a stop of that same player;
     * startPlayback stops the previous one before replacing it.
     */
    public PlayerClient player;
    public Type curType = Type.MV;
    /**
     * Set false when a clip starts and true on natural completion; the seek-complete listener
     * turns it into the reported end status.
     */
    public boolean playEnded;
    /**
     * One-shot latch so the power-on blessing is chosen at most once per instance.
     */
    public boolean powerPlayed;

    /**
     * Pairs a clip with its blessing kind; NONE marks an ordinary clip, the only kind counted
     * toward mvPlayCount.
     */
    public static class IdlePlayParams {
        public enum Blessing {
            NONE, POWER, OPEN, LOOPER
        }
        public final Song song;
        public Blessing blessing = Blessing.NONE;

        public IdlePlayParams(Song song, Blessing blessing) {
            this.song = song;
            this.blessing = blessing;
        }
    }

    public static IdleVideoPlayManager sInstance = new IdleVideoPlayManager();

    public static IdleVideoPlayManager getInstance() {
        return sInstance;
    }


    /**
     * Kind wanted by the next playNextVideo call; consumePendingType reads and clears it, so each
     * request is used at most once.
     */
    public Type pendingType;
    /**
     * Ordinary MV/ADS clips prepared since the last loop blessing; buildMvPlayParams compares it
     * with the blessing interval.
     */
    public AtomicInteger mvPlayCount = new AtomicInteger(0);

    public final void resetMvPlayCount() {
        mvPlayCount.set(0);
    }


    /**
     * Replays the current clip on a fresh player with restart=true, which skips the TV showNext
     * call and makes its end status "3"; with no player or no current song it falls back to the
     * ads loop.
     */
    public void restartPlayback() {
        if(curType == Type.FIRE){
            Logger2.error(TAG," mCurType  " + curType);
            return ;
        }
        Logger2.error(TAG," restart mPlayer  " + player);

        if (player == null) {
            playAdsVideoDefault();
            return;
        }
        if (curIdlePlayParams == null || curIdlePlayParams.song == null) {
            Logger2.error(TAG, "restart mCurIdlePlayParams is null ");
            playAdsVideoDefault();
            return;
        }
        startPlayback(curIdlePlayParams, true);
    }

    public void setVolume(int volume) {
        // Reads the field once so the null check and the call use the same player.
        PlayerClient pc = player;
        if (pc == null) return;
        pc.setVideoVolume(volume);
    }

    /**
     * Points the player at the MV controller's surface and, when lyrics are enabled, queues the
     * lyric surface as a pending second output only if it is valid; a null or invalid one drops
     * any pending surface instead.
     */
    public final void bindThirdScreenSurface(PlayerClient pc) {
        pc.setSurfaceView(MvManager.obtainMvController().getSurfaceView());
        Logger2.info(TAG, "ThirdScreen setOtherSurface = " + LyricController.isLyricEnabled());
        if (pc == null) return;
        if (!LyricController.isLyricEnabled()) return;
        Surface s = LyricController.getSurface();
        if (s != null && s.isValid()) {
            pc.setPendingSurface(s);
        } else {
            pc.dropPendingSurface();
            Logger2.info(TAG, "ThirdScreen surface = " + s);
        }
    }

    //默认轮播广告视频
    public void playAdsVideoDefault() {
        playAdsVideo(true);
    }

    /**
     * Queues an ADS clip; it starts now only when atOnce is true or no player exists, otherwise
     * the request waits in pendingType for the next playNextVideo, such as the one from the
     * completion listener. Nothing happens while the playback engine has an active process or
     * curType is FIRE.
     */
    public void playAdsVideo(boolean atOnce) {
        if (PlaybackEngine.getInstance().hasActiveProcess()){
            return;
        }
        if(curType == Type.FIRE){
            Logger2.error(TAG," mCurType  " + curType);
            return ;
        }

        if (isPlayBlocked()) {
            return;
        }
        pendingType = Type.ADS;
        if (atOnce || player == null) {
            playNextVideo();
        }
    }

    /**
     * Only for MV and ADS clips: on the IO executor, reads the configured light code and, if
     * positive, sends it when AI light is open, or else resends the last light code when lights
     * are paused.
     */
    public final void syncSmartLight() {
        if (curType == Type.MV || curType == Type.ADS) {
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    int lightCode = AddressManager.getInstance().getSettingsReader().getLightCode();
                    if (lightCode > 0) {
                        Logger2.debug(TAG, "sendLight lightCode " + lightCode);
                        ICenterControlService ca = ServiceLocator.getCenterControlService();
                        if (ca != null && ca.isAiLightOpen()) {
                            ca.sendSmartLightByCode(lightCode);
                        } else if (ca != null && ca.isPauseLight()) {
                            int cc = ServiceLocator.getCenterControlService().getLastLightCode();
                            // The last code is resent only when it is positive.
                            if (cc > 0) {
                                ServiceLocator.getCenterControlService().sendLightCode(cc, true);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Loops the current player only in quiet-bar mode on legacy devices; the completion listener
     * calls it before clearing player, so it acts on the finishing player.
     */
    public final void applyQuietBarMode() {
        if (player == null) return;
        if (ServiceLocator.getPartyService().isQuietBarModel() && DeviceType.isLegacyType()) {
            player.setLooping(true);
        }
    }

    public final Type consumePendingType() {
        Type t = pendingType;
        pendingType = null;
        return t;
    }

    /**
     * Returns a blessing clip if one is due, else null so the caller uses the carousel. The
     * power-on blessing wins once; otherwise a loop blessing is due when interval and count are
     * non-zero and count is a multiple of interval, e.g. interval 3 and count 6 gives 6 % 3 == 0,
     * so a loop clip plays and the count resets to 0. An empty path leaves the latch or the count
     * unchanged and falls through.
     */
    public final IdlePlayParams buildMvPlayParams() {
        if (!powerPlayed && StarBlessingManager.isPowerOnEnabled()) {//开机祝福语
            String path = StarBlessingManager.getPoweronPath();
            if (StringUtils.isNotEmpty(path)) {
                Song song = new Song();
                song.setSongPath(path);
                IdlePlayParams params = new IdlePlayParams(song,
                        IdlePlayParams.Blessing.POWER);
                powerPlayed = true;
                return params;
            }
        }
        int maxLoopCount = StarBlessingManager.getPlayInterval();//播放循环祝福语的间隔，即mv计数达到间隔播放
        int mvPlayCount = getMvPlayCount();
        Logger2.info(TAG, "  playInterval " + maxLoopCount + " mvPlayCount " + mvPlayCount);
        if (maxLoopCount != 0 && mvPlayCount != 0 && (mvPlayCount % maxLoopCount) == 0 && StarBlessingManager.isNoSongEnabled()) {
            String path = StarBlessingManager.getNextLoopPath();
            if (StringUtils.isNotEmpty(path)) {
                Song song = new Song();
                song.setSongPath(path);
                IdlePlayParams params = new IdlePlayParams(song,
                        IdlePlayParams.Blessing.LOOPER);
                resetMvPlayCount();
                return params;
            }
        }
        return null;
    }



    @Override
    public void onIdle(boolean isIdle) {
        Logger2.info(TAG, " isIdle " + isIdle);
        if (isIdle) {
            playAdsVideoDefault();
        }
    }


    public final int getMvPlayCount() {
        return mvPlayCount.get();
    }
    /**
     * Only MV and ADS clips count as a current song; other kinds give null.
     */
    public Song getCurrentSong() {
        if (curType == Type.MV || curType == Type.ADS) {
            return curIdlePlayParams != null ? curIdlePlayParams.song : null;
        }
        return null;
    }


    /**
     * Maps a kind to its clip: FIRE uses WelcomeState's title as the path, COUNT_DOWN its path,
     * OPEN_VIDEO the power-on path when open-room blessing is enabled, else the welcome video; MV
     * and ADS share the blessing-or-carousel choice. Paths are not checked here; playNextVideo
     * rejects empty ones.
     */
    public final IdlePlayParams buildParamsForType(Type type) {
        if (type == null) return null;
        switch (type) {
            case FIRE:
                String fireVideoUrl = WelcomeState.getInstance().getTitle();
                Song song = new Song();
                song.setSongPath(fireVideoUrl);
                IdlePlayParams idlePlayParams = new IdlePlayParams(song, IdlePlayParams.Blessing.NONE);
                Logger2.info(TAG, " fireVideoUrl " + fireVideoUrl);
                return idlePlayParams;
            case COUNT_DOWN:
                String path = WelcomeState.getInstance().getPath();
                song = new Song();
                song.setSongPath(path);
                idlePlayParams = new IdlePlayParams(song, IdlePlayParams.Blessing.NONE);
                return idlePlayParams;
            case OPEN_VIDEO:
                String openRoomVideoParh;
                if (StarBlessingManager.isOpenRoomEnabled()) {
                    openRoomVideoParh = StarBlessingManager.getPoweronPath();
                } else {
                    openRoomVideoParh = WelcomeState.getInstance().getWelcomeVideoPath();
                }
                song = new Song();
                song.setSongPath(openRoomVideoParh);
                return new IdlePlayParams(song, IdlePlayParams.Blessing.NONE);
            case MV:
            case ADS:
                idlePlayParams = buildMvPlayParams();
                if (idlePlayParams != null) {
                    Logger2.info(TAG, "  idlePlayParams " + idlePlayParams
                            + " songPath " + (idlePlayParams.song != null ? idlePlayParams.song.getSongPath() : null));
                    return idlePlayParams;
                } else {
                    // The carousel may return null; the params then carry a null song, which
                    // playNextVideo treats as unplayable.
                    song = CarouselSongManager.getInstance().nextSong();
                    idlePlayParams = new IdlePlayParams(song,
                            IdlePlayParams.Blessing.NONE);
                    Logger2.info(TAG, " path " + (song != null ? song.getSongPath() : null));
                }
                return idlePlayParams;
        }
        return null;
    }

    /**
     * Not a plain query: when songs are ordered it restarts the playback service, and the
     * listeners then stop the idle loop.
     */
    public final boolean hasOrderedSongs() {
        int c = SongListManager2.getInstance().getSongCount();
        Logger2.info(TAG, " orderedSongCount " + c);
        if (c > 0) {
            PlaybackEngine.getInstance().restartService();
            return true;
        }
        return false;
    }

    /**
     * Counts only ordinary clips, so blessing clips do not advance the interval.
     */
    public final void incrementPlayCount(IdlePlayParams idlePlayParams) {
        if (idlePlayParams != null) {
            if (idlePlayParams.blessing == IdlePlayParams.Blessing.NONE) {
                mvPlayCount.incrementAndGet();
            }
        }
    }

    public final boolean isPlayBlocked() {
        return false;
    }

    /**
     * True once the current player reports prepared.
     */
    public boolean isPlaying() {
        Logger2.error(TAG, " isPlaying mPlayer  " + player);
        if (player == null) return false;
        return player.isPrepared();
    }

    /**
     * Stops and drops the old player before building a new one, then wires listeners that capture
     * this call's song, blessing and restart flag, so a late callback still reports the clip it
     * belongs to. player is assigned only after prepareAsync, and listeners compare against it to
     * ignore replaced players.
     */
    public final void startPlayback(final IdlePlayParams idlePlayParams, final boolean restart) {
        if (idlePlayParams == null || idlePlayParams.song == null) {
            Logger2.error(TAG, " idlePlayParams is null ");
            return;
        }
        curIdlePlayParams = idlePlayParams;
        final Song song = idlePlayParams.song;
        final String songPath = song.getSongPath();
        final String category = song.getCategory();
        final IdlePlayParams.Blessing blessing = idlePlayParams.blessing;
        Logger2.info(TAG, " path " + songPath + " category " + category + " blessing " + blessing);
        PlayerClient op = player;
        if (op != null) {
            op.stop2();
            player = null;
        }
        playEnded = false;
        final PlayerClient pc = new PlayerClient();
        pc.setDataSourceWithType(songPath, PlayerContract.IPlayerClient.DataSource.Type.KTV);
        PlayerParams pp = new PlayerParams(false, 5, 1,
                2, 0, "", null);
        // The song's category is passed on as the server address.
        pp.setServerIp(category);
        pc.setParams(pp);
        // Restarts skip the TV showNext call.
        if (!restart) {
            ITvControllerService ve = ServiceLocator.getTvControllerService();
            if (ve != null) ve.showNext();
        }
        pc.setPreparedListener(new PlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(PlayerClient mp) {
                Logger2.info(TAG, " onPrepared ");
                // Fire clips are muted; MV and ADS clips are counted here at prepare time, even if
                // this player was already replaced.
                if (curType == Type.FIRE) {
                    mp.applyMuteState(true);
                } else {
                    if (curType == Type.MV || curType == Type.ADS) {
                        incrementPlayCount(idlePlayParams);
                    }
                }
                // The rest runs only if this player is still current, so a replaced player does
                // not change pause, volume or reporting.
                if (player == mp) {
                    if (curType != Type.FIRE && curType != Type.COUNT_DOWN) {
                        // RK3568 devices switch tracks at prepare; other devices wait for
                        // onVideoRunning.
                        if (DeviceType.isRk3568()) {
                            switchAudioTrack();
                        }
                    }
                    if (curType != Type.COUNT_DOWN) {
                        PlayerStateManager.getInstance().applyPause(false);
                    }

                    int volume = PlayerStateManager.getInstance().getMusicVolume();
                    PlayerStateManager.getInstance().setVolume(volume, false);
                    mp.detach();
                    if (curType != Type.FIRE && curType != Type.COUNT_DOWN) {
                        String songType = "1";
                        // Type "8" goes out for blessing clips without a song id, "1" for all
                        // others.
                        if (song.getSongId() == 0 && blessing != IdlePlayParams.Blessing.NONE) {
                            songType = "8";
                        }
                        SongReportManager.getInstance().reportSongStart(songPath, mp.getPlayingSongServerIp());
                        PlayTrackReporter reporter = new PlayTrackReporter();
                        reporter.trackSongStart(String.valueOf(song.getSongId()), song.getSongName(),
                                song.getArtistName(), "2", songType);
                    }
                }
            }
        });
        pc.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
            @Override
            public void onVideoRunning(PlayerClient mp) {
                Logger2.info(TAG, " OnVideoRunning ");
                if (curType != Type.FIRE && curType != Type.COUNT_DOWN) {
                    if (!DeviceType.isRk3568()) {
                        switchAudioTrack();
                    }
                }
                // Any non-zero tone level is reset to 0 once an idle clip runs.
                if (PlayerStateManager.getInstance().getToneLevel() != 0) {
                    PlayerStateManager.getInstance().setToneLevel(0);
                }
            }
        });
        pc.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
            @Override
            public void onPlaybackComplete(PlayerClient mp) {
                applyQuietBarMode();
                Logger2.info(TAG, " onCompletion ");
                // Type is reset and state cleared before the ordered-song check, so the next
                // playNextVideo sees ADS rather than the finished one-off kind.
                resetTypeToAds();
                playEnded = true;
                curIdlePlayParams = null;
                player = null;
                mp.release();
                boolean isSong = hasOrderedSongs();
                if (isSong) {
                    Logger2.info(TAG, " isHandleCountDownVideo is true ");
                    return;
                }
                // The next clip starts only when no songs are ordered and the engine has no active
                // process.
                if(!PlaybackEngine.getInstance().hasActiveProcess()) playNextVideo();
            }
        });
        pc.setStopListener(new PlayerClient.StopListener() {
            @Override
            public void onStop(PlayerClient mp) {
                Logger2.info(TAG, " onRevoked ");
                applyQuietBarMode();
                resetTypeToAds();
                // A stop from a replaced player leaves the current player field alone.
                if (mp == player) {
                    player = null;
                }
            }
        });
        pc.addSeekCompleteListener(new PlayerClient.SeekCompleteListener() {
            @Override
            public void onSeekComplete(PlayerClient mp) {
                applyQuietBarMode();
                if (curType != Type.FIRE && curType != Type.COUNT_DOWN) {
                    String songType = "1";
                    if (song.getSongId() == 0 && blessing != IdlePlayParams.Blessing.NONE) {
                        songType = "8";
                    }
                    String serverIp = mp.getPlayingSongServerIp();
                    SongReportManager.getInstance().reportSongEnd(serverIp);
                    // Status is "1" after natural completion, "2" otherwise, and "3" for any
                    // player started by restartPlayback.
                    String status = playEnded ? "1" : "2";
                    if (restart) status = "3";
                    PlayTrackReporter reporter = new PlayTrackReporter();
                    reporter.trackSongEnd("" + song.getSongId(), song.getSongName(),
                            song.getArtistName(), "2", songType, status);
                }
            }
        });
        // Same recovery as completion, except playEnded is left as it was.
        pc.addErrorListener(new PlayerClient.ErrorListener() {
            @Override
            public void onError(PlayerClient mp, int what, int extra) {
                applyQuietBarMode();
                resetTypeToAds();
                player = null;
                curIdlePlayParams = null;
                mp.release();
                boolean isSong = hasOrderedSongs();
                if (isSong) {
                    Logger2.info(TAG, " isHandleCountDownVideo is true ");
                    return;
                }
                if(!PlaybackEngine.getInstance().hasActiveProcess()) playNextVideo();

            }
        });
        // Surfaces are bound before prepareAsync.
        bindThirdScreenSurface(pc);
        pc.prepareAsync(PlayType.NORMAL);
        player = pc;
        curIdlePlayParams = idlePlayParams;
        syncSmartLight();
    }

    /**
     * Queues and starts the countdown clip only outside party mode, third-party apps and
     * broadcast, and not while a fire clip is current.
     */
    public void startCountdownVideo() {
        boolean isPartyModel = ServiceLocator.getPartyService().isPartyModel();
        boolean isUseThirdApp = ServiceLocator.getGameService().isUseThirdApp();
        boolean isBroadcast = BroadcastManager.getInstance().isDirty();
        Logger2.info(TAG, " isPartyModel " + isPartyModel + " isUseThirdApp " + isUseThirdApp
                + " isBroadcast " + isBroadcast);
        if (!isPartyModel && !isUseThirdApp && !isBroadcast) {
            if (curType == Type.FIRE) {
                Logger2.error(TAG, " startCountdownVideo mCurType " + curType);
                return;
            }
            pendingType = Type.COUNT_DOWN;
            playNextVideo();
        }
    }

    public void startOpenRoomVideo() {
        if (curType == Type.FIRE) {
            Logger2.error(TAG, " startOpenRoomVideo mCurType " + curType);
            return;
        }
        pendingType = Type.OPEN_VIDEO;
        playNextVideo();
    }

    /**
     * Fire may replace any clip, including another fire clip; only a paused fire clip is left as
     * it is.
     */
    public void startFireVideo() {
        if (curType == Type.FIRE) {
            PlayerClient pc = player;
            if (pc != null && pc.isPaused()) {
                return;
            }
        }
        pendingType = Type.FIRE;
        playNextVideo();
    }

    /**
     * Only the main box plays. A pending kind overrides curType for this call, and curType changes
     * only when the built params have a non-empty path. A FIRE request that yields no clip falls
     * back to the ads loop; other kinds just return false, with the pending request already
     * consumed.
     */
    public final boolean playNextVideo() {
        boolean isMainBox = AddressManager.getInstance().getSettingsReader().isMainBox();
        if (!isMainBox) {
            Logger2.error(TAG, " isMainBox is false ");
            return false;
        }
        Type curTypeTmp = curType;
        Type needPlayType = consumePendingType();
        if (needPlayType != null) {
            curTypeTmp = needPlayType;
        }
        IdlePlayParams params = buildParamsForType(curTypeTmp);
        if (params != null && params.song != null && StringUtils.isNotEmpty(params.song.getSongPath())) {
            curType = curTypeTmp;
            startPlayback(params, false);
            return true;
        }
        switch (curTypeTmp) {
            case FIRE:
                playAdsVideo(true);
        }
        return false;
    }


    /**
     * Does not clear player itself; the stop listener does that for the current player.
     */
    public void stopPlayer() {
        PlayerClient pc = player;
        if (pc != null) {
            pc.stop2();
        }
    }


    /**
     * Until this runs, onIdle and the player-state callbacks do not reach this instance.
     */
    public void registerListeners() {
        SongOrderStateDispatcher.getInstance().addListener(this);
        PlayerStateManager.getInstance().addStateListener(this);
    }

    /**
     * The first switch after start forces the original track and sets the started flag; later
     * switches reapply the track type already held by the state manager.
     */
    public final void switchAudioTrack() {
        if (!PlayFlags.isStarted()) {
            PlayerStateManager.getInstance().switchTrack(TrackType.ORIGINAL, 2, 1, false);
            PlayFlags.markStarted();
        } else {
            PlayerStateManager.getInstance().switchTrack(PlayerStateManager.getInstance().getTrackType(), 2, 1, false);
        }
    }

    /**
     * Turns MV and one-off kinds back into ADS so the next automatic clip is an ad; FIRE stays
     * until a new request replaces it.
     */
    public final void resetTypeToAds() {
        if (curType == Type.MV || curType == Type.COUNT_DOWN || curType == Type.OPEN_VIDEO) {
            curType = Type.ADS;
        }
    }

    /**
     * Player state changes need no reaction here.
     */
    @Override
    public void onMuteChanged(boolean isMute) {

    }

    @Override
    public void onPauseChanged(boolean isPause) {

    }

    @Override
    public void onTrackChanged(TrackType track) {

    }
}
