/*
 * Bridges player-facing calls to remote media player instances, one per integer player id, stored
 * in the services map and created on demand by ensurePlayer through createPlayer. Each remote
 * player gets a callback stub that turns its event types into IPlayerClient calls on the main
 * thread, using the client registered for the same id through attachClient. Most other methods
 * look up the remote player for an id and forward one call. They fall back to false, 0 or null
 * when no player is stored or the call throws RemoteException. The last surface view and lyric
 * view are kept in fields so createPlayer can reattach them to a newly created player. A binder
 * death clears every stored player and the surface view.
 */
package app.player2;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import com.pelmezo.lib_common.address.VideoServer;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.player.video.LyricSurfaceView;
import com.pelmezo.player.video.PlayerConfig;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TDSurfaceView;
import com.pelmezo.player.video.ThunderSurfaceView;
import com.pelmezo.player.video.TrackType;

import app.player.IMediaPlayer2;
import app.player.MediaPlayerClient;
import app.player.MediaPlayerService;
import app.player.MediaPlayerServiceHolder;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.score.config.ServerListManager;
import app.score.ui.ServiceLocator;
import app.party.manager.ShadowBgManager;
import device.display.DeviceType;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class PlayerService implements PlayerBackend {
    /**
     * Remote player per player id, filled only by createPlayer and emptied in one go when a
     * player's binder dies; keys are held weakly by WeakHashMap, so every lookup below checks for
     * null.
     */
    public WeakHashMap<Integer, IMediaPlayer2> services = new WeakHashMap<>();
    /**
     * Client callbacks are always invoked through runOnMainThread, so they run on the main looper
     * even when the event arrives on a binder thread.
     */
    public WeakHashMap<Integer, PlayerContract.IPlayerClient> clients = new WeakHashMap<>(); //保存每个播放器对应的IPlayerClient，用于通知播放事件
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; runOnMainThread
     * uses it only when the caller is not already on that thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * While false, a successful detachClient asks the TV controller service to show the loop
     * marquee; nothing in this class sets it.
     */
    public boolean marqueeShown;
    /**
     * Multiplier applied in setVideoVolume before the value is sent to the remote seekTo; this
     * class never reassigns it, so with the default 1 the value passes unchanged.
     */
    public float speed = 1f;
    /**
     * Last value passed to setVideoVolume, recorded even when no remote player exists for the id.
     */
    public int volume = 30;
    /**
     * Last view given to setSurfaceViewAt, reattached by createPlayer to a new player and cleared
     * on binder death.
     */
    public SurfaceView surfaceView;
    /**
     * Last lyric view accepted by setLyricView; createPlayer reattaches it, and events 8 and 9
     * mark it for refresh.
     */
    public LyricSurfaceView lyricView;

    /**
     * Reports the remote canPause result for the id; false when the player is missing or the call
     * fails.
     */
    @Override
    public boolean isMutedAt(int playerId) {
        IMediaPlayer2 service = services.get(playerId);
        if (service != null) {
            try {
                return service.canPause(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads the play volume from the given config; prepareSource uses it after setting a PLAY-mode
     * source.
     */
    public final int getPlayVolume(PlayerConfig config) {
        return config.getPlayVolume();
    }

    /**
     * Position as returned by the remote player, or 0 when no player is stored or the binder call
     * fails.
     */
    public long getCurrentPosition(int playerId) {
        IMediaPlayer2 mediaPlayer2Iface = services.get(playerId);
        if (mediaPlayer2Iface != null) {
            try {
                return mediaPlayer2Iface.getCurrentPosition(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns the remote getBitrate value for the id; 0 covers both a missing player and a
     * RemoteException.
     */
    public long getDuration(int playerId) {
        long duration;
        IMediaPlayer2 mediaPlayer2Iface = services.get(playerId);
        if (mediaPlayer2Iface != null) {
            try {
                duration = mediaPlayer2Iface.getBitrate(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
                duration = 0;
            }
        } else {
            duration = 0;
        }
        return duration;
    }

    /**
     * 获取url路径集合
     */
    public List<String> buildPlayUrls(String path) {
        List<String> playUrlList = new ArrayList<>();

        if (!TextUtils.isEmpty(path) && path.startsWith("http://")) {
            playUrlList.add(path);
            Logger2.debug("PlayerService", " url Own ip path  " + path);
        } else {
            List<VideoServer> serverList = ServerListManager.getInstance().getSortedServers();
            if (serverList != null) {
                String ip;
                for (VideoServer server : serverList) {
                    ip = server.getmQueryServerIP();
                    if (StringUtils.isBlank(ip)) {
                        Logger2.logAppError(" ip is null");
                        continue;
                    }
                    String path2Play = "http://" + ip + path;
                    Logger2.debug("PlayerService", " url " + path2Play);
                    playUrlList.add(path2Play);
                }
            }
        }
        Logger2.info("PlayerService", " getServerUrlList playUrlList " + playUrlList.size());
        return playUrlList;
    }


    /**
     * 获取播放引擎服务并初始化设置
     */
    public boolean ensurePlayer(int playerId) {
        // Creation is attempted only once per stored id. A RemoteException during creation returns
        // false, and so does a null service or player inside createPlayer.
        Logger2.info("PlayerService", "  size "  + services.size() + " playId " + playerId);
        if (services.containsKey(playerId)) {
            return true;
        }
        try {
            boolean result = createPlayer(playerId);
            return result;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Order matters here. The player is put into services before the main-thread task reattaches
     * the surface and lyric views, because setSurfaceViewAt and setLyricView look the player up in
     * services and would otherwise do nothing. The MediaPlayerService is obtained from the holder
     * with getService(true), and a null service or null created player makes this return false
     * without storing anything.
     */
    public final boolean createPlayer(int playerId) throws RemoteException {
        boolean result;
        Context context = AppInstance.getApplication();
        MediaPlayerServiceHolder mediaPlayerServiceHolder = MediaPlayerServiceHolder.getInstance(context);
        MediaPlayerService mediaPlayerService = mediaPlayerServiceHolder.getService(true);
        if (mediaPlayerService == null) {
            result = false;
        } else {
            // The stub runs on whatever thread the remote side calls back on, so every client call
            // is wrapped in runOnMainThread; the client is looked up again for each event, so a
            // client swapped through attachClient receives later events.
            IMediaPlayer2 iMediaPlayer2 = mediaPlayerService.createPlayer(playerId, new MediaPlayerClient.MediaPlayerClientStub() {
                @Override
                public void onPlayerEvent(int type, int what, int extra) throws RemoteException {
                    switch (type) {
                        // Event types 1 and 6 both map to onPrepared.
                        case 1:
                        case 6: {
                            final PlayerContract.IPlayerClient implClient = clients.get(playerId);
                            if (implClient != null) {
                                runOnMainThread(new Runnable() {
                                    public void run() {
                                        implClient.onPrepared();
                                    }
                                });
                            }
                            return;
                        }
                        // Event type 2 maps to the client's reset.
                        case 2: {
                            final PlayerContract.IPlayerClient implClient = clients.get(playerId);
                            if (implClient != null) {
                                runOnMainThread(new Runnable() {
                                    public void run() {
                                        implClient.reset();
                                    }
                                });
                                return;
                            }
                            return;
                        }
                        // Event type 8 only marks the lyric view for refresh and does not reach
                        // the client.
                        case 8:
                            if (lyricView != null) {
                                lyricView.markNeedRefresh();
                                return;
                            }
                            return;
                        // Event type 9 starts client playback on the main thread, and also marks
                        // the lyric view for refresh whether or not a client is registered.
                        case 9: {
                            final PlayerContract.IPlayerClient implClient = clients.get(playerId);
                            if (implClient != null) {
                                runOnMainThread(new Runnable() {
                                    public void run() {
                                        implClient.startPlayback();
                                    }
                                });
                            }
                            if (lyricView != null) {
                                lyricView.markNeedRefresh();
                                return;
                            }
                            return;
                        }
                        // Event type 10 calls the client's isPlaying on the main thread; its
                        // result is not used here.
                        case 10: {
                            final PlayerContract.IPlayerClient implClient = clients.get(playerId);
                            if (implClient != null) {
                                runOnMainThread(new Runnable() {
                                    public void run() {
                                        implClient.isPlaying();
                                    }
                                });
                                return;
                            }
                            return;
                        }
                        // Event type 100 passes what and extra straight to the client's
                        // setPosition through notifyClient.
                        case 100:
                            notifyClient(playerId, what, extra);
                            return;
                        default:
                            return;
                    }
                }
            });
            if (iMediaPlayer2 == null) {
                result = false;
            } else {
                // Only player 0 gets an initial display rectangle: origin 0,0, size 1280 by 720,
                // visible, no offset.
                if (playerId == 0) {
                    iMediaPlayer2.setDisplayRect(playerId, 0, 0, 1280, 720, true, 0, 0);
                }
                // When the remote process dies, all stored players are dropped, not only this id.
                // The next ensurePlayer then creates fresh ones, and the client gets
                // setPosition(0, 0), the same signal sent after failed calls elsewhere.
                iMediaPlayer2.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    public void binderDied() {
                        Logger2.error("PlayerService", " binderDied ");
                        runOnMainThread(new Runnable() {
                            public void run() {
                                services.clear();
                                surfaceView = null;
                            }
                        });
                        notifyClient(playerId, 0, 0);
                    }
                }, 0);
                services.put(playerId, iMediaPlayer2);

                // Restores views set before this player existed. On a legacy device
                // setSurfaceViewAt returns early when handed the view it already stores.
                runOnMainThread(new Runnable() {
                    public void run() {
                        if (surfaceView != null) {
                            setSurfaceViewAt(playerId, surfaceView);
                        }
                        if (lyricView != null) {
                            setLyricView(playerId, lyricView);
                        }
                    }
                });

                result = true;
            }
        }
        return result;
    }

    /**
     * Reports to the client through setPosition on the main thread. Many methods call this with
     * what and extra both 0 after a failed remote call; nothing is sent when no client is
     * registered for the id.
     */
    public final void notifyClient(int playerId, final int what, final int extra) {
        final PlayerContract.IPlayerClient implClient = clients.get(playerId);
        if (implClient != null) {
            runOnMainThread(new Runnable() {
                public void run() {
                    implClient.setPosition(what, extra);
                }
            });
        }
    }

    /**
     * Stops and then releases the registered client; the remote player stays in services.
     */
    public synchronized void releasePlayer(int playerId) {
        if (clients.get(playerId) != null) {
            clients.get(playerId).stop();
        }
        if (clients.get(playerId) != null) {
            clients.get(playerId).release();
        }
    }


    /**
     * Runs inline when already on the main thread, so callers on that thread see the effect before
     * this returns; otherwise posts to the main-looper handler. A null runnable is ignored.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            if (ThreadUtils.isMainThread()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    /**
     * Forwards the rate to the remote player only; the speed field used by setVideoVolume is left
     * as it is.
     */
    public void setSpeed(int playerId, float rate) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setPlaybackRate(playerId, rate);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing, not even store the view, when no remote player exists yet for the id. The
     * controller looks the player up on each getLyricKey call, so after a reconnect it asks the
     * new player for its data source URL. Passing null with a live player clears the stored lyric
     * view.
     */
    public void setLyricView(final int playerId, LyricSurfaceView lyricSurfaceView) {
        final IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            if (lyricSurfaceView != null) {
                lyricSurfaceView.setService(iMediaPlayer2Iface);
                lyricSurfaceView.setController(new LyricSurfaceView.LyricController() {
                    public String getLyricKey() {
                        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
                        if (iMediaPlayer2Iface == null) {
                            return null;
                        }
                        try {
                            return iMediaPlayer2Iface.getDataSourceUrl(playerId);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                });
            }
            lyricView = lyricSurfaceView;
        }
    }


    /**
     * A non-null view gets a controller that forwards each layout change as a window layout on the
     * remote player. A null view instead collapses the window to a zero-size, invisible rectangle
     * at 0,0.
     */
    public final void setTdSurfaceView(final int playerId, TDSurfaceView tdSurfaceView) {
        if (tdSurfaceView != null) {
            tdSurfaceView.setController(new TDSurfaceView.LayoutController() {
                @Override
                public void updateLayout(int x, int y, int width, int height, boolean visible, final int offsetX, final int offsetY) {
                    IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
                    if (iMediaPlayer2Iface != null) {
                        try {
                            iMediaPlayer2Iface.setWindowLayout(playerId, x, y, width, height, visible, offsetX, offsetY);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            return;
        }
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setWindowLayout(playerId, 0, 0, 0, 0, false, 0, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Surface attach and detach go through the controller. With a null view the current surface is
     * detached right away.
     */
    public final void setThunderSurfaceView(final int playId, ThunderSurfaceView thunderSurfaceView) {
        Logger2.error("PlayerService", "setSurfaceView8k: surfaceView  " + thunderSurfaceView );
        if (thunderSurfaceView != null) {
            thunderSurfaceView.setController(new ThunderSurfaceView.SurfaceController() {
                @Override
                public void attachSurface(final Surface surface, boolean async) {
                    final IMediaPlayer2 iMediaPlayer2 = services.get(playId);
                    if (iMediaPlayer2 != null) {
                        Runnable r = new Runnable() {
                            public void run() {
                                try {
                                    Logger2.error("PlayerService", "setSurfaceView8k: surface  " + surface);
                                    iMediaPlayer2.setSurface(playId, surface);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        if (!async || !ThreadUtils.isMainThread()) {
                            r.run();
                        } else {
                            TaskHub.getIoExecutor().execute(r);
                        }
                    }
                }

                // Detaching always avoids the main thread: from there it goes to the IO executor,
                // otherwise it runs inline.
                public void stop() {
                    final IMediaPlayer2 iMediaPlayer2 = services.get(playId);
                    if (iMediaPlayer2 != null) {
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    iMediaPlayer2.setSurface(playId, null);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        if (ThreadUtils.isMainThread()) {
                            TaskHub.getIoExecutor().execute(task);
                        } else {
                            task.run();
                        }
                    }
                }
            });
        } else {
            // Same rule as stop: the surface is cleared off the main thread when called from it.
            final IMediaPlayer2 iMediaPlayer2 = this.services.get(playId);
            if (iMediaPlayer2 != null) {
                Runnable r = new Runnable() {
                    public void run() {
                        try {
                            iMediaPlayer2.setSurface(playId, null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                };
                if (ThreadUtils.isMainThread()) {
                    TaskHub.getIoExecutor().execute(r);
                } else {
                    r.run();
                }
            }
        }
    }

    /**
     * Passes the rectangle, visibility and offsets straight to the remote setDisplayRect;
     * createPlayer uses the same call for player 0's initial 1280 by 720 rectangle.
     */
    public void setVideoRect(int playerId, int x, int y, int width, int height, boolean visible, int offsetX, int offsetY) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setDisplayRect(playerId, x, y, width, height, visible, offsetX, offsetY);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the broadcast port, broadcast IP and local IP through setHeader; broadcastInfo must be
     * non-null when a player exists, since its getters are called directly.
     */
    @Override
    public void setBroadcastSource(int playerId, BroadcastInfo broadcastInfo) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setHeader(playerId, broadcastInfo.getPort(), broadcastInfo.getBcastIp(), broadcastInfo.getLocalIp());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * True exactly when a client is registered for the id, whether or not a remote player exists.
     */
    @Override
    public boolean isActive(int playerId) {
        return this.clients.get(playerId) != null;
    }

    /**
     * Any previous client for the id is removed first, so a null argument leaves no client for
     * that id and a non-null one replaces it.
     */
    @Override
    public synchronized void attachClient(PlayerContract.IPlayerClient iPlayerClient, int playerId) {
        if (this.clients.containsKey(playerId)) {
            this.clients.remove(playerId);
        }
        if (iPlayerClient == null) {
            this.clients.remove(iPlayerClient);
        } else {
            this.clients.put(playerId, iPlayerClient);
        }
    }

    /**
     * The remote playback mode is musicTrack for ORIGINAL, accompanyTrack for ACCOMPANY and 0 for
     * any other type. Example: ACCOMPANY with tracks 2 and 1 sends mode 2.
     */
    @Override
    public void notifyTrackInfo(int playerId, TrackType trackType, int accompanyTrack, int musicTrack) {
        IMediaPlayer2 iMediaPlayer2;
        switch (trackType) {
            case ORIGINAL:
                iMediaPlayer2 = services.get(playerId);
                if (iMediaPlayer2 != null) {
                    try {
                        iMediaPlayer2.setPlaybackMode(playerId, musicTrack);
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case ACCOMPANY:
                iMediaPlayer2 = services.get(playerId);
                if (iMediaPlayer2 != null) {
                    try {
                        iMediaPlayer2.setPlaybackMode(playerId, accompanyTrack);
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                iMediaPlayer2 = services.get(playerId);
                if (iMediaPlayer2 != null) {
                    try {
                        iMediaPlayer2.setPlaybackMode(playerId, 0);
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Picks the surface helper by device type. Type 1 needs a TDSurfaceView. Types 2, 3 and 6 need
     * a ThunderSurfaceView. Other types only store the view. A view of the wrong class is logged;
     * for type 1 it returns without storing, while for types 2, 3 and 6 it is still stored.
     */
    @Override
    public void setSurfaceViewAt(int playerId, SurfaceView surfaceView) {
        // On a legacy device, handing over the view that is already stored is logged and ignored.
        if (DeviceType.isLegacyType() && this.surfaceView != null && this.surfaceView == surfaceView) {
            Logger2.error("PlayerService", "wrong setSurfaceView already existed");
            return;
        }
        switch (DeviceType.getType()) {
            case 1:
                if (surfaceView == null) {
                    setTdSurfaceView(playerId, null);
                } else if (surfaceView instanceof TDSurfaceView) {
                    setTdSurfaceView(playerId, (TDSurfaceView) surfaceView);
                } else {
                    Logger2.error("PlayerService", "wrong surface view type");
                    return;
                }
                break;
            case 2:
            case 3:
            case 6:
                if (surfaceView == null) {
                    setThunderSurfaceView(playerId, null);
                } else if (surfaceView instanceof ThunderSurfaceView) {
                    setThunderSurfaceView(playerId, (ThunderSurfaceView) surfaceView);
                } else {
                    Logger2.error("PlayerService", "wrong surface view type");
                }
                break;
        }
        // Stored even when no remote player exists, so createPlayer can apply it once the player
        // is created.
        this.surfaceView = surfaceView;
    }


    /**
     * Calls the remote release for the id, but services keeps the entry, so later calls still
     * reach the same remote player.
     */
    @Override
    public void clearSurface(int playerId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.release(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the remote data source URL, the same value the lyric controller uses as its key;
     * null when missing or failing.
     */
    @Override
    public String getLyricPathAt(int playerId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                return iMediaPlayer2Iface.getDataSourceUrl(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the remote setOption result for the flag; false if the player is missing or the call
     * fails.
     */
    @Override
    public boolean applyMute(int playId, boolean audioOnly) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                return iMediaPlayer2Iface.setOption(playId, audioOnly);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Hands the path to the remote setOptionString; silently skipped without a player.
     */
    @Override
    public void setCurrentPath(int playerId, String path) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setOptionString(playerId, path);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The position value goes to the remote getSelectedTrack along with the id.
     */
    @Override
    public void seekTo(int playerId, int seekPosSeconds) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.getSelectedTrack(playerId, seekPosSeconds);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls the remote reset; on a RemoteException the client gets setPosition(0, 0).
     */
    @Override
    public void startPlayback(int playId) {
        Logger2.debug("PlayerService", "prepareAsync " + clients.get(playId) + "..." + playId);
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.reset(playId);
            } catch (RemoteException e) {
                e.printStackTrace();
                notifyClient(playId, 0, 0);
            }
        }
    }

    /**
     * Forwards the flag to the remote setMuted.
     */
    @Override
    public void setLooping(int playId, boolean audioOnly) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setMuted(playId, audioOnly);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only when a client is registered for the id; then calls the remote prepare.
     */
    @Override
    public void stopPlayback(int playId) {
        PlayerContract.IPlayerClient implClient = clients.get(playId);
        Logger2.debug("PlayerService", "stop " + implClient);
        if (implClient != null) {
            IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
            if (iMediaPlayer2Iface != null) {
                try {
                    iMediaPlayer2Iface.prepare(playId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the remote isPlaying result; false without a player or on failure.
     */
    @Override
    public boolean canPause(int playerId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                return iMediaPlayer2Iface.isPlaying(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Attaches the surface directly on the calling thread, unlike setThunderSurfaceView, which may
     * move the call to the IO executor.
     */
    @Override
    public void setSurface(int playerId, Surface surface) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setSurface(playerId, surface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the remote isBuffering result; false without a player or on failure.
     */
    @Override
    public boolean isPrepared(int playerId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                return iMediaPlayer2Iface.isBuffering(playerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Calls the remote pause. On failure it notifies the client with (0, 0) and returns before the
     * marquee step. With no remote player nothing happens at all.
     */
    @Override
    public void detachClient(int playId) {
        Logger2.debug("PlayerService", "start " + this.clients.get(playId));
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.pause(playId);
            } catch (RemoteException e) {
                e.printStackTrace();
                notifyClient(playId, 0, 0);
                return;
            }
            if (!marqueeShown) {
                ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                if (tvControllerService != null) {
                    tvControllerService.showLoopMarquee(50);
                }
            }
        }
    }

    /**
     * Returns the remote getVersion result. It catches any Exception, not only RemoteException,
     * and returns null in those cases.
     */
    @Override
    public String getServerIp(int playId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                return iMediaPlayer2Iface.getVersion(playId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Calls the remote stop for the id.
     */
    @Override
    public void reset(int playId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.stop(playId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries rather than sets: the flag chooses between the remote isAudioOnly and isMuted
     * answers.
     */
    @Override
    public boolean setMute(int playerId, boolean audioOnly) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                if (audioOnly) {
                    return iMediaPlayer2Iface.isAudioOnly(playerId);
                } else {
                    return iMediaPlayer2Iface.isMuted(playerId);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the remote isPaused result; false without a player or on failure.
     */
    @Override
    public boolean canResume(int playId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                return iMediaPlayer2Iface.isPaused(playId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Returns the remote isSeeking result; false without a player or on failure.
     */
    @Override
    public boolean isKaraokeMode(int playId) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                return iMediaPlayer2Iface.isSeeking(playId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Records the value in volume, then sends it scaled by speed and truncated to int to the
     * remote seekTo. Example: 30 with speed 1 sends 30; with speed 1.5 it would send 45.
     */
    @Override
    public void setVideoVolume(int playId, int seekPosSeconds) {
        this.volume = seekPosSeconds;
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.seekTo(playId, (int) (seekPosSeconds * speed));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing happens when no remote player exists for the id. Every RemoteException notifies the
     * client with (0, 0) and returns, which skips the volume steps that follow a successful
     * source.
     */
    @Override
    public void prepareSource(int playerId, PlayerContract.IPlayerClient.DataSource dataSource, PlayerParams playerParams) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            List lyricList;
            String path;
            switch (playerParams.mode) {
                case PLAY:
                    switch (dataSource.type) {
                        case FILE:
                            // Every FILE branch ends in break or return, so control never falls
                            // through into HTTP. Audio and lyric-style extensions pass a null
                            // lyrics path when the configured one is blank.
                            if (dataSource.path.endsWith(".ls") || dataSource.path.endsWith(".kls") || dataSource.path.endsWith(".mp3") || dataSource.path.endsWith(".wav")) {
                                String lyricsPath = playerParams.lyricsPath;
                                if (StringUtils.isBlank(lyricsPath)) {
                                    StringUtils.isBlank(null);
                                    playerParams.isEnabled();
                                    try {
                                        iMediaPlayer2Iface.setDataSource(playerId, dataSource.path, null);
                                        break;
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                        notifyClient(playerId, 0, 0);
                                        return;
                                    }
                                }
                                try {
                                    iMediaPlayer2Iface.setDataSource(playerId, dataSource.path, playerParams.lyricsPath);
                                    break;
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    notifyClient(playerId, 0, 0);
                                    return;
                                }
                            } else if (dataSource.path.endsWith(".ts") || dataSource.path.endsWith(".mpg")) {
                                try {
                                    iMediaPlayer2Iface.setDataSource(playerId, dataSource.path, playerParams.lyricsPath);
                                    break;
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    notifyClient(playerId, 0, 0);
                                    return;
                                }
                            } else {
                                try {
                                    iMediaPlayer2Iface.setDataSource(playerId, dataSource.path, playerParams.lyricsPath);
                                    break;
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    notifyClient(playerId, 0, 0);
                                    return;
                                }
                            }
                        case HTTP:
                            try {
                                iMediaPlayer2Iface.setDataSource(playerId, dataSource.path, playerParams.lyricsPath);
                                break;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                notifyClient(playerId, 0, 0);
                                return;
                            }
                        // KTV sources are sent as URL lists built by buildPlayUrls, one candidate
                        // per server. Other extensions set no source, but the mic and play volumes
                        // below are still applied.
                        case KTV:
                            lyricList = null;
                            path = playerParams.lyricsPath;
                            if (dataSource.path.endsWith(".ts") || dataSource.path.endsWith(".mpg") || dataSource.path.endsWith(".mp3") || dataSource.path.endsWith(".wav") || dataSource.path.endsWith(".ls") || dataSource.path.endsWith(".kls")) {
                                try {
                                    List<String> lyricUrls;
                                    // Only ls, kls and mp3 paths get lyric URLs. A blank lyrics
                                    // path falls back to the shadow background path for the
                                    // params' server IP. ts, mpg and wav get a null lyric list.
                                    if ((dataSource.path.endsWith(".ls") || dataSource.path.endsWith(".kls") || dataSource.path.endsWith(".mp3")) && dataSource.type == PlayerContract.IPlayerClient.DataSource.Type.KTV) {
                                        if (StringUtils.isBlank(path)) {
                                            path = ShadowBgManager.getInstance().getPath(playerParams.getServerIp());
                                        }
                                        lyricUrls = buildPlayUrls(path);
                                    } else {
                                        lyricUrls = lyricList;
                                    }
                                    iMediaPlayer2Iface.setDataSourceList(playerId, buildPlayUrls(dataSource.path), lyricUrls, null);
                                    break;
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    notifyClient(playerId, 0, 0);
                                    return;
                                }
                            }
                            break;
                        default:
                            Logger2.error("PlayerService", "setDataSourceAndParams: " + dataSource.type);
                            break;
                    }
                    // After a PLAY-mode source, the mic volume goes to setAudioSession and the
                    // play volume is applied through setVideoVolume.
                    PlayerConfig instance = PlayerConfig.getInstance();
                    try {
                        iMediaPlayer2Iface.setAudioSession(playerId, instance.getMicVolume());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        notifyClient(playerId, 0, 0);
                        return;
                    }
                    setVideoVolume(playerId, getPlayVolume(instance));
                    break;
                case RECORD_PLAYBACK:
                    // In RECORD_PLAYBACK the song volume is applied before any source, so it is
                    // set even for HTTP or other types that set no source.
                    setVideoVolume(playerId, PlayerConfig.getInstance().getSongVolume());
                    switch (dataSource.type) {
                        case FILE:
                            // lyricsPath is read directly here, so it must be non-null in this
                            // mode. A value starting with "NAS" is replaced by an empty lyrics
                            // path; any other value is passed on as is.
                            if (playerParams.lyricsPath.startsWith("NAS")) {
                                playerParams.lyricsPath.split("NAS");
                                path = "";
                            } else {
                                path = playerParams.lyricsPath;
                            }
                            try {
                                iMediaPlayer2Iface.setDataSource(playerId, dataSource.path, path);
                                break;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                notifyClient(playerId, 0, 0);
                                return;
                            }
                        case HTTP:
                            break;
                        default:
                            Logger2.error("PlayerService", "setDataSourceAndParams: RECORD_PLAYBACK: " + dataSource.type);
                            break;
                    }
                    break;
                default:
                    Logger2.error("PlayerService", "setDataSourceAndParams: " + dataSource.type);
                    break;
            }
        }
    }

    /**
     * Synchronized like attachClient and releasePlayer, so it sees a completed replacement made
     * through attachClient.
     */
    @Override
    public synchronized PlayerContract.IPlayerClient getClient(int playId) {
        return this.clients.get(playId);
    }

    /**
     * Passes the surface to the remote setVideoSurface, a different remote call from the one
     * setSurface uses.
     */
    @Override
    public void setPendingSurface(int playerId, Surface surface) {
        IMediaPlayer2 iMediaPlayer2Iface = services.get(playerId);
        if (iMediaPlayer2Iface != null) {
            try {
                iMediaPlayer2Iface.setVideoSurface(playerId, surface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
