/*
 * Shared singleton that drives ordered-song playback one PlayProcess at a time. tryProceed peeks
 * the first playable song from the play service, starts a PlayProcess for it and records it in
 * currentProcess. When nothing is playable it clears currentProcess and signals idle instead.
 * Skips, stops and suspends go through stopPlaying, which ends the current process and then runs a
 * follow-up task, for a skip one that advances the list and starts the next process. As a
 * song-list listener it starts playback when songs arrive or downloads finish, and reports queue
 * changes to MusicApi on the IO executor.
 */
package app.play;

import android.util.SparseArray;

import com.pelmezo.biz_play.IdleVideoPlayManager;
import com.pelmezo.lib_common.cypresscloud.entity.request.OperateSongEntity;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.music.cache.MusicApi;
import app.party.manager.SongListChangedListener;
import app.play.order.SongListManager2;
import app.play.order.SongOrderStateDispatcher;
import app.player.PlayerStateManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;
import task.executor.TaskHub;

import java.util.UUID;

public class PlaybackService implements SongListChangedListener {
    public String instanceId;
    /**
     * Created at class load, so the constructor's song-list registration happens once.
     */
    public static PlaybackService instance = new PlaybackService();
    /**
     * volatile so writes made in stop callbacks are seen by PlaybackEngine.requestNext on other
     * threads.
     */
    public volatile boolean nexting = false;
    /**
     * Replaced by each tryProceed that finds a song. Cleared by tryProceed with no song, by
     * restartPlayback and by stopCurrentPlay.
     */
    public PlayProcess currentProcess;
    public boolean disabled;
    /**
     * Set by start and never cleared here, so requestPlayback runs from start only the first time.
     */
    public boolean started;
    public boolean suspended = false;

    public PlaybackService() {
        // The setting is read once at construction; if service mode is enabled later, this
        // instance receives no song-list callbacks.
        if (AddressManager.getInstance().getSettingsReader().isServiceModeEnabled()) {
            SongListManager2.getInstance().addSongListListener(this);
        }
        System.currentTimeMillis();
        instanceId = UUID.randomUUID().toString();
    }

    public static PlaybackService getInstance() {
        return instance;
    }

    /**
     * isRestart becomes the new process's suppress-next flag; only restartPlayback passes true.
     */
    public final void tryProceed(boolean isRestart) {
        OrderedSong song = ServiceLocator.getPlayService().peekFirstPlayableSong();
        // An empty or unplayable list leaves no process and tells SongOrderStateDispatcher the
        // queue is idle.
        if (song == null) {
            currentProcess = null;
            Logger2.debug("Service", "Service tryProceed SongOrderService peekFirstPlayableSong is null");
            SongOrderStateDispatcher.getInstance().notifyIdle(true);
            return;
        }
        prepareSongHook();
        Logger2.debug("Service", "tryProceed ready to play process " + song.getSongID() + ":" + song.getSongTitle());
        PlayProcess process = new PlayProcess(this, song);
        process.setListener(this);
        process.setSuppressNext(isRestart);
        process.start();
        // Assigned only after start(), so during start() currentProcess still holds the previous
        // value.
        currentProcess = process;
        SongOrderStateDispatcher.getInstance().notifyIdle(false);
    }

    public void requestPlayback() {
        doTryProcess2();
    }

    public void doTryProcess2() {
        Logger2.debug("Service", "doTryProcess: requestAudioFocus success, tryProceed");
        tryProceed(false);
    }

    public void doTryProcessRestart(boolean isRestart) {
        Logger2.debug("Service", "doTryProcess: requestAudioFocus success, tryProceed " + "isRestart " + isRestart);
        tryProceed(isRestart);
    }

    public OrderedSong getCurrentSong() {
        PlayProcess process = currentProcess;
        return process == null ? null : process.getSong();
    }

