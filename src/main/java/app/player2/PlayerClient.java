/*
 * Client-side handle for one player slot, identified by playerIndex. prepare obtains a
 * PlayerBackend from PlayerManager2 and the client then forwards commands to it. It also
 * implements the engine's IPlayerClient callbacks, turning them into listener events and PlayClock
 * updates, so playback position is tracked locally. prepareAsync, prepareBackground, stop2 and
 * setSourcePath queue their work on one static single-thread executor shared by all clients, so
 * that work runs in submission order; everything else runs on the caller's thread. Slot 0 is the
 * main player and also drives MediaController, PlayerStateManager and the mute state.
 */
package app.player2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.player.PlayerStateManager;
import device.display.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

/**
 * @Description 播放客户端，经由 PlayerBackend 操作底层播放引擎，部分命令投递到统一的后台命令执行线程执行
 */
public class PlayerClient implements PlayerContract.IPlayerClient {
    public interface PlaybackCompleteListener {
        void onPlaybackComplete(PlayerClient player);
    }

    public interface SeekCompleteListener {
        void onSeekComplete(PlayerClient player);
    }

    public interface PreparedListener {
        void onPrepared2(PlayerClient player);
    }

    public interface ErrorListener {
        void onError(PlayerClient player, int codeType, int what);
    }

    public interface VideoRunningListener {
        void onVideoRunning(PlayerClient player);
    }

    public interface StopListener {
        void onStop(PlayerClient player);
    }

    /**
     * Shared by every instance: queued commands from different clients run one at a time in FIFO
     * order, so a prepare on one index cannot overlap a stop on another. The thread gets maximum
     * priority and a fixed name.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(
            new ThreadFactory() {
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    Thread ret = new Thread(r, "mp-bg-task-runner");
                    ret.setPriority(Thread.MAX_PRIORITY);
                    return ret;
                }
            }
    );

    /**
     * Slot this client addresses in the backend and in PlayerManager2; index 0 turns on the
     * main-player side effects.
     */
    private int playerIndex = 0;

    /**
     * Copy-on-write lists let callbacks iterate while listeners are added; the synchronized blocks
     * around add also make its contains-then-add check atomic.
     */
    private CopyOnWriteArrayList<PlaybackCompleteListener> playbackCompleteListeners = new CopyOnWriteArrayList<>();

    private CopyOnWriteArrayList<ErrorListener> errorListeners = new CopyOnWriteArrayList<>();

    private PreparedListener preparedListener;

    /**
     * Unlike the other listener lists this is a plain ArrayList, and both adding and iterating go
     * through synchronized on the list.
     */
    private List<VideoRunningListener> videoRunningListeners = new ArrayList<>();

    private CopyOnWriteArrayList<SeekCompleteListener> seekCompleteListeners = new CopyOnWriteArrayList<>();

    private Surface surface;
    /**
     * Passed to prepareSource and read by isPaused and getPlayerParams.
     */
    private PlayerParams params;
    private SurfaceView surfaceView;
    private BroadcastInfo broadcastInfo;
    public StopListener stopListener;
    /**
     * Local copy of the mute state; prepare reads it from the backend for slot 0, and setMute
     * updates it only while a backend is held.
     */
    private boolean muted;

    public PlayerClient() {
        playerIndex = 0;
    }

    public PlayerClient(int index) {
        playerIndex = index;
    }

    /**
     * Guard used throughout: the command is dropped unless this client still owns its slot in the
     * backend, so a client replaced by another at the same index cannot affect the new owner.
     */
    public void setLooping(boolean loop) {
        PlayerBackend backend = backendRef.get();
        if (backend != null && backend.getClient(playerIndex) == this) {
            backend.setLooping(playerIndex, loop);
        }
    }

    /**
     * Returns false when no backend has been acquired; otherwise it returns the backend's
     * applyMute result.
     */
    public boolean applyMuteState(boolean muted) {
        PlayerBackend backend = backendRef.get();
        if (backend != null) {
            return backend.applyMute(playerIndex, muted);
        }
        return false;
    }

