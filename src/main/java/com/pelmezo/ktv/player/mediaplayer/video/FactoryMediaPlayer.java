/*
 * Acts as a process-wide singleton that prepares one playback backend (ijk, hisi or the platform
 * media player) and hands out player objects for it. initPlayer checks its callbacks, loads the
 * backend's native libraries, fixes the backend type for the process, sets up display output and
 * then runs authorization on a three-thread pool. Results are posted to a handler on a dedicated
 * HandlerThread, which calls the InitPlayerCallback there rather than on the caller's thread.
 * authState blocks overlapping init and reinit, and hadInited records a first successful init.
 * createPlayer builds nothing until the type, context, libraries and cached authorization are all
 * in place. Player 0's surface geometry is cached and fanned out to registered listeners, and
 * screen-cast start and stop switch between the TV and VGA surfaces and replay that cached
 * geometry.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.download.SnStatus;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.common.biz.bean.ThunderResponse;
import com.pelmezo.ktv.player.helper.DeviceIdentifier;
import com.pelmezo.ktv.player.mediaplayer.callback.InitPlayerCallback;
import com.pelmezo.ktv.player.mediaplayer.callback.PlayerCreatedCallback;
import com.pelmezo.ktv.player.mediaplayer.callback.VodCallback;
import com.pelmezo.ktv.thunderjni.glvideo.VideoGLSurface;
import com.pelmezo.ktv.thunderjni.media.KTVNativeWindow;
import com.pelmezo.ktv.thunderjni.thunderapi.TDMainConfig;
import com.pelmezo.ktv.thunderjni.thunderapi.ThunderApiException;

import app.player4.BaseGraphicHelper;
import app.player4.CommandDispatcher;
import app.player4.CommandItemProvider;
import app.player4.InitStatusReporter;
import app.player4.MediaLibLoader;
import app.player4.PromptComponentRegistry;
import app.player4.ReportManager;
import app.player4.TvDisplayManager;
import app.player4.ktv.media.config.AudioOutputManager;
import app.player4.ktv.media.display.DreamLandManager;
import app.player4.vod.login.VodLoginManager;
import app.player4.ktv.util.JsonUtils;
import app.player4.vga.api.client.SurfaceReporter;
import app.player4.vga.api.client.VgaManager;

import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FactoryMediaPlayer {
    public static final String TAG = "FactoryMediaPlayer";
    public static final int PLAYER_IJK = 0;
    public static final int PLAYER_HISI = 1;
    public static final int PLAYER_MEDIA_PLAYER = 2;
    /**
     * Backend fixed by the first initPlayer call that gets past library loading; -1 means none
     * yet. Later initPlayer calls with another type fail with TD_INIT_ERROR_PLAYER_TYPE, and the
     * type-dependent methods below branch on this value.
     */
    public int currentPlayerType = -1;
    /**
     * Players backed by the hisi native decoder, keyed by their boxed player id; createPlayer
     * rejects a hisi id that already has an entry here.
     */
    public HashMap<Object, Object> hisiPlayer = new HashMap<Object, Object>();

    public static volatile FactoryMediaPlayer instance;

    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists, and the volatile field makes the fully built instance visible to other threads.
     */
    public static FactoryMediaPlayer getInstance() {
        if (instance == null) {
            synchronized (FactoryMediaPlayer.class) {
                if (instance == null) {
                    instance = new FactoryMediaPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Message codes for AuthEventHandler; handleMessage has no case for AUTH_INIT_END, so such a
     * message falls to default and does nothing.
     */
    public static final int AUTH_INIT_END = 1;
    public static final int AUTH_INIT_COMPLETE = 2;
    public static final int AUTH_RE_INIT_COMPLETE = 3;
    public static final int AUTH_INIT_ON_ERROR = 4;

    public TvDisplayManager tvDisplayManager = null;
    public boolean isScreenCast = false;
    public Context mContext;
    public VodCallback mVodCallback;
    public boolean isLoadLibSuccess = false;
    /**
     * Set true when a first-time auth succeeds and false when it fails; a reinit leaves it
     * unchanged. reInitPlayer refuses to run unless it is true, and it gates starting
     * VodLoginManager after auth.
     */
    public volatile boolean hadInited = false;
    public enum AUTH_STATE {
        INIT_UNDO,
        INIT_ING,
        INIT_END
    };
    /**
     * INIT_UNDO before any attempt, INIT_ING from the start of configuration until the pool task
     * finishes, then INIT_END. It is written on the caller's thread and on a pool thread, hence
     * volatile.
     */
    public volatile AUTH_STATE authState = AUTH_STATE.INIT_UNDO;
    /**
     * Runs ThunderAuth.init off the caller's thread, so initPlayer and reInitPlayer return before
     * auth completes.
     */
    public final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(3);
    /**
     * Created once by startAuthInitHandleThread; every callback delivery through sendMessage needs
     * it to be non-null.
     */
    public AuthEventHandler mHandler = null;
    /**
     * Last geometry reported for each surface. Both start as empty rects at 0,0, so a listener
     * added before any report receives zero size and visible true.
     */
    public Rect rectTV = new Rect(0, 0, 0, 0);
    public Rect rectVGA = new Rect(0, 0, 0, 0);
    public boolean isTVVisible = true;
    public boolean isVGAVisible = true;
    /**
     * Installed on player 0 only. It records the latest bounds and visibility, then forwards them
     * to each registered listener. startScreenCast and stopScreenCast also call it directly to
     * replay the cached values.
     */
    public BasePlayer.SurfaceChangeListener onSurfaceChangeListener = new BasePlayer.SurfaceChangeListener() {
        @Override
        public void onTVSurfaceChange(int left, int top, int width, int height, boolean visible) {
            BasePlayer.setRectBounds(rectTV, left, top, width, height);
            isTVVisible = visible;
            for (OnSurfaceChangeListener listener : onSurfaceChangeListeners) {
                listener.onTVSurfaceChange(left, top, width, height, visible);
            }
        }

        @Override
        public void onVGASurfaceChange(int left, int top, int width, int height, boolean visible) {
            BasePlayer.setRectBounds(rectVGA, left, top, width, height);
            isVGAVisible = visible;
            for (OnSurfaceChangeListener listener : onSurfaceChangeListeners) {
                listener.onVGASurfaceChange(left, top, width, height, visible);
            }
        }
    };
    /**
     * Copy-on-write, so listeners can be added or removed while the relay iterates without a
     * ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<OnSurfaceChangeListener> onSurfaceChangeListeners = new CopyOnWriteArrayList<>();

    public interface OnSurfaceChangeListener {
        void onTVSurfaceChange(int left, int top, int width, int height, boolean visible);

        void onVGASurfaceChange(int left, int top, int width, int height, boolean visible);
    }

    /**
     * Registered through VodLoginManager by setVgaOperateCodeChangeListener.
     */
    public interface OnVgaCodeChangeListener {
        void onVgaCodeChangeListener(String code, long timeStamp);
    }

    /**
     * Runs on the AuthInitThread looper; every message it handles must carry an InitPlayerCallback
     * in obj.
     */
    public static class AuthEventHandler extends Handler {
        public AuthEventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The cast relies on messages being built by sendMessage below, which never posts a
            // null callback.
            InitPlayerCallback callback = (InitPlayerCallback) msg.obj;
            switch (msg.what) {
                case AUTH_RE_INIT_COMPLETE:
                    Log.d(TAG, "AUTH_RE_INIT_COMPLETE");
                    callback.reInitComplete();
                    break;
                case AUTH_INIT_COMPLETE:
                    Log.d(TAG, "AUTH_INIT_COMPLETE");
                    callback.onComplete();
                    break;
                case AUTH_INIT_ON_ERROR:
                    Log.d(TAG, "AUTH_INIT_ON_ERROR");
                    // getData lazily creates an empty Bundle when none was set, so a missing
                    // response yields code 0, type 0 and a null message instead of failing.
                    Bundle bundle = msg.getData();
                    callback.onError(bundle.getInt("responseType"), bundle.getInt("responseCode"), bundle.getString("responseMsg"));
                    break;
                default:
                    break;
            }
        }

        /**
         * Packs the response's type, code and message into a Bundle under the keys read by
         * handleMessage. A null callback drops the message, and a null response sends no bundle,
         * as the completion messages do.
         */
        public void sendMessage(int what, InitPlayerCallback callback, ThunderResponse vResponse) {
            if (callback == null) {
                return;
            }
            // Message.obtain takes a message from the global pool rather than allocating a new
            // one.
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = callback;
            if (vResponse != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("responseType", vResponse.getResponseType());
                bundle.putInt("responseCode", vResponse.getResponseCode());
                bundle.putString("responseMsg", vResponse.getResponseMsg());
                msg.setData(bundle);
            }
            super.sendMessage(msg);
        }
    }

    /**
     * Called from createPlayer for player id 0 only, so only that player's surface changes reach
     * the cache and listeners.
     */
    private void initOnSurfaceChangeListener(BasePlayer player) {
        player.setSurfaceChangeListener(onSurfaceChangeListener);
    }

    /**
     * Replays the cached VGA and then TV geometry to the new listener before adding it, so it
     * starts in sync. Before any report, for example, it receives (0, 0, 0, 0, true) twice.
     */
    public void addOnSurfaceChangeListener(OnSurfaceChangeListener onSurfaceChangeListener) {
        onSurfaceChangeListener.onVGASurfaceChange(rectVGA.left, rectVGA.top, rectVGA.width(), rectVGA.height(), isVGAVisible);
        onSurfaceChangeListener.onTVSurfaceChange(rectTV.left, rectTV.top, rectTV.width(), rectTV.height(), isTVVisible);
        onSurfaceChangeListeners.add(onSurfaceChangeListener);
    }

    public void removeOnSurfaceChangeListener(OnSurfaceChangeListener onSurfaceChangeListener) {
        onSurfaceChangeListeners.remove(onSurfaceChangeListener);
    }

    /**
     * 初始化播放器
     * @param context 上下文
     * @param playerType 播放器类型 ijk:0, hisi:1, media:2
     */
    public boolean initPlayer(Context context, int playerType, String UploadConfigUrl,
                              VodCallback vodCallback, InitPlayerCallback initPlayerCallback) {
        // Delegates with a null package name; the second string is passed through as the device SN
        // argument of the six-argument overload.
        return initPlayer(context, playerType, UploadConfigUrl, null, vodCallback, initPlayerCallback);
    }

    /**
     * Returns false synchronously when a callback is missing, library loading fails, the type
     * differs from the fixed one, or auth is already running. Returns true once auth is
     * dispatched, and also when configuration fails at the end; that failure reaches the caller
     * only through onError.
     */
    public boolean initPlayer(Context context, int playerType, String deviceSn, String pPackageName,
                              VodCallback vodCallback, InitPlayerCallback initPlayerCallback) {
        sdkPrintInfo();
        mContext = context.getApplicationContext();
        Logger.debug(TAG, "playerType is "+playerType);

        mVodCallback = vodCallback;
        // Checked before the handler thread exists: with no callback there is nothing to notify,
        // so it only logs.
        if (initPlayerCallback == null) {
            Logger.error("FactoryMediaPlayer", PlayerInitInfo.InitCheckInfo.TD_INIT_MISSING_INITPLAYERCALLBACK.toString());
            return false;
        }

        // Must run before any sendMessage below; without mHandler, sendMessage logs and drops the
        // error.
        startAuthInitHandleThread();

        // A missing VodCallback is reported asynchronously through onError, because the init
        // callback is available.
        if (mVodCallback == null) {
            Logger.error("FactoryMediaPlayer", PlayerInitInfo.InitCheckInfo.TD_INIT_MISSING_VODCALLBACK.toString());
            sendMessage(AUTH_INIT_ON_ERROR, initPlayerCallback, new ThunderResponse(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL,
                    PlayerInitInfo.InitCheckInfo.TD_INIT_MISSING_VODCALLBACK.getCode(), PlayerInitInfo.InitCheckInfo.TD_INIT_MISSING_VODCALLBACK.getMessage()));
            return false;
        }
        // loadLibs
        try {
            // isLoadLibSuccess is one of createPlayer's preconditions; on failure the exception is
            // only logged and TD_INIT_LOAD_SO is posted.
            loadLibs(context, playerType);
            isLoadLibSuccess = true;
        }catch (Exception e) {
            Logger.error("FactoryMediaPlayer", "exception is " + e.toString());
            Logger.error("FactoryMediaPlayer", PlayerInitInfo.InitCheckInfo.TD_INIT_LOAD_SO.toString());
            isLoadLibSuccess = false;
            sendMessage(AUTH_INIT_ON_ERROR, initPlayerCallback, new ThunderResponse(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, PlayerInitInfo.InitCheckInfo.TD_INIT_LOAD_SO.getCode(), PlayerInitInfo.InitCheckInfo.TD_INIT_LOAD_SO.getMessage()));
            return false;
        }

        // The command dispatcher and VGA manager are initialised on every call that gets this far,
        // even if a later check rejects the call.
        CommandDispatcher.getInstance().init(context, new CommandItemProvider(), new PromptComponentRegistry());

        VgaManager.getInstance().init(context);
        VgaManager.getInstance().setPackageName(pPackageName);
        mContext = context;

        // 设置当前播放器类型 不支持运行时切换播放器
        if (currentPlayerType == -1) {
            // The first call fixes the type and passes it to AudioOutputManager. For example, init
            // with 1 (hisi) and later with 0 (ijk) fails here, while repeating 1 passes.
            currentPlayerType = playerType;
            AudioOutputManager.setPlayerType(playerType);
        } else if (currentPlayerType != playerType) {
            Logger.error("FactoryMediaPlayer", PlayerInitInfo.InitCheckInfo.TD_INIT_ERROR_PLAYER_TYPE.toString());
            sendMessage(AUTH_INIT_ON_ERROR, initPlayerCallback, new ThunderResponse(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, PlayerInitInfo.InitCheckInfo.TD_INIT_ERROR_PLAYER_TYPE.getCode(), PlayerInitInfo.InitCheckInfo.TD_INIT_ERROR_PLAYER_TYPE.getMessage()));
            return false;
        }

        // A second init while auth is running gets TD_INIT_ING and false; the running attempt
        // keeps its own callback.
        if (authState == AUTH_STATE.INIT_ING) {
            Logger.d("Player is doing auth init now");
            sendMessage(AUTH_INIT_ON_ERROR, initPlayerCallback, new ThunderResponse(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, PlayerInitInfo.InitCheckInfo.TD_INIT_ING.getCode(), PlayerInitInfo.InitCheckInfo.TD_INIT_ING.getMessage()));
            return false;
        }
        // Marked before configuration so that reInitPlayer and clearSn are refused until the pool
        // task sets INIT_END.
        authState = AUTH_STATE.INIT_ING;
        SurfaceReporter.setSupported(PlatformFlags.useSdlRender());

        // 初始化图像输出 Surface
        initTVDisplayManager();

        ThunderAuth.getInstance().setDeviceSn(deviceSn);
        // The configuration result only matters when needConfig is true; otherwise auth proceeds
        // whatever it returned.
        PlayerInitInfo.ConfigInfo initConfig = ThunderAuth.getInstance().configure(mContext);
        if (ThunderAuth.getInstance().needConfig()) {
            if (initConfig == PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_SUCCESS) {
                // The OEM type is given to VgaManager before auth, and only on a successful
                // configuration.
                VgaManager.getInstance().setOemType(ThunderAuth.getInstance().getOemType());
                playerAuthInit(initPlayerCallback, false);
            } else {
                // No pool task is started on this path, so the state must be ended here or every
                // later init would be refused as in progress.
                authState = AUTH_STATE.INIT_END;
                Logger.error("FactoryMediaPlayer", initConfig.toString());
                sendMessage(AUTH_INIT_ON_ERROR, initPlayerCallback, new ThunderResponse(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, initConfig.code(), initConfig.message()));
            }
        } else {
            playerAuthInit(initPlayerCallback, false);
        }
        return true;
    }

    /**
     * Local refusals call initPlayerCallback directly on the caller's thread, unlike initPlayer.
     * Auth results still arrive through the handler as reInitComplete or onError.
     */
    public void reInitPlayer(String UploadConfigUrl, InitPlayerCallback initPlayerCallback) {
        if (!hadInited) {
            Logger.error("The last authentication result was false");
            initPlayerCallback.onError(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, PlayerInitInfo.InitCheckInfo.TD_INIT_FAILED.getCode(), PlayerInitInfo.InitCheckInfo.TD_INIT_FAILED.getMessage());
            return;
        }

        if (authState == AUTH_STATE.INIT_ING) {
            Logger.d("Player is doing auth init now");
            initPlayerCallback.onError(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, PlayerInitInfo.InitCheckInfo.TD_INIT_ING.getCode(), PlayerInitInfo.InitCheckInfo.TD_INIT_ING.getMessage());
            return;
        }
        authState = AUTH_STATE.INIT_ING;

        // The new SN is applied before configure; if configuration fails, rollBackConfig restores
        // the previous SN.
        ThunderAuth.getInstance().changeDeviceSn(UploadConfigUrl);
        PlayerInitInfo.ConfigInfo initConfig = ThunderAuth.getInstance().configure(mContext);
        // With no configuration needed, the configure result is ignored and reinit auth runs as on
        // success.
        if (!ThunderAuth.getInstance().needConfig()) {
            playerAuthInit(initPlayerCallback, true);
        } else if (initConfig == PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_SUCCESS) {
            playerAuthInit(initPlayerCallback, true);
        }else {
            // Restores and reconfigures the previous SN before the state ends and the error is
            // reported, so a failed change leaves the earlier SN in effect.
            rollBackConfig();
            authState = AUTH_STATE.INIT_END;
            initPlayerCallback.onError(ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, initConfig.code(), initConfig.message());
        }
    }

    /**
     * Refused with false while auth is running. Otherwise it marks the SN disabled, and the next
     * successful auth clears that mark again.
     */
    public boolean clearSn() {
        if (authState == AUTH_STATE.INIT_ING) {
            Logger.d("Player is doing auth init now,The SN cannot be cleared");
            return false;
        }

        SnStatus.getInstance().setSnDisable(true);
        return true;
    }

    /**
     * Creates the thread and handler only on the first call; later init calls reuse them.
     */
    private void startAuthInitHandleThread() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("AuthInitThread");
            handlerThread.start();
            mHandler = new AuthEventHandler(handlerThread.getLooper());
        }
    }

    /**
     * Configures again after the rollback so that ThunderAuth's configuration matches the restored
     * SN.
     */
    private void rollBackConfig() {
        ThunderAuth.getInstance().rollbackDeviceSn();
        ThunderAuth.getInstance().configure(mContext);
    }

    /**
     * The synchronized lock only covers submitting the task; the auth work itself runs later on a
     * pool thread. needReInitAuth selects between first-init and reinit handling of the result.
     */
    private synchronized void playerAuthInit(final InitPlayerCallback initPlayerCallback, boolean needReInitAuth) {
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Buffer that ThunderAuth.init can fill with text; on failure it is decoded
                    // with the platform charset, trimmed and logged.
                    byte[] authResult = new byte[256];
                    ThunderResponse thunderResponse = ThunderAuth.getInstance().init(authResult, needReInitAuth);
                    boolean isLocalOk = ThunderResponse.ThunderResponseCode.compareThunderResponse(thunderResponse, ThunderResponse.ThunderResponseCode.LOCAL_OK);
                    // Ended before any message is posted, so a callback can start another init or
                    // reinit at once.
                    authState = AUTH_STATE.INIT_END;

                    Logger.info(TAG, "playerAuthInit  reInit= " + needReInitAuth + "....isLocalOk=" + isLocalOk);
                    if (isLocalOk) {
                        // A successful auth re-enables the SN disabled by clearSn.
                        SnStatus.getInstance().setSnDisable(false);
                        if (needReInitAuth) {
                            sendMessage(AUTH_RE_INIT_COMPLETE, initPlayerCallback, null);
                        } else {
                            // Set before posting, so code in onComplete on the handler thread
                            // already sees hadInited true through the volatile field.
                            hadInited = true;
                            sendMessage(AUTH_INIT_COMPLETE, initPlayerCallback, null);
                        }
                        // Reached on success for both first init and reinit.
                        uploadInitStatus();
                    } else {
                        // A failed reinit rolls the SN back and keeps hadInited from the earlier
                        // success; a failed first init clears it.
                        if (needReInitAuth) {
                            rollBackConfig();
                        }else{
                            hadInited = false;
                        }

                        Logger.error("check auth error:" + new String(authResult).trim());
                        sendMessage(AUTH_INIT_ON_ERROR, initPlayerCallback, thunderResponse);
                    }

                    // Checked after either outcome, so after a failed reinit hadInited can still
                    // be true from before, and the login manager can start again when auth and QR
                    // support both hold.
                    if (hadInited && checkAuth() && showPhoneController()) {
                        VgaManager.getInstance().setOemType(ThunderAuth.getInstance().getOemType());
                        VodLoginManager.getInstance().start(mContext, mVodCallback);
                    }else {
                        if (!hadInited) {
                            Logger.error(" Auth INIT END ,but init fail");
                        }

                        if (!showPhoneController()) {
                            Logger.info(TAG, " Auth INIT END ,Phone Controller did not need show");
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs and drops the message when either the callback or the handler is null.
     */
    private void sendMessage(int what, InitPlayerCallback callback, ThunderResponse vResponse) {
        if (callback == null || mHandler == null) {
            Logger.error("sendMessage initPlayerCallback=" + callback + "....mHandler=" + mHandler);
            return;
        }
        mHandler.sendMessage(what, callback, vResponse);
    }

    private boolean showPhoneController() {
        // Decides both whether VodLoginManager starts after auth and whether the QR display is
        // shown when screen cast stops.
        return ThunderAuth.getInstance().supportQr();
    }

    private boolean checkAuth() {
        return ThunderAuth.getInstance().checkAuth();
    }

    /**
     * IJK and media-player backends get the manager and set isScreenCast. Hisi instead runs
     * DreamLand init and, on API 21 and above, native GL init, blocking on the UI thread until
     * they finish. With type -1, only the manager itself is initialised.
     */
    private void initTVDisplayManager() {
        tvDisplayManager = TvDisplayManager.getInstance();
        tvDisplayManager.init(mContext);

        switch (currentPlayerType) {
            case PLAYER_IJK:
            case PLAYER_MEDIA_PLAYER:
                CommonPlayer.setTvDisplayManager(tvDisplayManager);
                MediaCommonPlayer.setDisplayManager(tvDisplayManager);
                isScreenCast = true;
                break;
            case PLAYER_HISI:
                ThreadUtil.runOnUIThreadSync(new Runnable() {
                    @Override
                    public void run() {
                        DreamLandManager.getInstance().init(mContext);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            VideoGLSurface.native_init();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * An exception propagates to initPlayer, which reports TD_INIT_LOAD_SO. An unknown type loads
     * nothing and still counts as success.
     */
    public void loadLibs(Context context, int playerType) throws Exception {
        switch (playerType) {
            case PLAYER_HISI:
                TDMainConfig.getInstance(context).ensureNativeEnv();
                break;
            case PLAYER_IJK:
            case PLAYER_MEDIA_PLAYER:
                MediaLibLoader.load();
                break;
            default:
                break;
        }
    }

    public String getUploadId() {
        return ThunderAuth.getInstance().getUploadId();
    }

    /**
     * A ThunderApiException from either step is printed and swallowed, so the caller gets no
     * failure signal.
     */
    public void initBaseGrpaic(Context context, int displayType) {
        try {
            BaseGraphicHelper.init();
            TDMainConfig.getInstance(context).initBaseGraphicForSize(displayType);
        } catch (ThunderApiException e) {
            e.printStackTrace();
        }
    }

    public void releaseBaseGrpaic(Context context) {
        try {
            // BaseGraphicHelper.init is also called before release, as in the init path.
            BaseGraphicHelper.init();
            TDMainConfig.getInstance(context).releaseGraphic();
        } catch (ThunderApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hisi-only query; other backends get 0 without a native call.
     */
    public long getTotalTime(int playerId) {
        if (currentPlayerType != PLAYER_HISI) {
            return 0;
        }

        return HisiPlayerNative.getTotalTime(playerId);
    }

    /**
     * Hisi-only, like getTotalTime; other backends get 0.
     */
    public long getBitrate(String url) {
        if (currentPlayerType != PLAYER_HISI) {
            return 0;
        }

        return HisiPlayerNative.getBitrate(url);
    }

    /**
     * Guarded by isShowing, so repeated calls do not call show again while visible.
     */
    public void showQrCode() {
        if (!VgaManager.getInstance().isShowing()) {
            VgaManager.getInstance().show();
        }
    }

    public void hideQrCode() {
        if (VgaManager.getInstance().isShowing()) {
            VgaManager.getInstance().hide();
        }
    }

    /**
     * Does nothing before initPlayer sets mContext; it hides the VGA display only when the app is
     * not in the foreground.
     */
    public void hideDisplayOnBackground() {
        if (mContext != null && !isForeground(mContext)) {
            VgaManager.getInstance().hide();
        }
    }

    public void showDisplayOnForeground() {
        if (mContext != null && isForeground(mContext)) {
            VgaManager.getInstance().show();
        }
    }

    /**
     * Scans the running processes for one whose name equals this package and whose importance is
     * IMPORTANCE_FOREGROUND. Any other importance, such as visible or service, counts as
     * background.
     */
    private boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 创建播放器
     * @param playerId 播放器 id
     */
    @Deprecated
    public synchronized IMediaPlayer createPlayer(int playerId) {
        return createPlayer(playerId, null);
    }

    public synchronized IMediaPlayer createPlayer(int playerId, PlayerCreatedCallback playerCreatedCallback) {
        return createPlayer(playerId, playerCreatedCallback, false);
    }

    /**
     * Checks run in order: init preconditions, hisi id limits, then cached auth. Each failure
     * returns null and calls playerCreatedCallback.onError on the caller's thread when one is
     * given. For hisi, ids 0 to 2 are accepted, 3 is rejected, and a repeat of 1 is rejected while
     * its entry exists.
     */
    public synchronized IMediaPlayer createPlayer(int playerId, PlayerCreatedCallback playerCreatedCallback, boolean isForceUseSdl) {
        if (currentPlayerType == -1 || mContext == null || !isLoadLibSuccess) {
            Logger.error("Error! please invoke initPlayer method! playerType:" +
                    currentPlayerType + ", context:" + mContext + ", isLibLoaded:" + isLoadLibSuccess);
            if (playerCreatedCallback != null) {
                Logger.error(PlayerInitInfo.InitCheckInfo.TD_CREATE_PLAYER_CONFIRM.getMessage());
                playerCreatedCallback.onError(PlayerInitInfo.InitCheckInfo.TD_CREATE_PLAYER_CONFIRM.getCode(), PlayerInitInfo.InitCheckInfo.TD_CREATE_PLAYER_CONFIRM.getMessage());
            }
            return null;
        }

        if (currentPlayerType == PLAYER_HISI && (playerId > 2 || hisiPlayer.get(playerId) != null)) {
            if (playerCreatedCallback != null) {
                playerCreatedCallback.onError(PlayerInitInfo.ConfigInfo.TD_HISI_DECODER_CHECK.code(), PlayerInitInfo.ConfigInfo.TD_HISI_DECODER_CHECK.message());
            }

            return null;
        }

        boolean isAuth = ThunderAuth.getInstance().checkAuthCache();
        if (!isAuth) {
            Logger.error(PlayerInitInfo.InitCheckInfo.TD_INIT_FAILED.getMessage());
            if (playerCreatedCallback != null) {
                playerCreatedCallback.onError(PlayerInitInfo.InitCheckInfo.TD_INIT_FAILED.getCode(),
                        PlayerInitInfo.InitCheckInfo.TD_INIT_FAILED.getMessage());
            }
            return null;
        }

        // SDL rendering is used when the platform flag allows it or the caller forces it.
        boolean enableSdlRender = PlatformFlags.useSdlRender() || isForceUseSdl;
        BasePlayer player = new BasePlayer(currentPlayerType, playerId, enableSdlRender);
        // Audio options apply only to IJK. A play range takes precedence: when both it and the
        // option are enabled, only the range is applied, with callbacks enabled.
        if (currentPlayerType == PLAYER_IJK) {
            player.setAudioFlag(AudioOutputManager.getPlayConfig().getAudioFlag());
            if (AudioOutputManager.getPlayConfig().isPlayRangeEnabled()) {
                player.setPlayRange(AudioOutputManager.getPlayConfig().getStartPosition(),
                        AudioOutputManager.getPlayConfig().getEndPosition(),
                        AudioOutputManager.getPlayConfig().getRepeatCount());
                player.setCallbackEnabled(true);
            } else if (AudioOutputManager.getPlayConfig().isOptionEnabled()) {
                player.applyOption(AudioOutputManager.getPlayConfig().isOptionEnabled(), AudioOutputManager.getPlayConfig().getEndPosition());
            }
        }

        // Records the player before it is returned, so a later request for the same hisi id is
        // rejected.
        cachePlayerStatus(player, playerId);

        if (playerId == 0) {
            initOnSurfaceChangeListener(player);
        }

        return player;
    }

    // 海思播放器资源控制
    public void cachePlayerStatus(@Nullable IMediaPlayer player, int playerId) {
        // Id -1 is skipped; otherwise only players whose backend is HisiPlayerNative are recorded.
        if (playerId == -1) {
            return;
        }

        if (((BasePlayer) player).mediaPlayer instanceof HisiPlayerNative) {
            hisiPlayer.put(playerId, player);
        }
    }

    /**
     * Hisi-only; other backends get 0 without touching HDMI.
     */
    public int setHDMIMuted(int enable) {
        if (currentPlayerType != PLAYER_HISI) {
            return 0;
        }

        return HisiPlayerNative.setHDMIMuted(enable);
    }

    public void relaesePlayer(IMediaPlayer mediaPlayer) {
        BasePlayer iMediaPlayer = (BasePlayer)mediaPlayer;
    }

    /**
     * Stops TV display output, hides and disables the VGA display, marks VGA as the current
     * surface and replays the cached VGA geometry to listeners. Hisi needs API 21 for these steps
     * but calls the native start at any level; other backends need API 19 and return 0.
     */
    public int startScreenCast() {
        switch (currentPlayerType) {
            case PLAYER_HISI:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    hideDisplay();
                    VgaManager.getInstance().hide();
                    VgaManager.getInstance().setDisplayEnabled(false);
                    SurfaceReporter.setCurrentSurface("VGA");
                    onSurfaceChangeListener.onVGASurfaceChange(rectVGA.left, rectVGA.top, rectVGA.width(), rectVGA.height(), isVGAVisible);
                }
                return HisiPlayerNative.startScreenCast();
            case PLAYER_IJK:
            case PLAYER_MEDIA_PLAYER:
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    hideDisplay();
                    VgaManager.getInstance().hide();
                    VgaManager.getInstance().setDisplayEnabled(false);
                    SurfaceReporter.setCurrentSurface("VGA");
                    onSurfaceChangeListener.onVGASurfaceChange(rectVGA.left, rectVGA.top, rectVGA.width(), rectVGA.height(), isVGAVisible);
                }
                return 0;
        }
    }

    /**
     * Reverses startScreenCast: it restores TV output, re-enables the VGA display, shows it only
     * when QR is supported, marks TV as current and replays the TV geometry. Hisi still calls the
     * native stop below API 21.
     */
    public int stopScreenCast() {
        switch (currentPlayerType) {
            case PLAYER_HISI:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    showDisplay();
                    VgaManager.getInstance().setDisplayEnabled(true);
                    if (showPhoneController()) {
                        VgaManager.getInstance().show();
                    }else {
                        VgaManager.getInstance().hide();
                    }
                    SurfaceReporter.setCurrentSurface("TV");
                    onSurfaceChangeListener.onTVSurfaceChange(rectTV.left, rectTV.top, rectTV.width(), rectTV.height(), isTVVisible);
                }
                return HisiPlayerNative.stopScreenCast();
            case PLAYER_IJK:
            case PLAYER_MEDIA_PLAYER:
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    showDisplay();
                    VgaManager.getInstance().setDisplayEnabled(true);
                    if (showPhoneController()) {
                        VgaManager.getInstance().show();
                    }else {
                        VgaManager.getInstance().hide();
                    }
                    SurfaceReporter.setCurrentSurface("TV");
                    onSurfaceChangeListener.onTVSurfaceChange(rectTV.left, rectTV.top, rectTV.width(), rectTV.height(), isTVVisible);
                }
                return 0;
        }
    }

    /**
     * Logs and returns when initPlayer has not yet created the display manager.
     */
    private void showDisplay() {
        if(tvDisplayManager == null) {
            Logger.error("Error! Please invoke initPlayer method");
            return;
        }
        tvDisplayManager.ensureShown();
    }

    /**
     * Same guard as showDisplay, for the stop path used by startScreenCast.
     */
    private void hideDisplay(){
        if(tvDisplayManager == null) {
            Logger.error("Error! Please invoke initPlayer method");
            return;
        }
        tvDisplayManager.stopDisplay();
    }

    /**
     * 显示背景
     */
    public void showDreamLand(String text) {
        // Hisi-only; other backends do nothing.
        if (currentPlayerType == PLAYER_HISI) {
            KTVNativeWindow.getInstance();
            DreamLandManager.getInstance().show(text);
        }
    }

    /**
     * 隐藏背景
     */
    public void hideDreamLand() {
        // Hisi-only, matching showDreamLand.
        if (currentPlayerType == PLAYER_HISI) {
            DreamLandManager.getInstance().hide();
        }
    }

    /**
     * 是否为投屏模式
     */
    public boolean isScreenCast() {
        // Set only by initTVDisplayManager for the IJK and media-player backends; startScreenCast
        // and stopScreenCast do not change it.
        return isScreenCast;
    }

    /**
     * Hisi-only; other backends get 0 without a native call.
     */
    public int startScreenCastTVToVga() {
        if (currentPlayerType != PLAYER_HISI) {
            return 0;
        }
        return HisiPlayerNative.startScreenCastTVToVga();
    }

    /**
     * Hisi-only counterpart of startScreenCastTVToVga; other backends get 0.
     */
    public int stopScreenCastTVToVga() {
        if (currentPlayerType != PLAYER_HISI) {
            return 0;
        }
        return HisiPlayerNative.stopScreenCastTVToVga();
    }

    /**
     * Called only after a successful auth, for both init and reinit. It sets the init info,
     * reports status 0, and sends an init report with the device id and a device JSON built from
     * mContext.
     */
    private void uploadInitStatus() {
        InitStatusReporter.getInstance().setInitInfo(mContext, getSrcType(), getKtvID(),
                AudioOutputManager.getSdkVersionName(), AudioOutputManager.getSdkVersionCode(), currentPlayerType);
        InitStatusReporter.getInstance().report(0);
        ReportManager.getInstance().reportInit(mContext, getSrcType(), getKtvID(),
                AudioOutputManager.getSdkVersionName(), AudioOutputManager.getSdkVersionCode(), currentPlayerType,
                DeviceIdentifier.getDeviceId(mContext), JsonUtils.buildDeviceJson(mContext));
    }

    private String getKtvID() {
        // Read from ThunderAuth on each call, so it reflects the latest configuration.
        return ThunderAuth.getInstance().getKtvId();
    }

    private String getSrcType() {
        // Read from ThunderAuth on each call, like getKtvID.
        return ThunderAuth.getInstance().getSrcType();
    }

    //调用SDK，打印SDK版本号
    public void sdkPrintInfo() {
        String sdkVersionName = AudioOutputManager.getSdkVersionName();
        Logger.info(TAG, "*******************************************");
        Logger.info(TAG, "****** SDK_VERSION_NAME:" + sdkVersionName +" ******");
        Logger.info(TAG, "*******************************************");
    }

    public void setVgaOperateCodeChangeListener(OnVgaCodeChangeListener pCodeChangeListener) {
        // The listener receives a code and a timestamp from VodLoginManager, which is started
        // after a successful auth when QR is supported.
        VodLoginManager.getInstance().registerVgaListener(pCodeChangeListener);
    }
}