    /**
     * The advance happens inside stopPlaying's completion task. It moves the list on before
     * doTryProcess2, so the peek sees the next song, and clears nexting last, so requestNext calls
     * during the switch are ignored. The class lock serializes this with stopCurrentPlay's task.
     */
    public final void playNext() {
        Logger2.debug("Service", "Service innerNext");
        stopPlaying(new Runnable() {
            @Override
            public void run() {
                synchronized (PlaybackService.class) {
                    Logger2.debug("Service", "Service innerNext Runnable");
                    ServiceLocator.getPlayService().moveToNext();
                    doTryProcess2();
                    nexting = false;
                    Logger2.debug("Service", "synchronized (Service.class)   isNexting:" + nexting);
                }
            }
        });
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isNexting() {
        return nexting;
    }

    /**
     * Active means a process exists and isPlaying() is false, the same state in which stopPlaying
     * calls stop on it.
     */
    public boolean hasActiveProcess() {
        PlayProcess process = currentProcess;
        return process != null && !process.isPlaying();
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void skipToNext() {
        playNext();
    }

    @Override
    public void onDownloadComplete() {
        Logger2.debug("Service", "Service onDownloadComplete");
        // No automatic start when PartyModeChecker forbids local playback.
        if (!PartyModeChecker.canPlayLocally()) {
            Logger2.info("Service", " onDownloadComplete isDoPlayProcess  false");
            return;
        }
        PlayProcess process = currentProcess;
        // A process is started only if none exists or the current one reports isPlaying(), the
        // same test used by tryResume and tryProceedIfIdle.
        if (process == null || process.isPlaying()) {
            Logger2.debug("Service", "Service onDownloadComplete doTryProcess");
            doTryProcess2();
        }
    }

    @Override
    public void onOrderedSongAdded(int index) {
        OrderedSong song = ServiceLocator.getPlayService().peekFirstPlayableSong();
        // Returns early when there is no first playable song or its path is blank; index is only
        // logged.
        if (song == null || StringUtils.isBlank(song.getSongPath())) {
            Logger2.error("Service", " songPath " + (song == null ? null : song.getSongPath()));
            return;
        }
        if (!PartyModeChecker.canPlayLocally()) {
            Logger2.info("Service", " onOrderedSongAdded isDoPlayProcess  false");
            return;
        }
        PlayProcess process = currentProcess;
        if (process == null || process.isPlaying()) {
            Logger2.info("Service", "onOrderedSongAdded  position " + index);
            doTryProcess2();
        }
    }

    @Override
    public void onOrderedSongMoved(int i, int i2) {

    }

    @Override
    public void onOrderedSongCountChanged(int oldCount, int newCount) {
        // Only a drop to zero counts: the service reports idle and asks MusicApi, on the IO
        // executor, to clear the remote queue for this device's local IP.
        if (newCount == 0) {
            SongOrderStateDispatcher.getInstance().notifyIdle(true);
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    MusicApi.getInstance().clearQueue(new OperateSongEntity(0, 0, AddressManager.getInstance().getLocalIp()));
                }
            });
        }
    }

    @Override
    public void onOrderedSongRemoved(int songPos, int orderId) {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The removed order id is sent in both id fields of the request.
                MusicApi.getInstance().updateSongClick(new OperateSongEntity(orderId, orderId, AddressManager.getInstance().getLocalIp(), 1));
            }
        });
    }

    @Override
    public void onRemovedOrders(int removedCount, SparseArray<OrderedSong> sparseArray) {
        // Any removal, of one order or many, clears the whole remote queue.
        if (removedCount > 0) {
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    MusicApi.getInstance().clearQueue(new OperateSongEntity(0, 0, AddressManager.getInstance().getLocalIp()));
                }
            });
        }
    }

    @Override
    public void onRandomSortComplete() {

    }

    public void prepareSongHook() {

    }

    public void tryProceedIfIdle() {
        PlayProcess process = currentProcess;
        if (process == null || process.isPlaying()) {
            doTryProcess2();
        }
    }

    public void finishProcess(PlayProcess process, boolean error) {
        // A pause on the player is cleared before moving on. moveToNext receives !error, so an
        // error end passes false, and then the next playable song is started.
        if (PlayerStateManager.getInstance().isPaused()) {
            PlayerStateManager.getInstance().applyPause(false);
        }
        ServiceLocator.getPlayService().moveToNext(!error);
        doTryProcess2();
    }

    public void startProcess() {
        tryProceed(false);
    }

    public void suspendPlayback() {
        // Once the stop completes, the idle video player is stopped if there is no process or it
        // reports isPlaying(); otherwise SongListManager2 is moved on through moveToNext3.
        stopPlaying(new Runnable() {
            @Override
            public void run() {
                PlayProcess process = currentProcess;
                if (process == null || process.isPlaying()) {
                    Logger2.info("Service", "   mPlayProcess " + currentProcess);
                    IdleVideoPlayManager.getInstance().stopPlayer();
                } else {
                    SongListManager2.getInstance().moveToNext3();
                }
            }
        });
    }

    public void restartPlayback() {
        Logger2.debug("Service", "  restart   thread   " + Thread.currentThread().getId());
        ITvControllerService controller = ServiceLocator.getTvControllerService();
        if (null != controller) {
            controller.showReplay();
        }
        // Only a process reporting isPlaying() false is stopped and replaced. Its callback clears
        // nexting and currentProcess, then tryProceed(true) starts the first playable song again
        // with suppress-next set. With no such process, the idle video is restarted instead.
        if (currentProcess != null && !currentProcess.isPlaying()) {
            currentProcess.stopPlayback(() -> {
                nexting = false;
                currentProcess = null;
                Logger2.debug("Service", "after mPlayProcess.stop() , doTryProcess()");
                doTryProcessRestart(true);
            }, true);
        } else {
            IdleVideoPlayManager.getInstance().restartPlayback();
        }
    }

    public void tryResume() {
        PlayProcess process = currentProcess;
        if (process == null || process.isPlaying()) {
            doTryProcess2();
        }
    }

    public void setNexting(boolean nexting) {
        this.nexting = nexting;
    }

    public final void start() {
        if (started) {
            Logger2.error("Service", "Service has been started before!");
            return;
        }
        started = true;
        requestPlayback();
    }

    public void stopCurrentPlay() {
        // Runs under the same class lock as playNext's task and leaves no current process and
        // nexting false; no next song is started.
        stopPlaying(() -> {
            synchronized (PlaybackService.class) {
                Logger2.debug("Service", "Service stopCurrentPlay Runnable");
                nexting = false;
                currentProcess = null;
                Logger2.debug("Service", "synchronized (Service.class)   isNexting:" + nexting);
            }
        });
    }

    public void stopPlaying(Runnable doneTask) {
        Logger2.debug("Service", "  stopPlaying    isNexting   " + nexting);
        // A process whose isPlaying() is false is handed doneTask through stop. With no process,
        // doneTask runs at once on the calling thread.
        if (currentProcess != null && !currentProcess.isPlaying()) {
            Logger2.debug("Service", "stopPlaying mPlayProcess.stop");
            currentProcess.stop(doneTask);
        } else if (currentProcess == null) {
            Logger2.debug("Service", "  IdleVideoPlayManager  next ");
            doneTask.run();
        } else {
            // A process exists but has already ended: clear the nexting flag before continuing
            Logger2.debug("Service", " else：： isNexting = false;");
            nexting = false;
            doneTask.run();
        }
    }
}