    public void addPlaybackCompleteListener(PlaybackCompleteListener listener) {
        synchronized (playbackCompleteListeners) {
            if (!playbackCompleteListeners.contains(listener)) {
                playbackCompleteListeners.add(listener);
            }
        }
    }

    public void addErrorListener(ErrorListener listener) {
        synchronized (errorListeners) {
            if (!errorListeners.contains(listener)) {
                errorListeners.add(listener);
            }
        }
    }

    public void setPreparedListener(PreparedListener listener) {
        preparedListener = listener;
    }

    public void setStopListener(StopListener stopListener) {
        this.stopListener = stopListener;
    }

    public void addSeekCompleteListener(SeekCompleteListener listener) {
        if (!seekCompleteListeners.contains(listener)) {
            seekCompleteListeners.add(listener);
        }
    }

    public void addVideoRunningListener(VideoRunningListener listener) {
        synchronized (videoRunningListeners) {
            if (!videoRunningListeners.contains(listener)) {
                videoRunningListeners.add(listener);
            }
        }
    }

    public void setParams(PlayerParams params) {
        this.params = params;
    }

    /**
     * The surface is stored even without a backend, so prepare can attach it later for slots other
     * than 0.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
        PlayerBackend backend = backendRef.get();
        if (backend != null) {
            backend.setSurface(playerIndex, surface);
        }
    }

    /**
     * A null view is ignored, and any earlier view is kept.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        if (surfaceView != null) {
            this.surfaceView = surfaceView;
        }
    }

    /**
     * For slot 0 on Rk3568 these decide what prepare does: a lost surface makes it clear the
     * surface, otherwise a pending one is passed to the backend.
     */
    private Surface pendingSurface;
    private boolean surfaceLost;

    /**
     * Setting a new pending surface cancels an earlier loss recorded by dropPendingSurface.
     */
    public void setPendingSurface(Surface surface) {
        surfaceLost = false;
        this.pendingSurface = surface;
    }

    /**
     * Acts only while this client owns the slot. After detaching, the backend is asked again for
     * the client at this index. For slot 0, if that client reports isPaused, scoring is restarted
     * through startMedia.
     */
    public void detach() {
        PlayerBackend backend = backendRef.get();
        if (backend != null && backend.getClient(playerIndex) == this) {
            backend.detachClient(playerIndex);
            // 开始记录播放时长
            clock.start();

            PlayerContract.IPlayerClient backingClient = backend.getClient(playerIndex);
            if (backingClient != null) {
                if (backingClient.isPaused()) {
                    if (playerIndex == 0) {
                        MediaController.getInstance().startMedia();
                    }
                }
            }
        }
    }

    /**
     * Set by stop2 and cleared only by reset2. While it is set, onPrepared returns early, so a
     * prepare that completes after a stop triggers no prepared side effects.
     */
    private boolean stopped;

