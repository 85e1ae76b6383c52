/*
 * Exposes one native player, picked by integer id from a process-wide cache, to a remote client
 * through the IMediaPlayer2 binder interface. The constructor either creates the player through
 * FactoryMediaPlayer or stops and resets a cached one. It then links to the client's binder death
 * and wires player listeners that forward events to the client as numeric codes. Most binder
 * methods look up the player by their playerID argument on each call, delegate to one IMediaPlayer
 * method, and return a default when the player is absent or the call throws; which player call is
 * made is set by each body, not by the method name. Starting playback through pause(int) launches
 * a VolumeFadeTask on the shared executor, which prepare(int) and later starts cancel, and
 * release() detaches listeners and the death link but leaves the player cached for the next
 * instance.
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;
import com.pelmezo.ktv.player.mediaplayer.callback.PlayerCreatedCallback;
import com.pelmezo.ktv.player.mediaplayer.video.FactoryMediaPlayer;
import com.pelmezo.ktv.player.mediaplayer.video.IMediaPlayer;

import app.player4.core.audio.output.AudioOutputManager;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Every instance shares playerCache and executor; per-instance state is the id, session, client
 * callback, target volume and the current fade task.
 */
public class MediaPlayerImpl extends IMediaPlayer2.Stub {
    /**
     * Id this instance was built for; used by release() and by the player-0-only checks, while
     * most binder methods look up by their own playerID argument instead.
     */
    private final int playerId;
    final long sessionId;
    /**
     * Client binder that receives player events through onPlayerEvent; its death triggers
     * release().
     */
    private final MediaPlayerClient callback;
    private final MediaPlayerService2 service;
    /**
     * Players keyed by id and shared by all instances, so a new instance for the same id reuses
     * the existing player. WeakHashMap holds keys weakly, so an entry can disappear once its
     * Integer key is no longer strongly reachable elsewhere.
     */
    private static final WeakHashMap<Integer, IMediaPlayer> playerCache = new WeakHashMap<Integer, IMediaPlayer>() {
        @Override
        public synchronized IMediaPlayer get(Object key) {
            return super.get(key);
        }

        @Override
        public synchronized IMediaPlayer put(Integer key, IMediaPlayer value) {
            return super.put(key, value);
        }
    };
    /**
     * Cached pool that runs VolumeFadeTask instances; threads are created as needed and reused.
     */
    private static final Executor executor = Executors.newCachedThreadPool();
    /**
     * Target volume for fades, set by seekTo(int, int); VolumeFadeTask reads it on each step.
     */
    private int volume;
    /**
     * Never changed in the code here, so pause(int) always starts a fade.
     */
    private boolean fadeOnStart = true;
    /**
     * Current fade or null; replaced and cancelled under the instance lock, and cleared by the
     * task itself when it ends if it is still the current one.
     */
    private VolumeFadeTask fadeTask;
    /**
     * Registered in the constructor, then unlinked and nulled by release(), so a second release()
     * skips the unlink.
     */
    private IBinder.DeathRecipient deathRecipient;

