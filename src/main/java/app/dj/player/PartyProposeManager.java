/*
 * Plays birthday and proposal theme videos on one shared PlayerClient owned by a singleton.
 * enqueueTheme turns a Party.Theme into a queue of up to two PlayMedia, the start video then the
 * main video. playByModel and playTheme take the next item and prepare it, and the completion
 * listener takes and plays the following one, so the start video leads into the main video. When a
 * non-start item is prepared it is muted and the TV controller shows the propose content for
 * videoUrl. Errors show a toast, stop the birthday or proposal mode and pass the error to the
 * PlaybackListener. reportMessage may also place a silent call.
 */
package app.dj.player;

import android.annotation.SuppressLint;

import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

import app.party.listener.PlaybackListener;
import app.player.PlayerStateManager;
import app.player2.PlayerClient;
import app.report.playback.PlayTrackReporter;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.call.manager.CallManager;
import device.chip.ChipClient;
import task.executor.TaskHub;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 包厢求婚生日播放管理器
 */
public class PartyProposeManager {

    /**
     * The holder idiom creates INSTANCE on the first getInstance call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    public static final class SingletonHolder {
        public static final PartyProposeManager INSTANCE = new PartyProposeManager();
    }
    public static PartyProposeManager getInstance() {
        return PartyProposeManager.SingletonHolder.INSTANCE;
    }
    public PartyProposeManager(){
        initPlayer();
    }

    /**
     * "3" in birthday mode, otherwise "4". Set when video starts running and reused by the
     * seek-complete report, so it stays null until a video has run.
     */
    public String modelCode;

    /**
     * FIFO queue of media still to play; index 0 is played next.
     */
    public List<PartyProposeManager.PlayMedia> pending = new LinkedList<>();
    public PartyProposeManager.PlayMedia currentMedia;
    public Party.Theme theme;
    /**
     * Set through setVideoUrl and handed to showProposeContent. It is separate from each
     * PlayMedia's own videoUrl, which is the file actually played.
     */
    public String videoUrl;
    public PlaybackListener callback;
    public PlayerClient player;

