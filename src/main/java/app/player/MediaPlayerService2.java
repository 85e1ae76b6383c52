/*
 * Runs the server side of the media player binder. doInit configures audio output and starts the
 * factory player, then blocks on a latch until the player's callback reports success, failure or
 * re-initialization, and the flag it leaves decides whether createPlayer will work. createPlayer
 * keeps at most one MediaPlayerImpl per player id in a SparseArray guarded by its own lock, and
 * passes the calling process id to each player so that a repeat request from the same process gets
 * the existing player back. The VOD callback logs actions and builds responses, and
 * getPlayerControl hands out one lazily made TV controller.
 */
package app.player;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import app.util2.NetAddressUtil;
import com.pelmezo.ktv.player.mediaplayer.callback.InitPlayerCallback;
import com.pelmezo.ktv.player.mediaplayer.callback.VodCallback;
import com.pelmezo.ktv.player.mediaplayer.listener.VodListener;
import com.pelmezo.ktv.player.mediaplayer.video.FactoryMediaPlayer;
import com.pelmezo.ktv.player.vod.VodReponseAction;
import com.pelmezo.ktv.player.vod.VodRequestAction;

import h.j.b0.tvcontrol.ITVController;
import h.j.b0.tvcontrol.TVControllerImpl;
import app.player4.core.audio.output.AudioOutputManager;
import app.util2.Logger2;
import app.util2.NetworkUtils;

import java.util.concurrent.CountDownLatch;

public class MediaPlayerService2 extends MediaPlayerService.MediaPlayerServiceStub {

    private static final String TAG = "MediaPlayerService";

    /**
     * Set by the init callbacks, possibly on another thread, and read by createPlayer; once true,
     * later doInit calls return true without touching the player again.
     */
    private boolean initialized;
    private Context context;

    private TVControllerImpl helper;
    /**
     * Replaced at the start of each initialization attempt, so every attempt waits for its own
     * result.
     */
    private CountDownLatch initLatch = new CountDownLatch(1);

