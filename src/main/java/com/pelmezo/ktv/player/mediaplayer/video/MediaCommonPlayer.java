/*
 * Wraps a ThunderMediaPlayer behind the PlayerApi interface, forwarding each call and turning each
 * PlayerApi listener into an adapter that reports MediaCommonPlayer.this as the source. The
 * constructor's type argument picks a playerMode, which decides where video goes: a full-screen
 * display-manager layer, a small found layer, or a Surface supplied through setSurface.
 * prepareAsync attaches the chosen surfaces before preparing, so setSurface, showDreamLand and
 * setDisplayManager must come before it to affect that preparation. Volume, mute, pause and
 * looping are mirrored in fields, and the prepared handler applies volume and looping again.
 * Multi-window "dream land" output is coordinated through the DreamLandAuxiliary singleton, keyed
 * by player id, and through SurfaceCacheManager, which keeps surface windows per window index for
 * reuse.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.arch.ArchHelper;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;
import com.pelmezo.android.stb.tvutil.system.SystemProperties;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

import app.player4.ItemChangeListener;
import app.player4.ItemUpdateListener;
import app.player4.ItemListener;
import app.player4.CacheFileListener;
import app.player4.PlayerApi;
import app.player4.PlayerPreparedListener;
import app.player4.PlayerStateListener;
import app.player4.PlayerErrorListener;
import app.player4.SurfaceWindow;
import app.player4.FrameListener;
import app.player4.AbstractPlayer;
import app.player4.MediaListener;
import app.player4.MediaCallback;
import app.player4.BufferingListener;
import app.player4.ErrorListener;
import app.player4.SeekCompleteListener;
import app.player4.ResultCallback;
import app.player4.FrameFilter;
import app.player4.ThunderPlayer;
import app.player4.InfoListener;
import app.player4.RunningListener;
import app.player4.TvDisplayManager;
import app.player4.SurfaceCacheManager;
import app.player4.CacheFileListener2;
import app.player4.v5.DataSourceBuilder;
import app.player4.v5.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaCommonPlayer implements PlayerApi {
    /**
     * Unique id taken from the static counter; it is the key this instance uses for activate,
     * deactivate and isActiveFor on the dream land singleton.
     */
    private int playerId = 0;
    private ThunderMediaPlayer player;
    /**
     * Shared by every instance; getAndIncrement hands out 0, 1, 2 and so on, with no duplicates
     * even when players are built on different threads.
     */
    private static AtomicInteger playerIdCounter = new AtomicInteger(0);

    /**
     * Windows this player currently shows for dream land output. updateSurfaceCache fills it,
     * hideDreamLand clears it, and showDreamLand uses its size to tell whether a previous set is
     * still up.
     */
    private ArrayList<SurfaceWindow> dreamLandSurfaces = null;
    /**
     * Layer obtained in the constructor for modes 3 and 1. Mode 2 and the default mode never
     * assign it.
     */
    private SurfaceWindow currentSurfaceView = null;

    private DreamLandAuxiliary dreamLandManager;
    // 1 and 3 render into a display manager layer, 2 uses the surface set via setSurface
    private int playerMode =0;
    /**
     * Static, so one manager is shared by all instances. attachDisplaySurface binds the layer only
     * when this has been set and is shown, while other methods use TvDisplayManager.getInstance()
     * directly.
     */
    private static TvDisplayManager displayManager = null;
    /**
     * Caller-supplied surface. It is the primary output in mode 2 and a second output in modes 1
     * and 3, and it is only handed to the player inside prepareAsync.
     */
    private Surface surface = null;

    private boolean looping = false;
    private boolean muted = false;
    private boolean paused = false;
    /**
     * Last requested volume. It is kept while muted, so unmuting can restore it.
     */
    private int volume = 0;

    /**
     * Each listener is kept in a field so the adapters registered on the player forward to the
     * current one. preparedHandler reads preparedListener only when the prepared event fires.
     */
    private PlayerStateListener preparedListener;
    private ErrorListener errorListener;
    private RunningListener runningListener;
    private PlayerErrorListener stopListener;
    private SeekCompleteListener seekCompleteListener;
    private PlayerPreparedListener completionListener;

    private BufferingListener bufferingListener;
    private InfoListener infoListener;
    private CacheFileListener2 cacheDownloadListener;
    /**
     * Returned unchanged by getRawPlayer.
     */
    private Object tag;

    public MediaCommonPlayer(boolean isGL, boolean showCache, Object raw, int type){
        // Id is assigned first because the player and the dream land reset below both use it.
        playerId = playerIdCounter.getAndIncrement();
        this.tag = raw;
        currentSurfaceView = null;
        dreamLandSurfaces = new ArrayList<>();
        SystemProperties.getInstance().get("ro.product.model", "");

        ThunderPlayer.setGLEnabled(isGL);

        player = new ThunderMediaPlayer(playerId, showCache);

        // Mapping traced: type 0 gives mode 3 with a screen-sized layer, type 1 gives mode 2 with
        // no layer, and type 2 gives mode 1 with a 10x10 layer at the origin. Any other type
        // leaves mode 0, which is not a surface mode and has no layer.
        switch (type) {
            case 0:
                playerMode = 3;
                // The synchronous UI-thread call waits for the runnable to finish, so
                // currentSurfaceView is already set when the constructor continues.
                ThreadUtil.runOnUIThreadSync(new Runnable() {
                    @Override
                    public void run() {
                        TvDisplayManager.getInstance().ensureShown();
                        Point screenSize = TvDisplayManager.getInstance().getScreenSize();
                        currentSurfaceView = TvDisplayManager.getInstance().obtainLayer(0, 0, screenSize.x, screenSize.y);
                    }
                });

                break;
            case 1:
                playerMode = 2;
                break;
            case 2:
                playerMode = 1;
                ThreadUtil.runOnUIThreadSync(new Runnable() {
                    @Override
                    public void run() {
                        TvDisplayManager.getInstance().ensureShown();
                        currentSurfaceView = TvDisplayManager.getInstance().findLayer(0, 0, 10, 10);
                    }
                });

                break;
            default:
                break;
        }
        dreamLandManager = DreamLandAuxiliary.getInstance();
        // Starts each new player with dream land switched off for its id in the shared singleton.
        dreamLandManager.deactivate(getPlayerID());
        int showCount = TvDisplayManager.getInstance().showCount;
    }

    /** --------------------------extend method------- */
    @Override
    public void changeBGVideo(String filePath) {
        player.changeBGVideo(filePath);
    }

    @Override
    public byte[] getAudioLyrics() {
        return player.getLyricBytes();
    }

    @Override
    public int getAudioStreamCount() {
        return player.getAudioStreamCount();
    }

    @Override
    public long getCurPosition() {
        // Any exception from the player is printed and turned into 0, so callers always get a
        // number.
        try {
            return player.getCurrentPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        try {
            return player.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String getLyricString() {
        return player.getLyrics();
    }

    @Override
    public int getPlayerID() {
        return playerId;
    }

    @Override
    public String getPlayingSongServerIp() {
        return player.getPlayingSongServerIp();
    }

    /**
     * 取消梦幻能力
     */
    @Override
    public void hideDreamLand() {
        // Dream land is switched off for this id before the layers are touched, so later
        // setTVWindow and prepareAsync calls take the plain path.
        dreamLandManager.deactivate(getPlayerID());
        Logger.debug("MediaCommonPlayer", "hideDreamLand--" + dreamLandSurfaces.size());
        // Passes a copy because dreamLandSurfaces is cleared on the next lines, and clearing it
        // must not empty the list handed to the display manager.
        ArrayList<SurfaceWindow> temp = new ArrayList<>(dreamLandSurfaces);
        TvDisplayManager.getInstance().updateLayers(temp);
        dreamLandSurfaces.clear();
        player.clearFramesSurfaces();
    }

    @Override
    public boolean isMute() {
        return muted;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isVideoRunning() {
        return player.isPlaying();
    }

    @Override
    public boolean pause() {
        // paused follows the player's return value, so a pause the player rejects leaves paused
        // false.
        paused = player.pause();
        return paused;
    }

    @Override
    public void prepareAsync() {
        // In surface modes the order is: the display layer as primary surface, then the dream land
        // window holders when dream land is active for this id, then the caller surface as second
        // surface. In other modes the caller surface becomes the primary one, if set.
        if (isSurfaceMode()) {
            attachDisplaySurface();
            if (dreamLandManager.isActiveFor(getPlayerID())) {
                refreshDreamLandSurfaces();
            }
            attachSecondarySurface();
        } else if (surface != null) {
            player.setSurface(surface);
        }
        player.prepareAsync();
    }

    @Override
    public void removeFrameSurfaces() {
        player.clearFramesSurfaces();
    }

    @Override
    public void reset() {
        player.reset();
        paused = false;
    }

    @Override
    public void resume() {
        player.resume();
        paused = false;
    }

    @Override
    public void seek(float progress) {
        // Progress is a fraction of the duration, for example 0.25 with a duration of 200000 gives
        // 50000. Values outside 0..1 are not clamped.
        long msec = (long) (progress * player.getDuration());
        player.seek(msec);
    }

    /** 选择音轨
     */
    @Override
    public boolean selectAudioStream(int channel) {
        return player.selectAudioStream(channel);
    }

    /** 设置声道模式
     */
    @Override
    public boolean setAudioChannelMode(int mode) {
        return player.setAudioChannelMode(mode);
    }

    @Override
    public void setAudioRemoteSampleRate(int n) {
        Logger.debug("MediaCommonPlayer", "Do not support setAudioRemoteSampleRate!");
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        player.setAudioStreamType(streamtype);
    }

    @Override
    public void setClearWhenStop(boolean clear){
        player.setClearWhenStop(clear);
    }

    @Override
    public void setDataSource(String absolutePath) {
        // A local path goes through DataSourceBuilder.fromPath, while a URL in the next method
        // builds a MediaSource directly with a fixed type.
        MediaSource mediaSource = new DataSourceBuilder().fromPath(absolutePath);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setDataSourceUrl(String url) {
        MediaSource mediaSource = new MediaSource(url, 4);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setDefaultBufferSize(int n, int n2) {
        player.setDefaultBufferSize(n, n2);
    }

    @Override
    public boolean setIsLoop(boolean loop) {
        // Both the player and the field are updated. preparedHandler pushes the field to the
        // player again once preparation completes.
        player.setLoopPlay(loop);
        this.looping = loop;
        return looping;
    }

    @Override
    public boolean setMute(boolean isMute) {
        // Muting sends 0 but leaves volume alone. For example, after setVolume(8), setMute(true)
        // sends 0 and setMute(false) sends 8 again.
        this.muted = isMute;
        if (isMute) {
            player.setVolume(0);
        } else {
            player.setVolume(volume);
        }
        return muted;
    }

    @Override
    public void setSpeed(float value) {
        Logger.warn("MediaPlayer do not support setSpeed");
    }

    @Override
    public void setSurface(Surface surface) {
        // Only stored here; the player receives it at the next prepareAsync.
        this.surface = surface;
    }

    @Override
    public void setTVWindow(int x, int y, int width, int height, boolean force,int displayMode, int actionType) {
        // Does nothing unless the display is shown, this is a surface mode, and the layer has a
        // view.
        if (!TvDisplayManager.getInstance().isShown || !isSurfaceMode() || currentSurfaceView.surfaceView == null) return;

        // With dream land active in full-screen mode, the requested bounds are ignored and the
        // layer follows the first dream land window. On RK3568 this branch does nothing. addLayer
        // is called only when updateBounds returns true.
        if (dreamLandManager.isActiveFor(getPlayerID()) && playerMode == 3) {
            if (!ArchHelper.isRK3568()) {
                DreamLandAuxiliary.FrameRect frameRect = dreamLandManager.getWindows().get(0);
                if (currentSurfaceView.updateBounds(frameRect.x, frameRect.y, frameRect.width, frameRect.height)) {
                    TvDisplayManager.getInstance().addLayer(currentSurfaceView);
                }
                refreshDreamLandSurfaces();
            }
        } else {
            Logger.info("MediaCommonPlayer", "common player setTVWindow after--doing " + playerMode + "..." + width
                    + ".." + height + "..." + getPlayerID() + ".." + dreamLandManager.getWindowIndex());
            // The normal path moves the layer to the requested rectangle, re-adding it only when
            // updateBounds reports true.
            if (currentSurfaceView.updateBounds(x, y, width, height)) {
                TvDisplayManager.getInstance().addLayer(currentSurfaceView);
            }
        }
    }

    @Override
    public void setTinyAlsaOpen(boolean isOpen) {
        Logger.debug("MediaCommonPlayer", "setTinyAlsaInfo:" + isOpen);
        player.setTinyAlsaOpen(isOpen);
    }

    @Override
    public int setToneValue(int value) {
        return player.setTone(value);
    }

    @Override
    public void setVGAWindow(int n, int n2, int n3, int n4, boolean b2,int displayMode, int actionType) {

    }

    @Override
    public void setVideoDelayTime(int n) {
        Logger.warn("MediaCommonPlayer", "MediaPlayer do not support this method");
    }

    @Override
    public void setVideoScale(int videoWidth, int videoHeight, float volume) {

    }

    @Override
    public void setVolume(int volume) {
        // The level is always stored but only sent while unmuted, so a change made while muted
        // takes effect on unmute.
        this.volume = volume;
        if (!muted) {
            player.setVolume(volume);
        }
    }

    /**
     * 梦幻舞台接口
     */
    @Override
    public void showDreamLand(String id) {
        // Hides any previous set first, so the old windows are released and deactivated before new
        // ones are built.
        if (dreamLandSurfaces.size() >0) {
            hideDreamLand();
        }
        dreamLandManager.loadWindows(id);
        Log.d("MediaCommonPlayer", "showDreamLand: ---" + getPlayerID() + ".." + playerMode);
        dreamLandManager.activate(getPlayerID());
        ArrayList<DreamLandAuxiliary.FrameRect> frameRectArrayList = dreamLandManager.getWindows();

        // The windows come from the cache keyed by the special window index, resized to the loaded
        // rects.
        updateSurfaceCache(dreamLandManager.getSpecialWindow(), frameRectArrayList);
        // On RK3568 the window surfaces go to the player as frame surfaces right away. On other
        // chips refreshDreamLandSurfaces attaches them as second surfaces during prepareAsync or
        // setTVWindow.
        if (ArchHelper.isRK3568()) {
            List<SurfaceFrameInfo> surfaceFrameInfos = new ArrayList<>();
            for (int i = 0; i < dreamLandSurfaces.size(); i++) {
                surfaceFrameInfos.add(new SurfaceFrameInfo(dreamLandSurfaces.get(i).surfaceView.getHolder().getSurface()));

            }
            player.setFramesSurfaces(surfaceFrameInfos);
        }
    }

    /**
     * 梦幻舞台接口
     */
    @Override
    public void showFrameSurfaces(List<SurfaceFrameInfo> surfaceFrameInfos) {
        Log.d("MediaCommonPlayer", "showDreamLandSurfaces: ---" + surfaceFrameInfos.size() + "....." + getPlayerID() + ".." + playerMode);
        player.setFramesSurfaces(surfaceFrameInfos);
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        // The looping and paused mirrors are reset to match a stopped player.
        player.stop();
        looping = false;
        paused = false;
        // In mode 1 the layer shrinks to 4x4 at the origin after stopping.
        if (playerMode == 1 ) {
            Logger.info("MediaCommonPlayer", "common player stop setTVWindow --doing " + playerMode + "......" + getPlayerID() + ".." + currentSurfaceView);
            if (currentSurfaceView.updateBounds(0,0,4,4)) {
                TvDisplayManager.getInstance().addLayer(currentSurfaceView);
            }
        }
    }

    /* ***************** Implements interface PlayerApi List ****************************** */
    @Override
    public Object getRawPlayer() {
        // Returns the object passed as raw to the constructor, not the ThunderMediaPlayer.
        return tag;
    }

    @Override
    public boolean isReleased() {
        return player.isPlayAudio();
    }
    @Override
    public boolean isReady() {
        return false;
    }


    @Override
    public void setAutoPlay(boolean isAutoPlay) {

    }

    @Override
    public boolean getIsLoop() {
        return false;
    }
    /* ***************** Implements interface PlayerApi  ****************************** */

    /**
     * 监听器 准备
     */
    @Override
    public void setOnStateListener(PlayerStateListener listener) {
        Logger.debug("MediaCommonPlayer", "onPreparedListener");
        // The listener is stored before preparedHandler is registered, because the handler reads
        // the field when the prepared event arrives.
        preparedListener = listener;
        player.setOnPreparedListener(preparedHandler);
    }

    @Override
    public void setDataSource(String absolutePath, String tag) {
        // An empty primary path is logged and the current data source is kept. The second argument
        // is used as a single backup URL, and an empty one gives an empty backup list.
        if (TextUtils.isEmpty(absolutePath)) {
            Logger.error("url is null");
            return ;
        }
        ArrayList<String> mainUrlList =  new ArrayList<>();
        mainUrlList.add(absolutePath);
        ArrayList<String> backupUrlList  = new ArrayList<>();
        if (!TextUtils.isEmpty(tag)) {
            backupUrlList.add(tag);
        }
        MediaSource mediaSource = new DataSourceBuilder().fromUrlsWithBackup(mainUrlList, backupUrlList);
        player.setDataSource(mediaSource);
    }

    /** 监听器 供监听处理
     */
    @Override
    public void setOnBufferingListener(ErrorListener listener) {
        Logger.debug("MediaCommonPlayer", "onErrorListener");
        this.errorListener = listener;
        // Player error callbacks are forwarded to the ErrorListener, and the adapter returns false
        // after forwarding. A null listener unregisters the callback on the player.
        if (errorListener != null) {
            player.setOnErrorListener(new FrameFilter() {
                @Override
                public boolean accept(AbstractPlayer abstractPlayer, int what, int extra) {
                    errorListener.onError(MediaCommonPlayer.this, what, extra);
                    return false;
                }
            });
        } else {
            player.setOnErrorListener(null);
        }
    }

    /**
     * 监听器 运行
     */
    @Override
    public void setOnVideoSizeListener(RunningListener listener) {
        runningListener = listener;
        // Running events from the player reach the RunningListener. Null unregisters.
        if (runningListener != null) {
            player.setOnRunningListener(new ResultCallback() {
                @Override
                public void onResult(AbstractPlayer abstractPlayer) {
                    runningListener.onRunning(MediaCommonPlayer.this);
                }
            });
        } else {
            player.setOnRunningListener(null);
        }
    }

    @Override
    public void setDataSource(ArrayList<String> mainUrlList) {
        MediaSource mediaSource = new DataSourceBuilder().fromUrls(mainUrlList);
        player.setDataSource(mediaSource);
    }

    /** 监听器
     */
    @Override
    public void setOnErrorListener(PlayerErrorListener listener) {
        stopListener = listener;
        // Stop events from the player are delivered as PlayerErrorListener.onError. Null
        // unregisters.
        if (stopListener != null) {
            player.setOnStopListener(new MediaCallback() {
                @Override
                public void onEvent(AbstractPlayer abstractPlayer) {
                    stopListener.onError(MediaCommonPlayer.this);
                }
            });
        } else {
            player.setOnStopListener(null);
        }
    }

    @Override
    public void setDataSource(ArrayList<String> mainUrlList, ArrayList<String> backupUrlList, int[] mainUrlStatus) {
        MediaSource mediaSource = new DataSourceBuilder().fromUrlsWithBackup(mainUrlList, backupUrlList);
        // The status array is attached to the source built from the main and backup lists before
        // it is handed to the player.
        mediaSource.setUrlStatus(mainUrlStatus);
        player.setDataSource(mediaSource);
    }

    /** 监听器
     */
    @Override
    public void setOnCompletionListener(SeekCompleteListener listener) {
        seekCompleteListener = listener;
        // Seek-complete events from the player reach the SeekCompleteListener. Null unregisters.
        if (seekCompleteListener != null) {
            player.setOnSeekCompleteListener(new ItemListener() {
                @Override
                public void onItem(AbstractPlayer abstractPlayer) {
                    seekCompleteListener.onSeekComplete(MediaCommonPlayer.this);
                }
            });
        } else {
            player.setOnSeekCompleteListener(null);
        }
    }

    @Override
    public void setDataSource(int type, String url) {
        MediaSource mediaSource = new DataSourceBuilder().fromUdp(type, url);
        mediaSource.setPlayUrl("udp://@" + url + ":" + type);
        player.setDataSource(mediaSource);
    }

    /** 监听器
     */
    @Override
    public void setOnPreparedListener(PlayerPreparedListener listener) {
        Logger.debug("MediaCommonPlayer", "onCompletionListener");
        completionListener = listener;
        // Completion events from the player are delivered as PlayerPreparedListener.onPrepared.
        // Null unregisters.
        if (completionListener != null) {
            player.setOnCompletionListener(new MediaListener() {
                @Override
                public void onEvent(AbstractPlayer abstractPlayer) {
                    completionListener.onPrepared(MediaCommonPlayer.this);
                }
            });
        } else {
            player.setOnCompletionListener(null);
        }

    }

    @Override
    public void setDataSource(String absolutePath, DownloadBean dBean) {
        Logger.error("Method is not support");

    }

    @Override
    public void setAudioTrackEnabled(boolean isEnable, int audioTrackIndex) {
        Logger.warn("MediaCommonPlayer", "MediaPlayer do not support this method");
    }


    /** 监听器
     */
    @Override
    public void setOnInfoListener(BufferingListener listener) {
        bufferingListener = listener;
        // Buffering percentages from the player reach the BufferingListener. Null unregisters.
        if (bufferingListener != null) {
            player.setOnBufferingUpdateListener(new ItemChangeListener() {
                @Override
                public void onItemChanged(AbstractPlayer abstractPlayer, int percent) {
                    bufferingListener.onBufferingUpdate(MediaCommonPlayer.this, percent);
                }
            });
        } else {
            player.setOnBufferingUpdateListener(null);
        }
    }

    @Override
    public void setOnSeekListener(InfoListener listener) {
        infoListener = listener;
        // Info events, with what, extra and description, reach the InfoListener. Null unregisters.
        if (infoListener != null) {
            player.setOnInfoListener(new ItemUpdateListener() {
                @Override
                public void onItemUpdated(AbstractPlayer abstractPlayer, int what, int extra, String desc) {
                    infoListener.onInfo(MediaCommonPlayer.this, what, extra, desc);
                }
            });
        } else {
            player.setOnInfoListener(null);
        }
    }

    @Override
    public void setOnProgressListener(CacheFileListener2 listener) {
        cacheDownloadListener = listener;
        // Cache download results pass through with the source URL, cache path and success flag
        // unchanged. Null unregisters.
        if (cacheDownloadListener != null) {
            player.setOnCacheDownloadListener(new CacheFileListener() {
                @Override
                public void onCacheFileDownloaded(String srcUrl, String cacheFilePath, int isSucceed) {
                    cacheDownloadListener.onCacheFileDownloaded(srcUrl, cacheFilePath, isSucceed);
                }
            });
        } else {
            player.setOnCacheDownloadListener(null);
        }
    }

    public static void setDisplayManager(TvDisplayManager tvDisplayManager) {
        // toString is called on the argument, so a null manager throws here rather than clearing
        // the static field.
        Logger.info("MediaCommonPlayer", "displayManager "+tvDisplayManager.toString());
        displayManager = tvDisplayManager;
    }



    private static void applyVolumeOf(MediaCommonPlayer player) {
        // Static bridge used by preparedHandler to call applyVolume on the owning instance.
        player.applyVolume();
    }

    private boolean isSurfaceMode() {
        // Modes 1 and 3 render through currentSurfaceView, while mode 2 and mode 0 do not.
        return playerMode == 1 || playerMode == 3;
    }

    private void applyVolume() {
        // Same rule as setMute: 0 while muted, otherwise the stored volume.
        if (muted) {
            player.setVolume(0);
        } else  {
            player.setVolume(volume);
        }
    }

    private void attachDisplaySurface() {
        // Without a registered manager, or while it is not shown, no primary surface is attached
        // on this path, and only a debug line is logged.
        if (displayManager != null) {
            Surface surface2 = currentSurfaceView.getSurface2();
            Logger.debug("MediaCommonPlayer", "tvDisplayManager.isShowing " + displayManager.isShown + ",surface =" + surface2+"isValid:"+surface2.isValid());
            if (displayManager.isShown) {
                player.setSurface(surface2);
            }
        } else {
            Logger.debug("MediaCommonPlayer", "tvDisplayManager is null");

        }
    }

    private void attachSecondarySurface() {
        // The caller surface is attached as second output only when it is set and still valid.
        if ((surface != null) && surface.isValid()) {
            player.setSecondSurface(this.surface, null);
        }
    }

    private void refreshDreamLandSurfaces() {
        // RK3568 returns early because showDreamLand already gave its windows to the player as
        // frame surfaces.
        if (ArchHelper.isRK3568()) {
            return;
        }
        dreamLandManager.getWindows();

        for (int i = 0; i < dreamLandSurfaces.size(); i++) {
            SurfaceWindow surfaceView = dreamLandSurfaces.get(i);
            Logger.info("MediaCommonPlayer", "showDreamLandSurfaces...: " + surfaceView.surfaceView.getHolder().getSurface() + "..." + playerMode + "..." + getPlayerID());
            // Each window's holder is passed with a null Surface, once per window in
            // dreamLandSurfaces.
            player.setSecondSurface(null, surfaceView.surfaceView.getHolder());
        }
    }

    // Reuses cached surfaces for the first windows and creates layers for the rest
    private void updateSurfaceCache(int winIndex, ArrayList<DreamLandAuxiliary.FrameRect> fBox) {
        // Example: with 2 cached windows and 5 rects, the first loop resizes and reuses 2 windows.
        // The second loop creates 3 layers and appends them to the cache, so a later call with 5
        // rects reuses all of them. The cache does not shrink when fewer rects arrive.
        int cachedCount = SurfaceCacheManager.getInstance().getCount(winIndex);
        int count = Math.min(cachedCount, fBox.size());
        Logger.debug("MediaCommonPlayer", "compareSurfaceCache " + count + "...." + cachedCount+"..."+fBox.size());
        ArrayList<SurfaceWindow> tempSurface = SurfaceCacheManager.getInstance().getSurfaces(winIndex);
        int i = 0;
        for ( ; i < count; i++) {
            DreamLandAuxiliary.FrameRect rect = fBox.get(i);
            SurfaceWindow win = tempSurface.get(i);
            win.updateBounds(rect.x, rect.y, rect.width, rect.height);
            dreamLandSurfaces.add(win);
        }

        if (tempSurface == null) {
            tempSurface = new ArrayList<>();
            SurfaceCacheManager.getInstance().putSurfaces(winIndex, tempSurface);
        }
        for (; i < fBox.size(); i++) {
            DreamLandAuxiliary.FrameRect rect = fBox.get(i);
            SurfaceWindow view = TvDisplayManager.createLayer(rect.x, rect.y, rect.width, rect.height);
            tempSurface.add(view);
            dreamLandSurfaces.add(view);
        }
        // Every window for this call, reused or new, is shown together.
        TvDisplayManager.getInstance().showLayers(dreamLandSurfaces);
    }

    /**
     * Runs when the player reports it is prepared. It applies the mirrored volume and looping
     * first, then notifies the state listener, so the listener sees those settings already in
     * effect.
     */
    private FrameListener preparedHandler = new FrameListener() {
        @Override
        public void onFrame(AbstractPlayer mediaPlayer) {
            applyVolumeOf(MediaCommonPlayer.this);
            player.setLoopPlay(looping);

            if (preparedListener != null) {
                preparedListener.onStateChanged(MediaCommonPlayer.this);
            }
        }
    };




}