    public final void reportMessage(final String message, boolean isBirthday) {
        // A call is placed only when party calls are enabled and checkPartyCall accepts this mode.
        // It is skipped when the current call can't be cancelled or the stop-soft-call-waiter
        // setting is on, and it runs on the IO executor.
        if (AddressManager.getInstance().getSettingsReader().isPartyCall() && AddressManager.getInstance().checkPartyCall(isBirthday)) {
            if (!CallManager.getInstance().canCancelCall()) {
                return;
            }
            if (AddressManager.getInstance().getSettingsReader().isStopSoftCallWaiter()) {
                return;
            }
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    CallManager.getInstance().callSilently(message);
                }
            });
        }
    }

    public String getVideoUrl(){
        return videoUrl;
    }
    public Party.Theme getTheme(){
        return theme;
    }

    public String getThemeName(){
        if (theme != null) {
            return theme.getName();
        }
        return null;
    }
    /**
     * Returns null on an empty queue.
     */
    public final PartyProposeManager.PlayMedia pollNext() {
        if(pending.size()>0){
            return pending.remove(0);
        }
        return null;
    }

    /**
     * 一秒后关闭暂停角标
     */
    @SuppressLint("CheckResult")
    public final void hidePauseCornerDelayed() {
        // The timer waits on the IO scheduler and delivers on the main thread for the UI call. The
        // subscription is not kept, so it can't be cancelled.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(sp -> {
                    ITvControllerService controllerService = ServiceLocator.getTvControllerService();
                    if (controllerService != null) {
                        controllerService.hidePauseCorner();
                    }
                });
    }
    public class PlayMedia {
        /**
         * true for the theme's start video, false for the main video.
         */
        public final boolean startVideo;
        public String videoUrl;

        @Override
        public String toString() {
            return "PlayMedia{" +
                    "isStartVideo=" + startVideo +
                    ", videoUrl='" + videoUrl + '\'' +
                    '}';
        }

        public PlayMedia(boolean startVideo, String videoUrl) {
            this.startVideo = startVideo;
            this.videoUrl = videoUrl;
        }
    }
    public final void initPlayer() {
        // Does nothing once a player exists, so playTheme can call it each time without
        // registering the listeners twice.
        if (player == null) {
            player = new PlayerClient();
            player.setPreparedListener(new PlayerClient.PreparedListener() {
                @Override
                public void onPrepared2(PlayerClient mp) {
                    Logger2.info("BirthdayProposeManager"," onPrepared   mp " + mp);
                    // Only for the main video: it is muted, the pause corner is hidden after one
                    // second and the propose content is shown.
                    if (currentMedia!=null && currentMedia.startVideo == false) {
                        mp.applyMuteState(true);
                        hidePauseCornerDelayed();
                        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                        tvControllerService.showProposeContent(videoUrl);
                    }
                    mp.detach();
                    PlayerStateManager.getInstance().setVolume(PlayerStateManager.getInstance().getMusicVolume(), false);
                }
            });
            player.addVideoRunningListener(new PlayerClient.VideoRunningListener(){
                @Override
                public void onVideoRunning(PlayerClient player) {
                    Logger2.info("BirthdayProposeManager"," OnVideoRunning   mp " + player);
                    if(callback!=null){
                        callback.onStart();
                    }
                    if (theme != null) {
                        if(PartyManager.getInstance().isBirthdayModel()){
                            modelCode = "3";
                        } else {
                            modelCode = "4";
                        }
                        new PlayTrackReporter().trackSongStart("", theme.getName(), "", "1", modelCode );
                    }
                }
            });
            player.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
                @Override
                public void onPlaybackComplete(PlayerClient mp) {
                    Logger2.error("BirthdayProposeManager"," onCompletion   mp " + mp);
                    // Chains the queue. For a theme with both URLs the queue is [start, main];
                    // playByModel plays start, its completion plays main, and after main the queue
                    // is empty, so playback stops there.
                    PartyProposeManager.PlayMedia play = pollNext();
                    if (play != null) {
                        PartyProposeManager.this.playTheme(theme, play);
                    }

                }
            });

            player.setStopListener(new PlayerClient.StopListener() {
                @Override
                public void onStop(PlayerClient mp) {
                    Logger2.error("BirthdayProposeManager"," onRevoked   mp " + mp);
                }
            });

            player.addSeekCompleteListener(new PlayerClient.SeekCompleteListener() {
                @Override
                public void onSeekComplete(PlayerClient mp) {
                    if (theme != null) {
                        new PlayTrackReporter().trackSongEnd("", theme.getName(), "", "1", modelCode, "2");
                    }
                }
            });

            // Any player error ends the whole theme session, not just the current item.
            player.addErrorListener(new PlayerClient.ErrorListener() {
                @Override
                public void onError(PlayerClient mp, int what, int extra) {
                    Logger2.error("BirthdayProposeManager"," onError   what " + what + " extra " + extra);
                    showPlayFailedToast();
                    PartyManager.getInstance().stopBirthdayPropose();
                    if (callback != null) {
                        callback.onError("onError   what " + what + " extra " + extra);
                    }
                }
            });

        }
    }

    public boolean hasTheme(){
        return theme !=null;
    }

    public void playTheme(Party.Theme partyTheme, PartyProposeManager.PlayMedia media){
        // A theme without a non-blank start video URL is rejected even when the main video is
        // being played. In that case it shows a toast, stops the mode and plays nothing. media
        // must not be null once this check passes.
        if(partyTheme==null || StringUtils.isBlank(partyTheme.getStartvideourl())){
            Logger2.error("BirthdayProposeManager","partyMvEntity  is null ");
            showPlayFailedToast();
            ServiceLocator.getPartyService().stopBirthdayPropose();
            return;
        }
        initPlayer();
        // The previous video is stopped and reset so the same player can take a new data source.
        stopVideo();
        this.theme = partyTheme;
        this.currentMedia = media;
        // Theme videos use fixed parameters and the LOCAL play type instead of song values.
        PlayerParams params = new PlayerParams(false, 5, 1, 2, 0, "", null);
        player.setDataSource(media.videoUrl);
        player.setParams(params);
        player.prepareAsync(PlayType.LOCAL);

    }

    /**
     * Leaves the pending queue and the player untouched.
     */
    public void clearCurrent() {
        theme = null;
        currentMedia = null;
    }

    /**
     * 停止当前播放的视频
     */
    public void stopVideo(){
        Logger2.error("BirthdayProposeManager"," stopVideo ---" + player);
        if(player!=null){
            // Stops, resets and clears the backend but keeps the PlayerClient instance and its
            // listeners for reuse.
            player.stop2();
            player.reset2();
            player.clearBackend();
        }
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setTheme(Party.Theme theme) {
        this.theme = theme;
        // Setting a theme also rebuilds the pending queue from it.
        enqueueTheme(theme);
    }

    public void enqueueTheme(Party.Theme partyTheme){
        if (partyTheme == null) {
            Logger2.error("BirthdayProposeManager", "  partyTheme is null ");
            return;
        }
        String startVideo = partyTheme.getStartvideourl();
        String videoUrl = partyTheme.getVideourl();
        // The queue is cleared only for a non-null theme, and the start video is added before the
        // main video. A theme with neither URL leaves the queue empty.
        pending.clear();
        if(StringUtils.isNotEmpty(startVideo)){
            pending.add(new PartyProposeManager.PlayMedia(true, startVideo));
        }
        if(StringUtils.isNotEmpty(videoUrl)){
            pending.add(new PartyProposeManager.PlayMedia(false, videoUrl));
        }
    }

    public final void showPlayFailedToast(){
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(AppInstance.getApplication(), "播放失败，请点播其他歌曲！");
            }
        });
    }

    public void playByModel(PartyModelEnum modelEnum) {
        // Nothing plays on an unknown chip or without a theme. An empty queue is refilled, so a
        // replay starts again from the start video.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        if (theme == null) {
            Logger2.error("BirthdayProposeManager", " mPartyTheme is null ");
            return;
        }
        if (pending.isEmpty()) {
            enqueueTheme(theme);
        }
        playTheme(theme, pollNext());
        // The call report runs after playTheme even if it rejected the theme, and only for
        // BIRTHDAY and PROPOSE.
        if (modelEnum == PartyModelEnum.BIRTHDAY) {
            reportMessage("包厢有人过生日", true);
        } else if (modelEnum == PartyModelEnum.PROPOSE) {
            reportMessage("包厢有人求婚", false);
        }
    }
}