    /**
     * The flag and clock change immediately on the caller's thread. The backend stop is queued on
     * the executor behind any earlier queued prepare, and it is skipped if another client owns the
     * slot by the time it runs.
     */
    public void stop2() {
        stopped = true;
        clock.stop();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                PlayerBackend backend = backendRef.get();
                if (backend != null && backend.getClient(playerIndex) == PlayerClient.this) {
                    backend.stopPlayback(playerIndex);
                    if (playerIndex == 0) {
                        MediaController.getInstance().stopMedia();
                    }
                }
            }
        });
    }

    /**
     * Set by prepare and cleared by clearBackend or release. Non-null means this client holds an
     * acquired backend, and both setDataSource methods then throw.
     */
    private AtomicReference<PlayerBackend> backendRef = new AtomicReference<>();

    /**
     * This engine callback carries error codes: it logs them and passes them to each error
     * listener; prepare also calls it with 0 and 0 when no backend can be acquired.
     */
    @Override
    public void setPosition(int codeType, int what) {
        Logger2.info("MediaPlayer", "onError " + " codeType " + codeType + " what " + what);
        synchronized (errorListeners) {
            for (ErrorListener listener : errorListeners) {
                listener.onError(this, codeType, what);
            }
        }
    }

    /**
     * 回调内部stop，是引擎接口里面的回调
     */
    @Override
    public void stop() {
        clock.stop();
        PlayerBackend backend = backendRef.get();
        // The stop listener is called only while a backend is held, so stop callbacks after
        // release or clearBackend reach no listener.
        if (backend != null && stopListener != null) {
            stopListener.onStop(this);
        }
    }

    @Override
    public PlayerParams getPlayerParams() {
        return params;
    }

    @Override
    public void setTrack(TrackType type, int track, int value) {
        PlayerBackend backend = backendRef.get();

        if (backend != null) {
            backend.notifyTrackInfo(playerIndex, type, track, value);
        }
    }

    /**
     * Each call fires every seek-complete listener and then returns false.
     */
    @Override
    public boolean isPlaying() {
        if (seekCompleteListeners != null && seekCompleteListeners.size() > 0) {
            for (SeekCompleteListener seekCompleteListener : seekCompleteListeners) {
                seekCompleteListener.onSeekComplete(this);
            }
        }
        return false;
    }

    /**
     * Reports the live flag of the current params, and false when no params are set.
     */
    @Override
    public boolean isPaused() {
        return params == null ? false : params.live;
    }

    @Override
    public void startPlayback() {
        Logger2.info("MediaPlayer", "onVideoRunningListener");
        synchronized (videoRunningListeners) {
            for (VideoRunningListener videoRunningListener : videoRunningListeners) {
                videoRunningListener.onVideoRunning(this);
            }
        }
    }

    private String serverIp;

    /**
     * The IP is fetched from the backend and cached once non-empty; an empty or null result is
     * fetched again on the next call. Nothing shown here clears the cached value.
     */
    @Override
    public String getPlayingSongServerIp() {
        if (!TextUtils.isEmpty(serverIp)) {
            return serverIp;
        }

        PlayerBackend backend = backendRef.get();
        if (backend != null && backend.getClient(playerIndex) == this) {
            serverIp = backend.getServerIp(playerIndex);
        }
        return serverIp;
    }

    /**
     * 实际上是播放引擎回调上来的onPlayBackComplete回调
     */
    @Override
    public void reset() {
        // 停止记录播放数据
        clock.stop();
        Logger2.info("MediaPlayer", "onPlayBackComplete");
        // Listeners run while the list lock is held, so an addPlaybackCompleteListener from
        // another thread waits until all of them have run.
        synchronized (playbackCompleteListeners) {
            for (PlaybackCompleteListener listener : playbackCompleteListeners) {
                listener.onPlaybackComplete(this);
            }
        }
    }

    /**
     * Passes the delay to backend.seekTo unchanged: 200 becomes seekTo(playerIndex, 200).
     */
    @Override
    public void setAudioDelay(int audioDelay) {
        PlayerBackend backend = backendRef.get();

        if (backend != null) {
            backend.seekTo(playerIndex, audioDelay);
        }
    }

    @Override
    public boolean isMute() {
        return muted;
    }

    /**
     * Queued on the executor, so the path is set after any earlier queued prepare, and it is
     * dropped if another client owns the slot by then.
     */
    public void setSourcePath(String path) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PlayerBackend backend = backendRef.get();
                if (backend != null && backend.getClient(playerIndex) == PlayerClient.this) {
                    backend.setCurrentPath(playerIndex, path);
                }
            }
        });
    }

    /**
     * Returns at once; prepare runs later on the executor with fillIt true, so slots other than 0
     * also attach their stored Surface.
     */
    public void prepareAsync(final PlayType playType) {
        Logger2.info("MediaPlayer", "prepareAsync start playType  ");
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Logger2.info("MediaPlayer", "prepareAsync run start playType  ");
                prepare(playType, true);
                Logger2.info("MediaPlayer", "prepareAsync run end playType  ");
            }
        });
        Logger2.info("MediaPlayer", "prepareAsync end playType  ");
    }

    /**
     * Runs synchronously on the calling thread. If PlayerManager2 gives no backend, the error
     * listeners get codes 0 and 0 and the method returns. NORMAL and LOCAL need a data source and
     * BROADCAST needs broadcast info, otherwise IllegalStateException is thrown. That happens
     * after the backend is already stored, so setDataSource stays refused until clearBackend or
     * release.
     */
    public void prepare(PlayType playType, boolean fillIt) {
        PlayerManager2 manager = PlayerManager2.getInstance();
        // player 是分配到的真实的播放器对象
        PlayerBackend player = manager.acquirePlayer(playerIndex, this, true);
        if (player == null) {
            setPosition(0, 0);
            return;
        }
        // Stored before the source is set, so the ownership checks in other methods see this
        // backend from here on.
        backendRef.set(player);

        // 静音状态只维持单例
        if (playerIndex == 0) {
            muted = player.isMutedAt(playerIndex);

            PlayerStateManager.getInstance().setPlayerClient(this);
        }

        switch (playType) {
            case NORMAL:
            case LOCAL:
                if (dataSource == null) {
                    throw new IllegalStateException("data source must be set before preparing");
                }
                player.prepareSource(playerIndex, dataSource, params);
                break;
            case BROADCAST:
                if (broadcastInfo == null) {
                    throw new IllegalStateException("data source must be set before preparing");
                }
                player.setBroadcastSource(playerIndex, broadcastInfo);
                break;
            // Any other play type passes dataSource and params to prepareSource without the checks
            // above.
            default:
                player.prepareSource(playerIndex, dataSource, params);
                break;
        }

        // Surface wiring happens only on the listed device types. Slot 0 uses the SurfaceView and,
        // on Rk3568, the pending or lost surface. Other slots use the plain Surface, and only when
        // fillIt is true.
        if (playerIndex == 0) {
            if (DeviceType.isRk3568() || DeviceType.isA40() || DeviceType.isLegacyType()) {
                if (surfaceView != null) {
                    player.setSurfaceViewAt(playerIndex, surfaceView);
                }

                if (DeviceType.isRk3568()) {
                    if (surfaceLost) {
                        player.clearSurface(playerIndex);
                    } else if (pendingSurface != null) {
                        player.setPendingSurface(playerIndex, pendingSurface);
                    }
                }
            }
        } else {
            if (DeviceType.isRk3568() || DeviceType.isA40() || DeviceType.isLegacyType()) {
                if (surface != null && fillIt) {
                    player.setSurface(playerIndex, surface);
                }
            }
        }

        // Playback is requested in the same call as preparation, without waiting for onPrepared.
        player.startPlayback(playerIndex);
    }

    /**
     * False when no backend is held or another client owns the slot.
     */
    public boolean isPrepared() {
        PlayerBackend backend = backendRef.get();
        if (backend != null && backend.getClient(playerIndex) == this) {
            return backend.isPrepared(playerIndex);
        }
        return false;
    }

    public boolean isKaraokeMode() {
        PlayerBackend backend = backendRef.get();
        if (backend != null && backend.getClient(playerIndex) == this) {
            return backend.isKaraokeMode(playerIndex);
        }
        return false;
    }

    /**
     * Set by setDataSource or setDataSourceWithType and read by prepare.
     */
    private DataSource dataSource;

    public void setDataSource(@NonNull String path) {
        ThreadUtils.requireNonNull(path);
        if (backendRef.get() != null) {
            throw new IllegalStateException("setDataSource should only be called on an idle MediaPlayer!");
        }
        DataSource.Type sourceType = DataSource.Type.FILE;
        if (path.startsWith("file://")) {
            path = path.substring(7);
        } else if (path.startsWith("/")) {
            sourceType = DataSource.Type.KTV;
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            sourceType = DataSource.Type.HTTP;
        } else {
            throw new IllegalArgumentException("only absolute file path is accepted currently");
        }

        dataSource = new DataSource(sourceType, path);
    }

    public void setDataSourceWithType(String path, DataSource.Type type) {
        ThreadUtils.requireNonNull(path);
        if (backendRef.get() != null) {
            throw new IllegalStateException("setDataSource should only be called on an idle MediaPlayer!");
        }

        DataSource.Type sourceType = type;
        if (sourceType == null) {
            sourceType = DataSource.Type.KTV;
        }
        if (path.startsWith("file://")) {
            path = path.substring(7);
        } else if (path.startsWith("/")) {
            // 路径保持不变
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            // 路径保持不变
        }

        Logger2.info("MediaPlayer", " setDataSource path " + (path == null ? "null" : path));

        dataSource = new DataSource(sourceType, path);
    }

    /**
     * The log call reads the port and both IPs, so a null info throws here before anything is
     * stored.
     */
    public void setBroadcastInfo(BroadcastInfo info) {
        Logger2.debug("MediaPlayer", String.format("setDataSourceForBc: port[%s] bcip[%s] localip[%s]",
                info.getPort(), info.getBcastIp(), info.getLocalIp()));
        broadcastInfo = info;
    }

    /**
     * Drops the backend without handing it back to PlayerManager2, unlike release. Afterwards,
     * commands that check ownership are skipped and setDataSource is allowed again.
     */
    public void clearBackend() {
        // 清空代表停止操作，所以应停止记录播放数据
        clock.stop();
        backendRef.getAndSet(null);
    }

    public PlayerParams getParams() {
        return params;
    }

    /**
     * The backend's result is not used. The return value is the local flag, which keeps its old
     * value when no backend is held.
     */
    @Override
    public boolean setMute(boolean mute) {
        PlayerBackend backend = backendRef.get();
        if (backend != null) {
            backend.setMute(playerIndex, mute);
            muted = mute;
        }
        return muted;
    }

    @Override
    public void setVideoVolume(int volume) {
        PlayerBackend backend = backendRef.get();
        if (backend != null) {
            backend.setVideoVolume(playerIndex, volume);
        }
    }

    /**
     * Same as prepareAsync but with fillIt false, so a slot other than 0 does not attach its
     * stored Surface.
     */
    public void prepareBackground(final PlayType playType) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                PlayerClient.this.prepare(playType, false);
            }
        });
    }

    /**
     * Marks the surface as lost only if one was pending; prepare on Rk3568 then clears the surface
     * instead of setting one.
     */
    public void dropPendingSurface() {
        if (pendingSurface != null) {
            pendingSurface = null;
            surfaceLost = true;
        }
    }

    /**
     * Resets the backend slot, zeroes the clock and clears stopped, so onPrepared takes effect
     * again after a stop2.
     */
    public void reset2() {
        PlayerBackend backend = backendRef.get();
        if (backend != null) {
            backend.reset(playerIndex);
        }
        clock.reset();
        stopped = false;
    }

    private PlayClock clock = new PlayClock();

    /**
     * Tracks playback time with SystemClock.uptimeMillis. A startTime of 0 means not started, a
     * non-zero stopTime means stopped, and a non-zero pauseTime means paused. Resume and stop fold
     * the paused span into startTime, so elapsed time excludes pauses.
     */
    private static class PlayClock {
        public PlayClock() {
        }

        private long startTime;
        private long stopTime;
        private long pauseTime;

        public void reset() {
            startTime = 0;
            stopTime = 0;
            pauseTime = 0;
        }

        /**
         * Returns the frozen span when stopped or paused and the time since start otherwise, never
         * negative.
         */
        public long getElapsed() {
            if (startTime <= 0) {
                Logger2.warn("PlayClock", "getting time from a clock not started");
                return 0;
            }
            if (stopTime > 0) {
                return stopTime - startTime;
            }
            if (pauseTime > 0) {
                return pauseTime - startTime;
            }
            long ret = SystemClock.uptimeMillis() - startTime;
            Logger2.debug("PlayClock", "time = " + ret);
            return ret > 0 ? ret : 0;
        }

        public void pause2() {
            if (startTime <= 0) {
                Logger2.warn("PlayClock", "cannot pause a clock has not been started");
                return;
            }
            if (stopTime > 0) {
                Logger2.warn("PlayClock", "cannot pause a stopped clock");
                return;
            }

            // A repeated pause keeps the first pause time, so it does not move.
            if (pauseTime <= 0) {
                pauseTime = SystemClock.uptimeMillis();
            }
        }

        public void start() {
            startTime = SystemClock.uptimeMillis();
            stopTime = 0;
            pauseTime = 0;
        }

        public void resume2() {
            if (startTime <= 0) {
                Logger2.warn("PlayClock", "cannot resume a clock has not been started");
                return;
            }
            if (stopTime > 0) {
                Logger2.warn("PlayClock", "cannot resume a stopped clock");
                return;
            }
            if (pauseTime <= 0) {
                Logger2.warn("PlayClock", "cannot resume a running clock");
                return;
            }

            // Shifts the start forward by the paused span. Started at 1000, paused at 4000 and
            // resumed at 10000 gives startTime 7000, so at 12000 the elapsed time is 5000.
            startTime = SystemClock.uptimeMillis() - (pauseTime - startTime);
            pauseTime = 0;
        }

        public void stop() {
            if (startTime <= 0) {
                Logger2.warn("PlayClock", "cannot stop a clock has not been started");
                return;
            }
            if (stopTime > 0) {
                Logger2.warn("PlayClock", "clock has been stopped");
                return;
            }

            long now = SystemClock.uptimeMillis();
            // A paused clock stops at its paused elapsed time. Start at 1000, pause at 4000 and
            // stop at 9000 gives startTime 6000 and stopTime 9000, still 3000.
            if (pauseTime > 0) {
                startTime = (now - (pauseTime - startTime));
                pauseTime = 0;
            }
            stopTime = now;
        }
    }

    /**
     * Position is the locally tracked play time in milliseconds from PlayClock.
     */
    public long getPosition() {
        long ret = clock.getElapsed();
        Logger2.debug("MediaPlayer", "position = " + ret);
        return ret;
    }

    /**
     * Engine callback that returns early after stop2. For slot 0, MediaController updates lyrics
     * and its listeners before this client's own prepared listener runs.
     */
    @Override
    public void onPrepared() {
        if (stopped) {
            return;
        }

        Logger2.debug("PlayerService", "onPrepared " + PlayerClient.this);
        if (playerIndex == 0) {
            MediaController.getInstance().onClientPrepared(this);
        }
        if (preparedListener != null) {
            preparedListener.onPrepared2(this);
        }
    }

    /**
     * Only when the backend reports that pausing is allowed does slot 0 pause the main video and
     * the clock freeze; otherwise false is returned and nothing changes.
     */
    @Override
    public boolean pause() {
        PlayerBackend backend = backendRef.get();
        if (backend != null && backend.canPause(playerIndex)) {
            if (playerIndex == 0) {
                MediaController.getInstance().pauseMedia();
            }
            clock.pause2();
            return true;
        } else {
            return false;
        }
    }

    public String getLyricPath() {
        PlayerBackend backend = backendRef.get();
        if (backend != null) {
            return backend.getLyricPathAt(playerIndex);
        }
        return null;
    }

    /**
     * Mirror of pause: checks canResume, resumes the main video for slot 0, and moves the clock's
     * start past the paused span.
     */
    @Override
    public boolean resume() {
        PlayerBackend backend = backendRef.get();
        if (backend != null && backend.canResume(playerIndex)) {
            if (playerIndex == 0) {
                MediaController.getInstance().resumeMedia();
            }
            clock.resume2();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 直接调用底层接口，不通过线程异步投递
     */
    @Override
    public void release() {
        clock.stop();
        // getAndSet returns the backend to PlayerManager2 at most once per stored backend, even
        // when release is called repeatedly; slot 0 then stops lyrics and score through
        // MediaController.
        PlayerBackend backend = backendRef.getAndSet(null);
        if (backend != null) {
            PlayerManager2.getInstance().releasePlayer(playerIndex, backend);
            if (playerIndex == 0) {
                MediaController.getInstance().onRelease(this);
            }
        }
    }
}
