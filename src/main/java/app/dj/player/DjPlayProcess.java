/*
 * Runs the playback of one ordered song from start to stop. startPlay builds a fresh PlayerClient
 * from the OrderedSong's values and registers prepared, seek-complete, video-running, completion
 * and error listeners. It then attaches the lyric surface, starts async preparation and sets the
 * room lights. The callbacks forward events to PlayEventDispatcher and report track start and end.
 * Completion and error both go through finishPlay, which releases the player and shows a toast if
 * hasError is set. Its runnable then marks the process finished, clears player and tells
 * DjPlayerService through onPlayProcessStopped. carouselMode must be set before start for showNext
 * to honour it.
 */
package app.dj.player;

import android.view.Surface;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;

import app.action.ActionSourceHolder;
import h.j.w.lyric.LyricController;
import app.play.listener.PlayEventDispatcher;
import app.player.PlayerStateManager;
import app.player2.PlayerClient;
import app.report.playback.PlayTrackReporter;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import device.display.DeviceType;
import task.executor.TaskHub;

/**
 * 单次播放事务管理类
 */
public class DjPlayProcess {
    public OrderedSong song;
    /**
     * Set to true by each finish path; the seek-complete report reads it to choose its end code.
     */
    public boolean finished;
    public boolean carouselMode;
    public DjPlayerService callback;
    public PlayerClient player;
    /**
     * Set only by playWithParams and never reset, so after one error every later finish shows the
     * toast and reports an error.
     */
    public boolean hasError;

    public DjPlayProcess(DjPlayerService callback, OrderedSong song){
        this.callback = callback;
        this.song = song;
        Logger2.debug("DjPlayProcess","DjPlayerService "+callback + " orderedSong " + song);
    }

    public final void finishPlay(Runnable callback) {
        finishPlayAndRun(callback, false);
    }

    /**
     * Releases the current player and shows the error toast when hasError is set, then runs
     * runnable on the calling thread. The runnable must not be null. The player field is not
     * cleared here, so callers null it inside their runnable.
     */
    public final void finishPlayAndRun(Runnable runnable, boolean noReleasePlayer) {
        if (player != null) {
            player.release();
            Logger2.info("DjPlayProcess", "handlePlayFinished mPlayer.release");
        }
        if (hasError) {
            Logger2.info("DjPlayProcess", "handlePlayFinished mPlayErr ");
            showPlayError();
        }
        runnable.run();
    }
    /**
     * 播放流程
     */
    public void startPlay(){
        prepareAndPlay(song.getSongPath());
    }