    /**
     * Returns null instead of throwing when the constructor fails with RemoteException, which
     * linkToDeath raises if the client binder is already dead; callers must check for null.
     */
    public static MediaPlayerImpl create(MediaPlayerService2 service, long sessionId, int playerId, MediaPlayerClient callback) {
        MediaPlayerImpl impl = null;
        try {
            impl = new MediaPlayerImpl(service, sessionId, playerId, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return impl;
    }

    public MediaPlayerImpl(MediaPlayerService2 service, long sessionId, int playerId, MediaPlayerClient callback) throws RemoteException {
        this.service = service;
        this.sessionId = sessionId;
        this.playerId = playerId;
        this.callback = callback;

        Logger2.debug(TAG, " MediaPlayerImpl playerID=" + playerId);
        // Reuse path: a cached player for this id is stopped and reset so it starts from a clean
        // state while keeping its native instance.
        IMediaPlayer player = playerCache.get(playerId);
        Logger2.debug(TAG, " MediaPlayerImpl cachePlayer =" + player);
        if (player == null) {
            // The creation callback only logs errors; when createPlayer returns null nothing is
            // cached.
            player = FactoryMediaPlayer.getInstance().createPlayer(playerId, new PlayerCreatedCallback() {
                @Override
                public void onError(int i, String s) {
                    Logger2.error(TAG, " onError  i " + i + " msg " + s);
                }
            });
            if (player != null) {
                playerCache.put(playerId, player);
            }
        } else {
            player.stop();
            player.reset();
        }
        Logger2.debug(TAG, " MediaPlayerImpl player =" + player);
        // The death link is made before the null check, so even without a player a dying client
        // still triggers release() and service.clearPlayers().
        deathRecipient = new IBinder.DeathRecipient() {
            @Override
            public void binderDied() {
                handleClientDeath(MediaPlayerImpl.this);
            }
        };
        // If the binder is already dead this throws RemoteException, ending construction before
        // any listener is set.
        callback.asBinder().linkToDeath(deathRecipient, 0);
        // With no player the instance still exists, but lookups by this id return null and the
        // binder methods become no-ops.
        if (player == null) {
            return;
        }
        // Each listener forwards a fixed event code with two int arguments to the client; a
        // RemoteException from a dead client is printed and dropped, so player callbacks never
        // throw. release() sets all six listeners back to null.
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                try {
                    Logger2.debug(TAG, " onPrepared playerID=" + playerId);
                    callback.onPlayerEvent(1, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        });

        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                try {
                    callback.onPlayerEvent(2, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        player.setOnAudioCompleteListener(new IMediaPlayer.OnAudioCompleteListener() {
            @Override
            public void onAudioComplete(IMediaPlayer mediaPlayer) {
                try {
                    callback.onPlayerEvent(7, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        // Only the error event passes real arguments: codeType and what go through unchanged as
        // the two ints.
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int codeType, int what) {
                try {
                    Logger2.debug(TAG, "onError   codeType " + codeType + " what " + what);
                    callback.onPlayerEvent(100, codeType, what);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Returns true to the player whether or not the client was reached.
                return true;
            }
        });
        player.setOnVideoRunningListener(new IMediaPlayer.OnVideoRunningListener() {
            @Override
            public void onVideoRunning(IMediaPlayer iMediaPlayer) {
                try {
                    Logger2.debug(TAG, "setOnVideoRunningListener ");
                    callback.onPlayerEvent(9, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        player.setOnVideoStoppedListener(new IMediaPlayer.OnVideoStoppedListener() {
            @Override
            public void onVideoStopped(IMediaPlayer iMediaPlayer) {
                try {
                    Logger2.debug(TAG, "setOnVideoRunningListener ");
                    callback.onPlayerEvent(10, 0, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the player's mute state; false when no player is cached or the call throws.
     */
    @Override
    public boolean canPause(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            boolean b = false;
            if (player != null) {
                b = player.isMute();
                Logger2.debug(TAG, " mute " + b);
            }
            return b;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Ignores playerID and the player cache, and toggles the global AudioOutputManager output with
     * enable.
     */
    @Override
    public void setLooping(int playerID, boolean enable) throws RemoteException {
        Logger2.debug(TAG, "setAudioOutput=" + enable);
        AudioOutputManager.getInstance().setAudioOutput(enable);
    }

    /**
     * Reports isVideoRunning of the cached player; false if absent or on exception.
     */
    @Override
    public boolean isPrepared(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                boolean videoRunning = player.isVideoRunning();
                Logger2.info(TAG, " videoRunning " + videoRunning);
                return videoRunning;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Passes the rectangle and flags straight to setVGAWindow; setDisplayRect sends the same
     * arguments to setTVWindow instead.
     */
    @Override
    public void setWindowLayout(int playerID, int l, int t, int w, int h, boolean antiAliasing, int zorder, int shallowly) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.setVGAWindow(l, t, w, h, antiAliasing, zorder, shallowly);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns the player's id as reported by getPlayerID, or 0 when absent or on exception.
     */
    @Override
    public int getTrackCount(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                return player.getPlayerID();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Unmutes the player and returns setMute's result, so calling it changes the mute state rather
     * than only reading it.
     */
    @Override
    public boolean isMuted(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            boolean b = false;
            if (player != null) {
                b = player.setMute(false);
                Logger2.debug(TAG, " unmute " + b);
            }
            return b;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Calls the no-argument release(), which detaches listeners, clears the service's players and
     * unlinks the death recipient; no playback starts here.
     */
    @Override
    public void start(int playerID) throws RemoteException {
        release();
    }

    private static final String TAG = "MediaPlayerImpl";

    /**
     * Returns early only when both lists are null; a single null or empty list becomes an empty
     * ArrayList, so the player always receives non-null lists. For example list=null, pathList=[a]
     * sends [] and [a]. time is passed unchanged and may be null.
     */
    @Override
    public void setDataSourceList(int playerID, List<String> list, List<String> pathList, int[] time) throws RemoteException {
        if (list == null && pathList == null) {
            Logger2.debug(TAG, "datasource is null");
            return;
        }
        // Copies into fresh lists so the player does not keep the List instances supplied through
        // the binder call.
        ArrayList<String> l = new ArrayList<>();
        ArrayList<String> p = new ArrayList<>();
        if (list != null && list.size() > 0) {
            l.addAll(list);
        }
        if (pathList != null && pathList.size() > 0) {
            p.addAll(pathList);
        }
        // No try/catch here, so a runtime exception from the player reaches the binder caller,
        // unlike most methods in this class.
        IMediaPlayer player = playerCache.get(playerID);
        if (player != null) {
            player.setDataSource(l, p, time);
        }
    }

    /**
     * Returns isPaused of the cached player; false if absent or on exception.
     */
    @Override
    public boolean isLooping(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                boolean paused = player.isPaused();
                Logger2.debug(TAG, " isPaused " + paused);
                return paused;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Only logs; the check uses this instance's playerId, not the argument, and nothing is
     * stopped.
     */
    @Override
    public void stopPlayback(int playerID) throws RemoteException {
        if (playerId != 0) {
            Logger2.error(TAG, "player#" + playerId + " dose not support restart");
        }
    }

    /**
     * Passes port and hostAddress to the two-argument setDataSource; localAddress is only logged.
     * The log shows this instance's playerId while the lookup uses the playerID argument.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void setHeader(int playerID, int port, String hostAddress, String localAddress) throws RemoteException {

        Logger2.debug(TAG, String.format("setDataSourceForBc: port[%s] bcip[%s] localip[%s] playerID[%d]",
                port, hostAddress, localAddress, playerId));
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.setDataSource(port, hostAddress);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Stores volume as the fade target before applying it, so a fade started later or still
     * running heads for this value. The field is set even when no player is cached.
     */
    @Override
    public void seekTo(int playerID, int volume) throws RemoteException {
        this.volume = volume;
        IMediaPlayer player = playerCache.get(playerID);
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Returns the player's getDuration value; 0 when absent or on exception.
     */
    @Override
    public long getDuration(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                return player.getDuration();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Runs on a binder thread when the client process dies; delegates to release().
     */
    private static void handleClientDeath(MediaPlayerImpl impl) {
        impl.release();
    }

    /**
     * Synchronized with the fade bookkeeping in pause(int) and prepare(int). Nulling the listeners
     * stops events from reaching the departed client, while the player itself stays in playerCache
     * for reuse by the next instance with this id. Called on client death and from start(int),
     * with the same log line in both cases.
     */
    public final synchronized void release() {
        Logger2.debug(TAG, "client died, release player");
        IMediaPlayer player = playerCache.get(playerId);
        if (player != null) {
            player.setOnErrorListener(null);
            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
            player.setOnVideoRunningListener(null);
            player.setOnVideoStoppedListener(null);
            player.setOnAudioCompleteListener(null);
        }
        // Runs on every call, including a repeated one.
        service.clearPlayers();
        // Null after the first release, so the unlink happens at most once per instance.
        if (deathRecipient != null) {
            callback.asBinder().unlinkToDeath(deathRecipient, 0);
            deathRecipient = null;
        }
    }

    /**
     * Sends both paths to setDataSource(String, String); exceptions are printed and swallowed.
     */
    @Override
    public void setDataSource(int playerID, String filePath, String headlineFile) throws RemoteException {
        try {
            Logger2.debug(TAG, "setDataSource  :::url " + "  :" + filePath + ":::bgUrl:" + headlineFile);
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.setDataSource(filePath, headlineFile);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the player's getDuration value; 0 when absent or on exception.
     */
    @Override
    public long getCurrentPosition(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                return player.getDuration();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Only logs for a nonzero instance playerId; audioSessionId is not used.
     */
    @Override
    public void setAudioSession(int playerID, int audioSessionId) throws RemoteException {
        if (playerId != 0) {
            Logger2.error(TAG, "player#" + playerId + " does not support setRecordVolume operation");
        }
    }

    /**
     * Hands the Surface to the player as given, after logging the surface, id and player.
     */
    @Override
    public void setSurface(int playerID, Surface surface) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            Logger2.debug(TAG, "setVGADisplay8k " + surface + " playId " + playerID + " player " + player);
            if (player != null) {
                player.setSurface(surface);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only instance player 0 acts. With exactly two audio streams, playbackMode is used as the
     * argument to selectAudioStream; any other count, such as 1 or 3, sends it to
     * setAudioChannelMode. Other ids log an error.
     */
    @Override
    public void setPlaybackMode(int playerID, int playbackMode) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                int audioStreamCount = player.getAudioStreamCount();
                if (playerId == 0) {
                    if (audioStreamCount == 2) {
                        player.selectAudioStream(playbackMode);
                    } else {
                        player.setAudioChannelMode(playbackMode);
                    }
                } else {
                    Logger2.error(TAG, "player#" + playerId + " dose not support setAudioTrack");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mutes the player and returns setMute(true)'s result; pairs with isMuted(int), which unmutes.
     */
    @Override
    public boolean isAudioOnly(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            boolean b = false;
            if (player != null) {
                b = player.setMute(true);
                Logger2.debug(TAG, " mute " + b);
            }
            return b;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Calls removeFrameSurfaces, the counterpart of showFrameSurfaces in setVideoSurface; it does
     * not release the player or touch listeners.
     */
    @Override
    public void release(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.removeFrameSurfaces();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns getLyricString; null when absent or on exception.
     */
    @Override
    public String getDataSourceUrl(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                return player.getLyricString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Sets looping through setIsLoop and returns its result; false when absent or on exception.
     */
    @Override
    public boolean setOption(int playerID, boolean option) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            boolean setIsLoop = false;
            if (player != null) {
                setIsLoop = player.setIsLoop(option);
                Logger2.debug(TAG, "setIsLoop   :::" + setIsLoop);
            }
            return setIsLoop;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Passes optionString to changeBGVideo.
     */
    @Override
    public void setOptionString(int playerID, String optionString) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.changeBGVideo(optionString);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies vol with setToneValue and returns vol unchanged, whether or not a player exists or
     * the call throws.
     */
    @Override
    public int getSelectedTrack(int playerID, int vol) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.setToneValue(vol);
                Logger2.debug(TAG, " setTone vol " + vol);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return vol;
    }

    /**
     * Starts asynchronous preparation; its completion comes back to the client through the
     * prepared listener as event code 1. No try/catch, so player exceptions reach the caller.
     */
    @Override
    public void reset(int playerID) throws RemoteException {
        IMediaPlayer player = playerCache.get(playerID);
        if (player != null) {
            player.prepareAsync();
        }
    }

    /**
     * Forwards the flag to setClearWhenStop.
     */
    @Override
    public void setMuted(int playerID, boolean playWhenReady) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.setClearWhenStop(playWhenReady);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops the player and cancels any running fade under the instance lock, so a fade cannot keep
     * raising the volume after the stop; the task sees the flag within about 100 ms.
     */
    @Override
    public void prepare(int playerID) throws RemoteException {
        synchronized (this) {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.stop();
            }
            if (fadeTask != null) {
                fadeTask.running = false;
            }
        }
    }

    /**
     * Pauses playback and returns pause()'s result; false when absent or on exception.
     */
    @Override
    public boolean isPlaying(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                boolean pause = player.pause();
                Logger2.info(TAG, " pause " + pause);
                return pause;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the player's isPlaying value; false when absent or on exception.
     */
    @Override
    public boolean isBuffering(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                boolean playing = player.isPlaying();
                Logger2.debug(TAG, " isPlaying " + playing);
                return playing;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Passes l straight to the player's seek call.
     */
    @Override
    public void setPlaybackRate(int playerID, float l) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.seek(l);
                Logger2.debug(TAG, " seek l " + l);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Raises the player volume from 0 to the stored volume along a logarithmic curve over three seconds.
     */
    public class VolumeFadeTask implements Runnable {
        /**
         * Cleared by pause(int) or prepare(int) from another thread; volatile so the loop sees it
         * on its next check.
         */
        volatile boolean running = true;
        /**
         * Set by pause(int) before the task is submitted to the executor.
         */
        IMediaPlayer player;

        @Override
        public void run() {
            // Progress v is elapsed time over 3000 ms, clamped to [0,1]; gain r = 1 + log10(v),
            // clamped to [0,1]. At 300 ms v=0.1 gives r=0; at 1000 ms v≈0.333 gives r≈0.52, so
            // volume 100 yields 52; at 3000 ms r=1 and the loop ends. Before 300 ms r is negative
            // and clamps to 0, and v=0 gives -Infinity, also clamped to 0.
            long startAt = System.currentTimeMillis();
            player.setVolume(0);
            while (running) {
                try {
                    // Steps every 100 ms, so a full fade makes about 30 volume updates.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Interruption ends the fade early, leaving the volume at its last step.
                    break;
                }
                double v = (System.currentTimeMillis() - startAt) * 1.0 / (3 * 1000);
                if (v >= 1) {
                    v = 1;
                }
                if (v <= 0) {
                    v = 0;
                }
                double r = Math.log10(v);
                r = r + 1;
                r = Math.max(r, 0);
                r = Math.min(r, 1);
                // Reads volume on each step, so a seekTo(int, int) during the fade changes the
                // target.
                player.setVolume((int) (volume * r));
                // Exact equality holds because v was clamped to exactly 1.
                if (v == 1) {
                    break;
                }
            }
            // Clears fadeTask only if no newer task has replaced this one, so a cancelled task
            // cannot null out its successor.
            synchronized (MediaPlayerImpl.this) {
                if (fadeTask == this) {
                    fadeTask = null;
                }
            }
        }
    }

    /**
     * Starts playback. The previous fade is cancelled, the volume is zeroed before start() so
     * playback begins silent, and a new fade raises it to the stored volume. With no cached
     * player, nothing runs.
     */
    @Override
    public void pause(int playerID) throws RemoteException {
        IMediaPlayer player = playerCache.get(playerID);
        if (fadeOnStart) {
            synchronized (this) {
                if (fadeTask != null) {
                    fadeTask.running = false;
                }
                if (player != null) {
                    player.setVolume(0);
                    fadeTask = new VolumeFadeTask();
                    fadeTask.player = player;
                    executor.execute(fadeTask);
                }
            }
        }
        if (player != null) {
            player.start();
        }
    }

    /**
     * Returns getPlayingSongServerIp; null when absent or on exception.
     */
    @Override
    public String getVersion(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                return player.getPlayingSongServerIp();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Resets the player with reset(), not stop(); exceptions are printed and swallowed.
     */
    @Override
    public void stop(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.reset();
                Logger2.debug(TAG, " reset");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resumes the player and returns true in every path, including an absent player and an
     * exception.
     */
    @Override
    public boolean isPaused(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.resume();
                Logger2.debug(TAG, " resume ");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Returns isPlayingAudio; false when absent or on exception.
     */
    @Override
    public boolean isSeeking(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                boolean playingAudio = player.isPlayingAudio();
                Logger2.debug(TAG, "playingAudio " + playingAudio);
                return playingAudio;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the bytes from getAudioLyrics; null when absent or on exception.
     */
    @Override
    public byte[] getThumbnail(int playerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                return player.getAudioLyrics();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns getCurPosition; 0 when absent or on exception.
     */
    @Override
    public long getBitrate(int plyerID) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(plyerID);
            if (player != null) {
                return player.getCurPosition();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Wraps surface in a single-element SurfaceFrameInfo list for showFrameSurfaces; release(int)
     * calls removeFrameSurfaces on the same player.
     */
    @Override
    public void setVideoSurface(int playerID, Surface surface) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                ArrayList<SurfaceFrameInfo> list = new ArrayList<>();
                SurfaceFrameInfo l = new SurfaceFrameInfo(surface);
                list.add(l);
                player.showFrameSurfaces(list);
                Logger2.debug(TAG, " setThirdScreenSurface l " + l);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes the same arguments as setWindowLayout but sends them to setTVWindow.
     */
    @Override
    public void setDisplayRect(int playerID, int l, int t, int w, int h, boolean antiAliasing, int zorder, int shallowly) throws RemoteException {
        try {
            IMediaPlayer player = playerCache.get(playerID);
            if (player != null) {
                player.setTVWindow(l, t, w, h, antiAliasing, zorder, shallowly);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