    VodCallback vodCallback = new VodCallback() {
        @Override
        public void onStartUpComplete(VodListener vodListener) {
            Logger2.info(TAG, " onStartUpComplete ");
        }

        @Override
        public void onAction(VodRequestAction vodRequestAction) {
            // Each known action 0 through 7 yields a response with code 1 and the same action
            // value, for example action 2 becomes code 1 with action 2; any other value leaves the
            // response unset, and a null request is ignored.
            if (vodRequestAction != null) {
                Logger2.info(TAG, "action is " + vodRequestAction.getAction());
                VodReponseAction vodReponseAction = new VodReponseAction();
                switch (vodRequestAction.getAction()) {
                    case 0:
                        Logger2.info(TAG, "点歌成功:");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(0);
                        break;
                    case 1:
                        Logger2.info(TAG, "获取已点列表成功，当前已点列表个数为");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(1);
                        break;
                    case 2:
                        Logger2.info(TAG, "切歌成功");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(2);
                        break;
                    case 3:
                        Logger2.info(TAG, "重播成功");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(3);
                        break;
                    case 4:
                        Logger2.info(TAG, "原伴唱切换成功");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(4);
                        break;
                    case 5:
                        Logger2.info(TAG, "歌曲播放状态切换成功");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(5);
                        break;
                    case 6:
                        Logger2.info(TAG, "调音成功↑");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(6);
                        break;
                    case 7:
                        Logger2.info(TAG, "调音成功↓");
                        vodReponseAction.setResponseCode(1);
                        vodReponseAction.setAction(7);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onActionComplete(VodReponseAction vodReponseAction) {
            Logger2.info(TAG, " onActionComplete ");
        }
    };

    public MediaPlayerService2(Context context) {
        this.context = context;
    }

    private final SparseArray<MediaPlayerImpl> players = new SparseArray<MediaPlayerImpl>();

    public synchronized boolean doInit(final Bundle bundle) {
        // A missing bundle or key falls back to type 1, and only type 1 counts as isHiSi; type 0
        // also skips stopScreenCast in the success callback.
        final int playerType = bundle != null ? bundle.getInt("player_type", 1) : 1;
        final boolean isHiSi = playerType == 1;
        Logger2.debug(TAG,
                "doInit, mInitialized = " + initialized + " playerType " + playerType + " isHiSi " + isHiSi);
        // The whole method is synchronized on this, so concurrent callers queue here and the later
        // ones see the flag the first attempt left; getPlayerControl uses the same monitor and so
        // waits behind a pending initialization.
        if (!initialized) {
            AudioOutputManager.getInstance().setOutputChannel(5);
            AudioOutputManager.getInstance().setMixerMode(-1);
            AudioOutputManager.getInstance().setBufferSize(0x00F00000);
            // A fresh latch is needed per attempt, since a latch that an earlier attempt already
            // counted down would let await return at once.
            initLatch = new CountDownLatch(1);

            // The player is given the address of the eth0 interface; the callback below may run on
            // another thread, and each of its three paths counts the latch down.
            FactoryMediaPlayer.getInstance().initPlayer(context, playerType, NetworkUtils.getInterfaceAddress(
                    "eth0"), vodCallback, new InitPlayerCallback() {
                @Override
                public void onComplete() {
                    Logger2.debug(TAG, "FactoryMediaPlayer initialization success");
                    initialized = true;
                    // On the HiSi path, base graphics are set up at key_resolution (default 720)
                    // and the network audio output gets the eth0 IP before the latch is released,
                    // so doInit returns only after that setup.
                    if (isHiSi) {
                        FactoryMediaPlayer.getInstance().initBaseGrpaic(context,
                                bundle != null ? bundle.getInt("key_resolution", 720) : 720);
                        String ip = NetAddressUtil.getLocalIpAddress("eth0");
                        Logger2.debug(TAG, "ip is " + ip);
                        AudioOutputManager.getNetworkInstance().setLocalIpAddress(ip);
                    }
                    if (playerType != 0) {
                        FactoryMediaPlayer.getInstance().stopScreenCast();
                    }
                    initLatch.countDown();
                }

                @Override
                public void onError(int what, int extra, String msg) {
                    Logger2.debug(TAG, "FactoryMediaPlayer initialization failed");
                    initLatch.countDown();
                    initialized = false;
                }

                @Override
                public void reInitComplete() {
                    Logger2.debug(TAG, "FactoryMediaPlayer reInitComplete");
                    initialized = true;
                    initLatch.countDown();
                }
            });
            Logger2.debug(TAG, "initialization done");

            // Block until the player reports the result of its initialization
            try {
                Logger2.debug(TAG, "FactoryMediaPlayer initialization await");
                // If the callback already fired synchronously inside initPlayer, the latch is at
                // zero and this returns immediately; on interruption the wait ends early and the
                // current flag is returned, which may still be false.
                initLatch.await();
                Logger2.debug(TAG, "FactoryMediaPlayer initialization await after");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return initialized;
        }
        return true;
    }

    public void clearPlayers() {
        synchronized (players) {
            players.clear();
        }
    }

    @Override
    public IMediaPlayer2 createPlayer(int playerId, MediaPlayerClient client) throws RemoteException {
        long pid =Binder.getCallingPid();
        Logger2.debug(TAG, "create mediaplayer request, playerID = " + playerId + ", pid = " + pid);
        if (!initialized) {
            Logger2.error(TAG, "MediaPlayerService not initialized, please call init() first");
            if (client != null) {
                client.onPlayerEvent(100, 0, 0);
            }
            return null;
        }

        // Ids from -1 through 9 pass this check; for example 10 or -2 are rejected.
        if (playerId < -1 || playerId >= 10) {
            Logger2.error(TAG, "illegal playerID, must be 0 or positive number less than 10");
            if (client != null) {
                client.onPlayerEvent(100, 0, 0);
            }
            return null;
        }

        // Look-up, eviction and insertion all happen under the players lock, so two callers cannot
        // both install a player for the same id; clearPlayers takes the same lock.
        synchronized (players) {
            MediaPlayerImpl removed = players.get(playerId);
            if (removed != null) {
                Logger2.error(TAG, "player#" + playerId + " is occupied by process old "
                        + removed.sessionId + " cachePid " + pid);
                if (pid == removed.sessionId) { // 如果是同一进程创建，则直接返回
                    return removed;
                }
                // A different process takes the slot over: the old player is dropped from the map,
                // and prepare then stop are called on it with the id before its replacement is
                // created.
                players.remove(playerId);
                removed.prepare(playerId);
                removed.stop(playerId);
            }
            // The calling pid is passed to the new player; a null result leaves the slot empty and
            // is returned after the client is notified.
            MediaPlayerImpl player = MediaPlayerImpl.create(this, pid, playerId, client);
            if (player != null) {
                players.put(playerId, player);
                player = players.get(playerId);
            } else {
                Logger2.error(TAG, "create player#" + playerId + "for process" + pid + "failed");
                if (client != null) {
                    client.onPlayerEvent(100, 0, 0);
                }
            }
            return player;
        }
    }

    @Override
    public ITVController getPlayerControl() {
        synchronized (this) {
            if(helper == null){
                helper = new TVControllerImpl();
            }
            return helper;
        }
    }

    //Holder 使用
    @Override
    public boolean init(Bundle bundle) {
        // Reached through the binder; it inherits doInit's blocking, so the remote caller waits
        // until the player's init callback fires.
        return doInit(bundle);
    }

}