    /**
     * Any earlier player is released first, so this process owns one live PlayerClient; the
     * prepared listener ignores callbacks from any other instance.
     */
    public final void prepareAndPlay(String path) {
        if(player !=null){
            player.release();
        }
        player = new PlayerClient();

        PlayerParams params = null;
        int songID = song.getSongID();
        int musicVolume = song.getSongVolume();
        if (song.isOpeningVideo()) {
            //把音量调小
            musicVolume = 10;
        }
        // songID is passed both as an int and as its decimal string.
        params = new PlayerParams(true, musicVolume, song.getSongOrg(), song.getSongAcc(), songID, songID + "", null);
        params.setServerIp(song.getCategory());
        player.setParams(params);
        //一起唱点歌展示轮播不展示下一首歌
        if (!carouselMode) {
            final ITvControllerService controllerService = ServiceLocator.getTvControllerService();
            if (controllerService != null) {
                controllerService.showNext();
            }
        }

        player.setPreparedListener(new PlayerClient.PreparedListener() {
            @Override
            public void onPrepared2(PlayerClient mp) {
                Logger2.debug("DjPlayProcess", "innerStart onPrepared to play " + song.getSongTitle() + " path " + path);
                // On Rk3568 the track switch runs at prepare time, and the video-running listener
                // skips it there, so each device does it once per start.
                if (DeviceType.isRk3568()) {
                    reportVideoRunning(path);
                }
                // A player released by a later prepareAndPlay can still deliver this callback;
                // only the current player is detached, unpaused and announced.
                if (mp == player) {
                    mp.detach();
                    Logger2.debug("DjPlayProcess","innerStart started play  "+song.getSongTitle());
                    PlayerStateManager.getInstance().applyPause(false);
                    PlayEventDispatcher.getInstance().notifyPrepared(song);
                }
                // The stored music volume is reapplied after every prepare, whether or not the
                // player is current.
                PlayerStateManager.getInstance().setVolume(PlayerStateManager.getInstance().getMusicVolume(), false);
            }
        });
        player.addSeekCompleteListener(new PlayerClient.SeekCompleteListener() {
            @Override
            public void onSeekComplete(PlayerClient mp) {
                // End code: "3" in carousel mode, otherwise "1" once finished and "2" before. For
                // example, outside carousel mode a seek that completes before finish reports "2".
                String temp = isFinished() ? "1" : "2";
                if (carouselMode) {
                    temp = "3";
                }
                String orderPath = "1";
                //点歌轮播
                if (song.isPartyCarousel()) {
                    orderPath = "2";
                }
                new PlayTrackReporter().trackSongEnd(song.getSongID() + "", song.getSongTitle(), song.getArtistName(), orderPath, "2", temp);
            }
        });
        player.addVideoRunningListener(new PlayerClient.VideoRunningListener(){
            @Override
            public void onVideoRunning(PlayerClient player) {
                PlayEventDispatcher.getInstance().notifyVideoRunning(song);
                if(!DeviceType.isRk3568()){
                    reportVideoRunning(path);
                }
                //上报确认上报播放节目信息
                int type = PlayerStateManager.getInstance().getTrackType().ordinal();
                String orderPath = "1";
                //点歌轮播
                if (song.isPartyCarousel()) {
                    orderPath = "2";
                }
                new PlayTrackReporter().trackSongStart(song.getSongID() + "", song.getSongTitle(), song.getArtistName(), orderPath, "2");
                if (type == 1) {
                    ActionSourceHolder.getInstance().getVodAction().switchPlay(false);
                } else {
                    ActionSourceHolder.getInstance().getActionOperate().switchPlay(false);
                }

                // The tone level is put back to 0 at each video start, so a key change does not
                // carry over to the next song.
                if (PlayerStateManager.getInstance().getToneLevel() != 0) {
                    PlayerStateManager.getInstance().setToneLevel(0);
                }
            }
        });

        player.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
            @Override
            public void onPlaybackComplete(PlayerClient mp) {
                PlayEventDispatcher.getInstance().notifyCompletion(false, song);
                Logger2.debug("DjPlayProcess","innerStart onCompletion play  "+song.getSongTitle() + " path " + path);
                mp.getParams();
                Logger2.debug("DjPlayProcess","onCompletion "+"  position = " + player.getPosition() + " " + song.getSongTitle() +" path "+path);
                // Normal end: the player is released, then the process is marked finished and the
                // service is told, with hasError still false unless an error was recorded.
                finishPlay(new Runnable() {
                    @Override
                    public void run() {
                        finished = true;
                        player = null;
                        callback.onPlayProcessStopped(DjPlayProcess.this, hasError);
                    }
                });
            }
        });

        player.addErrorListener(new PlayerClient.ErrorListener() {
            @Override
            public void onError(PlayerClient mp, int codeType, int what) {
                PlayEventDispatcher.getInstance().notifyCompletion(true, song);
                Logger2.debug("DjPlayProcess","innerStart onError play  "+ song.getSongTitle() +" path "+path + " codeType:" + codeType + " what " + what);
                // The error path does not retry; playWithParams records the error and finishes the
                // process.
                playWithParams(mp.getParams());
            }
        });

        // The data source and surface must be set before prepareAsync so the first frame has
        // somewhere to render.
        player.setDataSource(path);
        attachSurface(player);
        player.prepareAsync(PlayType.NORMAL);
        int lightCode = song.getmLightCode();
        Logger2.debug("DjPlayProcess", "DjPlayProcess prepareAsync  lightCode "+lightCode);
        ICenterControlService service = ServiceLocator.getCenterControlService();
        // With AI lights on, the song's own light code is sent. Otherwise, in pause-light mode,
        // the last light code is resent, but only when it is positive.
        if (service != null && service.isAiLightOpen()) {
            service.sendSmartLightByCode(lightCode);

        } else if (service != null && service.isPauseLight()) {
            int lastLightCode = ServiceLocator.getCenterControlService().getLastLightCode();
            if (lastLightCode > 0) {
                ServiceLocator.getCenterControlService().sendLightCode(lastLightCode, true);
            }
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * params must not be null, since its fields are read for the log. The finish runs at once on a
     * worker thread; on the main thread it is moved to the IO executor so release and the callback
     * stay off the main thread.
     */
    public final void playWithParams(PlayerParams params) {
        hasError = true;
        Logger2.debug("DjPlayProcess", "params = " + params.lyricsPath + "  params.mediaID:" + params.segmentCount);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                finishPlay(new Runnable() {
                    @Override
                    public void run() {
                        finished = true;
                        player = null;
                        callback.onPlayProcessStopped(DjPlayProcess.this, hasError);
                    }
                });
            }
        };
        if (!ThreadUtils.isMainThread()) {
            task.run();
        } else {
            TaskHub.getIoExecutor().execute(task);
        }
    }

    public OrderedSong getSong() {
        return song;
    }

    public void setCarouselMode(boolean carouselMode) {
        this.carouselMode = carouselMode;
    }

    /**
     * If the lyric surface is missing or invalid, the player is left with no surface and only an
     * error is logged.
     */
    public final void attachSurface(PlayerClient player) {
        Surface isf = LyricController.getSurface();
        if(isf!=null && isf.isValid()){
            player.setSurface(isf);
        }else{
            Logger2.error("DjPlayProcess","ThirdScreen surface = "+isf);
        }
    }
    /**
     * Switches to the current track type using the song's accompaniment and original values; with
     * no song it only logs.
     */
    public final void reportVideoRunning(String path) {
        if (song == null) {
            Logger2.error("DjPlayProcess"," path " + path);
            return;
        }
        Logger2.debug("DjPlayProcess","innerStart OnVideoRunning play  "+song.getSongTitle() +" path "+path + " id " + song.getId());
        PlayerStateManager
                .getInstance()
                .switchTrack(PlayerStateManager.getInstance().getTrackType(), song.getSongAcc(), song.getSongOrg(),false);
    }

    public final void showPlayError() {
        // Posted to the main executor because the toast must be shown there, and this can run from
        // the IO thread via playWithParams.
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

    public void start(){
        Logger2.debug("DjPlayProcess","start");
        startPlay();
    }
    public void stop(Runnable runnable){
        stopPlayer(runnable, false);
    }

    /**
     * 停止播放器
     */
    public void stopPlayer(final Runnable runnable, boolean noReleasePlayer) {
        Logger2.debug("DjPlayProcess"," stop Thread " + Thread.currentThread().getId());

        finishPlayAndRun(new Runnable() {
            @Override
            public void run() {
                finished = true;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }, noReleasePlayer);
        if (player != null) {
            player.release();
            Logger2.info("DjPlayProcess", "stop mPlayer.release");
        }
    }
}
