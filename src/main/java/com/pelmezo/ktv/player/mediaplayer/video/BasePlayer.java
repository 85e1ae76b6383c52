/*
 * Wraps one of several PlayerApi backends, chosen at construction, and forwards playback,
 * data-source, window and audio calls to it while turning its callbacks into this class's listener
 * events. Data-source calls pass an auth check first and keep copies of the URL lists, which later
 * feed a play-log upload made from stop and from some backend callbacks once a started song has
 * run at least ten seconds. Buffering start and end info events become data-underload records; a
 * background handler shared by all players batches them into one JSON notification per player
 * about every ten seconds. Window and surface calls keep TV and VGA rectangles that are replayed
 * to a SurfaceChangeListener as soon as one is set.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.pelmezo.android.stb.tvutil.interfaces.Rotation;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;
import com.pelmezo.android.stb.tvutil.string.RegexUtil;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.jni.tools.NativeWindowHelper;

import app.player4.LyricDecoder;
import app.player4.PlayerApi;
import app.player4.PlayerStateListener;
import app.player4.PlayerErrorListener;
import app.player4.PlayerPreparedListener;
import app.player4.BufferingListener;
import app.player4.ErrorListener;
import app.player4.SeekCompleteListener;
import app.player4.ThunderDataSource;
import app.player4.InfoListener;
import app.player4.RunningListener;
import app.player4.CacheFileListener2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipException;

/**
 * 对底层 {@link PlayerApi} 的封装，统一播放器的相关操作接口，并把底层回调分发给业务监听器
 */
public class BasePlayer implements IMediaPlayer {
    private final static String TAG = "BasePlayer";
    //播放时长不足该秒数时不上报播放日志
    private final static int MAX_PLAY_START_REPORT_BEFORE_PLAY_END = 10;
    /**
     * Static, so every BasePlayer posts its underload messages to the same handler thread, created
     * once in the static block below.
     */
    private static CallbackHandler callbackHandler;
    /**
     * True means there is nothing left to report: it starts true, start() clears it, and
     * uploadPlayLog flips it back with getAndSet so each start yields at most one upload attempt.
     */
    private AtomicBoolean uploaded;
    /**
     * Wall-clock time in whole seconds (millis / 1000), set by start() and compared with endTime
     * in uploadPlayLog.
     */
    private long startTime;
    private long endTime;
    private long position;
    private long fileSize;
    /**
     * Copies of the last URLs handed to a setDataSource overload; uploadPlayLog reads element 0 of
     * each to find the song number and the URL to report.
     */
    private List<String> primaryUrls;
    private List<String> secondaryUrls;
    protected PlayerApi mediaPlayer = null;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnPreparedListener onPreparedListener;
    private OnVideoRunningListener onVideoRunningListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnVideoStoppedListener onVideoStoppedListener;
    private OnAudioCompleteListener onAudioCompleteListener;
    private SurfaceChangeListener surfaceChangeListener;
    /**
     * Buffer of underload events, filled by recordDataUnderloadedEvent and drained by
     * notifyDataUnderloaded under a lock on this object.
     */
    private final DataUnderloadedInfo dataUnderloadedInfo;
    private OnDataUnderloadedListener onDataUnderloadedListener;
    private OnCacheDownloadListener onCacheDownloadListener;
    /**
     * Starts at 90 and is passed into createPlayer; setMute(false) reapplies whatever value this
     * holds.
     */
    private int volume = 90;
    private int decoderId = -1;
    private int toneValue;
    /**
     * Last TV and VGA window bounds, updated by setTVWindow and setSurface, so a listener attached
     * later can be told the current layout.
     */
    private Rect tvWindowRect;
    private Rect vgaWindowRect;
    /**
     * Random per-instance id stamped on every underload event, so events from different players
     * can be told apart after serialization.
     */
    private String uuid;

    static {
        Rotation.rotation_0.getValue();
        Rotation.rotation_90.getValue();
        Rotation.rotation_180.getValue();
        Rotation.rotation_270.getValue();
        // A single looper thread that lives for the whole process; CallbackHandler runs on it, so
        // notifyDataUnderloaded is called on this thread and not on the caller's.
        HandlerThread thread = new HandlerThread("BasePlayer-CallbackHandler");
        thread.start();
        callbackHandler = new CallbackHandler(thread.getLooper());
    }

    public BasePlayer(int playerType, int decoderId, boolean stbSide) {
        // Lists, rectangles and uploaded are created before createPlayer runs, because `this` is
        // handed to the backend and callbacks may then read these fields.
        uploaded = new AtomicBoolean(true);
        primaryUrls = new ArrayList<>();
        secondaryUrls = new ArrayList<>();
        this.dataUnderloadedInfo = new DataUnderloadedInfo();
        tvWindowRect = new Rect(0, 0, 0, 0);
        vgaWindowRect = new Rect(0, 0, 0, 0);
        toneValue = 0;
        this.decoderId = decoderId;
        mediaPlayer = createPlayer(playerType, volume, decoderId, this, stbSide);
        // Must follow createPlayer: registerCallbacks dereferences mediaPlayer to attach each
        // adapter.
        registerCallbacks();
        initUuid();
    }

    public void setAudioFlag(boolean value) {
        ThunderDataSource.setDecryptEnabled(value);
    }

    /**
     * The part of each item to play (start to end, in ms) and how often; set from the library's
     * play config for ijk players.
     */
    public void setPlayRange(int start, int end, int repeatCount) {
        playRangeStart = start;
        playRangeEnd = end;
        playRangeRepeat = repeatCount;
    }

    private int playRangeStart;
    private int playRangeEnd;
    private int playRangeRepeat;

    public void applyOption(boolean audio, int index) {
        mediaPlayer.setAudioTrackEnabled(audio, index);
    }

    public void applyParams(int mode, int width, float height) {
        mediaPlayer.setVideoScale(mode, width, height);
    }


    @Override
    public void changeBGVideo(String url) {
        // When the auth check fails, this and the other guarded calls return without changing the
        // backend or the stored URL lists; checkAuth has already logged an error.
        if (!checkAuth()) {
            return;
        }
        mediaPlayer.changeBGVideo(url);
    }

    @Override
    public void setClearWhenStop(boolean clear) {
        mediaPlayer.setClearWhenStop(clear);
    }



    /**
     * 设置多媒体数据来源
     *
     * @param primaryUrls   主播放url
     * @param secondaryUrls 备播放url
     */
    @Override
    public void setDataSource(ArrayList<String> primaryUrls, ArrayList<String> secondaryUrls, int[] audioTracks) {
        if (!checkAuth()) {
            return;
        }
        // The URL lists are stored only after the backend accepts them, and setSourceLists
        // replaces rather than appends, so the play log reflects the newest source.
        mediaPlayer.setDataSource(primaryUrls, secondaryUrls, audioTracks);
        setSourceLists(primaryUrls, secondaryUrls);
    }

    @Override
    public void setDataSource(ArrayList<String> urls) {
        if (!checkAuth()) {
            return;
        }
        // A single list is kept as the secondary list with the primary list left empty, so
        // uploadPlayLog takes both the URL and the song number from it.
        mediaPlayer.setDataSource(urls);
        setSourceLists(null, urls);
    }


    /**
     * 设置多媒体数据来源
     *
     * @param url 播放url
     */
    @Override
    public void setDataSource(String url) {
        if (!checkAuth()) {
            return;
        }
        // setSourceUrls stores null as the primary entry and this url as the secondary, mirroring
        // the list overload above.
        mediaPlayer.setDataSource(url);
        setSourceUrls(null, url);
    }

    /**
     * 设置多媒体数据来源
     *
     * @param primaryUrl   主播放url
     * @param secondaryUrl 备播放url
     */
    @Override
    public void setDataSource(String primaryUrl, String secondaryUrl) {
        if (!checkAuth()) {
            return;
        }
        mediaPlayer.setDataSource(primaryUrl, secondaryUrl);
        setSourceUrls(primaryUrl, secondaryUrl);
    }

    /**
     * 设置多媒体数据来源
     *
     * @param type 类型
     * @param url  播放url
     */
    @Override
    public void setDataSource(int type, String url) {
        if (!checkAuth()) {
            return;
        }
        // This overload and setDataSourceUrl do not touch primaryUrls or secondaryUrls, so a later
        // play log uses whatever lists were set before, or nothing after reset().
        mediaPlayer.setDataSource(type, url);
    }

    /**
     * 设置多媒体数据来源，同时下载到 downloadBean 指定的目录
     *
     * @param primaryUrl   主播放url
     * @param downloadBean 下载bean
     */
    @Override
    public void setDataSource(String primaryUrl, DownloadBean downloadBean) throws Exception {
        // The order of the checks matters: an unsupported platform throws even when auth would
        // fail, a failed auth then returns silently, and only after that is an empty download dir
        // rejected with an exception.
        if (!PlatformFlags.isDownloadSupported()) {
            throw new Exception("The current SDK does not support it, please replace the SDK!");
        }

        if (!checkAuth()) {
            return;
        }
        if (TextUtils.isEmpty(downloadBean.downloadDir)
        ) {
            throw new Exception("Download dir is empty, Please set!");
        }
        mediaPlayer.setDataSource(primaryUrl, downloadBean);
    }

    @Override
    public void setDataSourceUrl(String url) {
        if (!checkAuth()) {
            return;
        }
        // Passes through after the auth check without recording the URL for the play log.
        mediaPlayer.setDataSourceUrl(url);
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    public void setCallbackEnabled(boolean enabled) {
        mediaPlayer.setAutoPlay(enabled);
    }

    @Override
    public void hideDreamLand() {
        mediaPlayer.hideDreamLand();
    }

    /**
     * 是否播放音频
     *
     * @return 是否播放音频
     */
    @Override
    public boolean isPlayingAudio() {
        return mediaPlayer.isReleased();
    }

    /**
     * 是否播放视频
     *
     * @return 是否播放视频
     */
    @Override
    public boolean isVideoRunning() {
        return mediaPlayer.isVideoRunning();
    }

    /**
     * 歌曲是否可切换原伴唱
     */
    @Override
    public boolean isSongCanChangeAudioChannel() {
        // Returns isReady() only while the backend reports isReleased(); otherwise the answer is
        // true.
        if (mediaPlayer.isReleased()) {
            return mediaPlayer.isReady();
        }
        return true;
    }

    /**
     * 获取视频总时常
     *
     * @return 视频总时常
     */
    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getVolume() {
        return volume;
    }

    /**
     * 获取当前播放位置
     *
     * @return 当前播放位置
     */
    @Override
    public long getCurPosition() {
        return mediaPlayer.getCurPosition();
    }

    /**
     * 获取音轨数量
     *
     * @return 音轨数量
     */
    @Override
    public int getAudioStreamCount() {
        return mediaPlayer.getAudioStreamCount();
    }

    @Override
    public byte[] getAudioLyrics() {
        return mediaPlayer.getAudioLyrics();
    }

    @Override
    public String getLyricString() {
        // A null byte array returns null at once, without trying the backend's plain-text lyric
        // path below.
        byte[] lyricBytes = mediaPlayer.getAudioLyrics();
        if (lyricBytes == null) {
            return null;
        }

        // LyricDecoder is tried first; a ZipException is logged and any other exception is
        // printed, and both fall through to mediaPlayer.getLyricString(), so only a successful
        // decode skips the fallback.
        try {
            //拆解歌词方法
            return LyricDecoder.decode(lyricBytes);
        } catch (ZipException ze) {
            Logger.debug(TAG, "lyric is common format");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //通用的歌词方法
        return mediaPlayer.getLyricString();
    }

    /**
     * 选择音轨
     *
     * @param trackIndex 音轨索引
     */
    @Override
    public boolean selectAudioStream(int trackIndex) {
        return mediaPlayer.selectAudioStream(trackIndex);
    }

    /**
     * 显示大屏
     *
     * @param url 播放dreamland
     */
    @Override
    public void showDreamLand(String url) {
        mediaPlayer.showDreamLand(url);
    }


    /**
     * 设置音量
     *
     * @param volume 音量
     */
    @Override
    public void setVolume(int volume) {
        // The cached value is updated before the backend call, so getVolume and setMute report the
        // requested volume even if the backend ignores it.
        this.volume = volume;
        mediaPlayer.setVolume(volume);
    }

    /**
     * 开始播放
     */
    @Override
    public void start() {
        // Arms the play log: uploaded becomes false and startTime is recorded in seconds before
        // playback begins.
        uploaded.set(false);
        startTime = System.currentTimeMillis() / 1000;
        mediaPlayer.start();
        // The last tone passed to setToneValue is reapplied after each start, so a tone set before
        // playback carries into the new song.
        mediaPlayer.setToneValue(toneValue);
    }

    /**
     * 停止播放
     */
    @Override
    public void stop() {
        // The log is uploaded before the backend stops, so getCurPosition inside uploadPlayLog
        // still reads the position reached.
        uploadPlayLog();
        mediaPlayer.stop();
    }

    @Override
    public void setTinyAlsaOpen(boolean tinyAlsaInfo) {
        Logger.debug(TAG, "setTinyAlsaInfo:" + tinyAlsaInfo);
        mediaPlayer.setTinyAlsaOpen(tinyAlsaInfo);
    }

    /**
     * 暂停播放
     */
    @Override
    public boolean pause() {
        return mediaPlayer.pause();
    }

    /**
     * 恢复播放
     */
    @Override
    public void resume() {
        mediaPlayer.resume();
    }

    /**
     * 重置播放器状态
     */
    @Override
    public void reset() {
        // Besides resetting the backend, clears the play-log state; setting uploaded to true means
        // a stop() right after reset reports nothing.
        mediaPlayer.reset();
        primaryUrls.clear();
        secondaryUrls.clear();
        fileSize = 0;
        position = 0;
        endTime = 0;
        startTime = 0;
        uploaded.set(true);
    }

    /**
     * 设置播放速度
     *
     * @param speed 速度
     */
    @Override
    public void setSpeed(float speed) {
        mediaPlayer.setSpeed(speed);
    }

    /**
     * 静音
     *
     * @param mute 是否静音
     * @return true:设置正常
     */
    @Override
    public boolean setMute(boolean mute) {
        // When unmuting, the cached volume is pushed to the backend first and only then is the
        // mute flag cleared.
        if (!mute) {
            setVolume(getVolume());
        }
        return mediaPlayer.setMute(mute);
    }

    /**
     * 设置是否循环播放
     *
     * @param loop 是否循环播放
     * @return true:设置正常
     */
    @Override
    public boolean setIsLoop(boolean loop) {
        return mediaPlayer.setIsLoop(loop);
    }

    /**
     * 获取是否循环播放
     *
     * @return 是否循环播放
     */
    @Override
    public boolean getIsLoop() {
        return mediaPlayer.getIsLoop();
    }

    //获取playerID
    @Override
    public int getPlayerID() {
        return mediaPlayer.getPlayerID();
    }

    //获取decoderID
    @Override
    public int getDecoderID() {
        return decoderId;
    }

    @Override
    public String getPlayingSongServerIp() {
        if (mediaPlayer != null) {
            Logger.debug(TAG, " onPlayerVideoPrepared " + mediaPlayer.getPlayingSongServerIp());
            return mediaPlayer.getPlayingSongServerIp();
        } else {
            return null;
        }
    }


    @Override
    public boolean isMute() {
        return mediaPlayer.isMute();
    }


    @Override
    public void removeFrameSurfaces() {
        mediaPlayer.removeFrameSurfaces();
    }

    @Override
    public void showFrameSurfaces(List<SurfaceFrameInfo> surfaceFrameInfos) {
        mediaPlayer.showFrameSurfaces(surfaceFrameInfos);
    }

    @Override
    public void seek(float percent) {
        mediaPlayer.seek(percent);
    }


    @Override
    public void setAudioRemoteSampleRate(int sampleRate) {
        mediaPlayer.setAudioRemoteSampleRate(sampleRate);
    }

    @Override
    public boolean setAudioChannelMode(int channel) {
        return mediaPlayer.setAudioChannelMode(channel);
    }

    @Override
    public void setVideoDelayTime(int delay) {
        mediaPlayer.setVideoDelayTime(delay);
    }

    @Override
    public void setAudioStreamType(int type) {
        mediaPlayer.setAudioStreamType(type);
    }


    /**
     * 设置视频准备监听器
     *
     * @param listener 监听器
     */
    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * 设置缓冲状态更新监听器
     *
     * @param listener 监听器
     */
    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    /**
     * 设置视频运行监听器
     *
     * @param listener 监听器
     */
    @Override
    public void setOnVideoRunningListener(OnVideoRunningListener listener) {
        onVideoRunningListener = listener;
    }


    /**
     * 设置播放完成监听器
     *
     * @param listener 监听器
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /**
     * 设置video播放结束监听器
     *
     * @param listener 监听器
     */
    @Override
    public void setOnVideoStoppedListener(OnVideoStoppedListener listener) {
        onVideoStoppedListener = listener;
    }

    /**
     * 设置错误监听器
     *
     * @param listener 监听器
     */
    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * 设置信息监听器
     *
     * @param listener 监听器
     */
    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnDataUnderloadedListener(OnDataUnderloadedListener listener) {
        onDataUnderloadedListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    @Override
    public void setOnAudioCompleteListener(OnAudioCompleteListener listener) {
        this.onAudioCompleteListener = listener;
    }

    @Override
    public void setOnCacheDownloadListener(OnCacheDownloadListener listener) {
        this.onCacheDownloadListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
        setSurface(0, 0, surface);
    }

    @Override
    public void setSurface(int x, int y, Surface surface) {
        mediaPlayer.setSurface(surface);
        // Width and height come from the native window behind the surface, not from the caller,
        // and x and y are stored with them in vgaWindowRect.
        Rect rect = NativeWindowHelper.getSurfaceRect(surface);
        int width = rect.width();
        int height = rect.height();
        setRectBounds(vgaWindowRect, x, y, width, height);
        if (surfaceChangeListener != null) {
            // The changed flag is true when a surface was given or when either side is zero; a
            // null surface whose rect is 1920x1080 reports false.
            surfaceChangeListener.onVGASurfaceChange(x, y, width, height, surface != null || (width == 0 || height == 0));
        }
    }

    @Override
    public void setDefaultBufferSize(int width, int height) {
        mediaPlayer.setDefaultBufferSize(width, height);
    }

    @Override
    public void setTVWindow(int x, int y, int width, int height, boolean readCfg, int upCrop,
                            int downCrop) {
        // The rectangle is stored before the backend call, so a listener attached later replays
        // these bounds even if the backend call throws.
        setRectBounds(tvWindowRect, x, y, width, height);
        mediaPlayer.setTVWindow(x, y, width, height, readCfg, upCrop, downCrop);
        if (surfaceChangeListener != null) {
            surfaceChangeListener.onTVSurfaceChange(x, y, width, height, readCfg);
        }
    }

    @Override
    public void setVGAWindow(int x, int y, int width, int height, boolean readCfg, int upCrop,
                             int downCrop) {
        mediaPlayer.setVGAWindow(x, y, width, height, readCfg, upCrop, downCrop);
    }

    @Override
    public void setToneValue(int value) {
        // The value is also cached so that start() can reapply it.
        mediaPlayer.setToneValue(value);
        toneValue = value;
    }


    private void recordDataUnderloadedEvent(int arg1, int arg2, String url) {
        DataUnderloadedInfo.DataUnderloadedEventInfo info = new DataUnderloadedInfo.DataUnderloadedEventInfo();
        // 1701 maps to "start" and 1702 to "end"; any other code leaves event unset, though onInfo
        // only forwards those two codes here.
        if (arg1 == 1701) {
            info.event = "start";
        } else if (arg1 == 1702) {
            info.event = "end";
        }
        // Each record holds the playback position, wall-clock time and uptime, so gaps can be
        // measured even if the wall clock jumps.
        info.pts = getCurPosition();
        info.time = System.currentTimeMillis();
        info.uptime = SystemClock.uptimeMillis();
        info.url = url;
        info.uuid = uuid;
        dataUnderloadedInfo.add(info);
        // Only a PRE_UPLOAD nudge is posted; CallbackHandler decides whether a delayed flush is
        // already pending for this player.
        Message msg = callbackHandler
                .obtainMessage(CallbackHandler.PRE_UPLOAD, this);
        callbackHandler.sendMessage(msg);
    }

    private void notifyDataUnderloaded() {
        // With no listener set, the buffer is neither serialized nor cleared, so events keep
        // piling up until a listener is attached and the next flush runs.
        if (onDataUnderloadedListener == null) {
            return;
        }

        String json;
        // Serialize and clear happen under one lock so a batch is handed out once and is not lost
        // between the two steps.
        synchronized (dataUnderloadedInfo) {
            json = dataUnderloadedInfo.serialize();
            dataUnderloadedInfo.clear();
        }

        // An empty serialization produces no callback.
        if (!TextUtils.isEmpty(json)) {
            onDataUnderloadedListener.onDataUnderloaded(json);
        }
    }

    /**
     * 是否播放中
     *
     * @return 是否播放中
     */
    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * 是否播放暂停
     *
     * @return 是否暂停
     */
    @Override
    public boolean isPaused() {
        return mediaPlayer.isPaused();
    }


    // 0、1、2 分别对应不同的底层播放器实现，其它类型返回 null
    public PlayerApi createPlayer(int playerType, int volume, int decoderId, Object player, boolean stbSide) {
        PlayerApi tempPlayer = null;
        // For type 2 the stbSide flag chooses the backend: true builds a CommonPlayer with its
        // first flag true, false builds a MediaCommonPlayer that also receives decoderId.
        switch (playerType) {
            case 0:
                tempPlayer = new CommonPlayer(false, stbSide
                        , player);
                break;
            case 1:
                tempPlayer = new NativePlayer(volume, decoderId, player);
                break;
            case 2:
                tempPlayer = stbSide ? new CommonPlayer(true, stbSide
                        , player) : new MediaCommonPlayer(true, stbSide
                        , player, decoderId);
                break;
        }
        return tempPlayer;
    }

    private boolean checkAuth() {
        // Guards the data-source calls and changeBGVideo; the result comes from the ThunderAuth
        // singleton on each call, so it is not cached here.
        if (!ThunderAuth.getInstance().checkAuth()) {
            Logger.error(TAG, "Error! Auth in error or debug time out");
            return false;
        }
        return true;
    }

    /**
     * Adds both values even when null, so each list then holds exactly one entry, possibly null.
     */
    private void setSourceUrls(String primaryUrl, String secondaryUrl) {
        primaryUrls.clear();
        secondaryUrls.clear();
        primaryUrls.add(primaryUrl);
        secondaryUrls.add(secondaryUrl);
    }

    /**
     * Null lists leave the matching stored list empty rather than holding a null entry, which
     * differs from setSourceUrls.
     */
    private void setSourceLists(List<String> primaryList, List<String> secondaryList) {
        primaryUrls.clear();
        secondaryUrls.clear();
        if (primaryList != null) {
            primaryUrls.addAll(primaryList);
        }
        if (secondaryList != null) {
            secondaryUrls.addAll(secondaryList);
        }
    }

    /**
     * Debounces underload notifications: a PRE_UPLOAD message schedules one delayed flush per
     * player, and the delayed message, whose what is a per-player token, triggers
     * notifyDataUnderloaded.
     */
    public static class CallbackHandler extends Handler {
        public static final int PRE_UPLOAD = 1;

        public CallbackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            if (!(obj instanceof BasePlayer)) {
                return;
            }

            // For a non-negative hash code the token h % (Integer.MAX_VALUE - 2) + 2 lies between
            // 2 and Integer.MAX_VALUE - 1, so it differs from PRE_UPLOAD; a hash of 1000 gives
            // token 1002.
            BasePlayer player = (BasePlayer) obj;
            // 每个播放器使用各自的延迟消息 what，合并 10 秒内的上报
            int token = player.hashCode() % (Integer.MAX_VALUE - 2) + 2;
            switch (msg.what) {
                case PRE_UPLOAD: {
                    // If a flush for this token is already queued the nudge is dropped, so events
                    // recorded in the next 10000 ms join that same batch instead of starting a new
                    // timer.
                    if (hasMessages(token)) {
                        return;
                    }

                    Message newMsg = obtainMessage(token, player);
                    sendMessageDelayed(newMsg, 10000);
                }
                break;
                default: {
                    // Any what other than PRE_UPLOAD is taken as a player's flush token.
                    player.notifyDataUnderloaded();
                }
                break;
            }
        }
    }

    /**
     * Called from stop(), from the error adapter and from the PlayerPreparedListener adapter;
     * getAndSet makes the first caller after start() win, and every early return below still
     * leaves uploaded true, so a skipped upload is not retried.
     */
    private void uploadPlayLog() {
        // if already uploaded or not started playing, then return
        if (uploaded.getAndSet(true)) {
            Logger.debug(TAG, "not started or has uploaded");
            return;
        }

        endTime = System.currentTimeMillis() / 1000;
        long timeDelta = endTime - startTime;
        // Durations are whole seconds: a start at 1000 s and stop at 1008 s gives 8, under 10, so
        // nothing is sent.
        if (timeDelta < MAX_PLAY_START_REPORT_BEFORE_PLAY_END) {
            Logger.debug(TAG, "played less than 10s");
            return;
        }

        final String primaryUrl = StringUtil.isListEmpty(primaryUrls) ? null : primaryUrls.get(0);
        final String secondaryUrl = StringUtil.isListEmpty(secondaryUrls) ? null : secondaryUrls.get(0);
        final String songId;
        final String primarySongNumber = RegexUtil.getSongNumber(primaryUrl);
        final String secondarySongNumber = RegexUtil.getSongNumber(secondaryUrl);
        // Rejects the log when both URLs are empty, or when a non-empty URL yields no song number;
        // with primary empty and secondary valid, the secondary's number is used.
        if ((TextUtils.isEmpty(primaryUrl) && TextUtils.isEmpty(secondaryUrl)) ||
                (!TextUtils.isEmpty(primaryUrl) && TextUtils.isEmpty(primarySongNumber)) ||
                (!TextUtils.isEmpty(secondaryUrl) && TextUtils.isEmpty(secondarySongNumber))) {
            Logger.debug(TAG, "url is invalid");
            return;
        } else {
            songId = TextUtils.isEmpty(primarySongNumber) ? secondarySongNumber : primarySongNumber;
        }

        // The backend position is read on the calling thread, and all values are copied into
        // finals so the upload thread does not see later resets.
        position = getCurPosition();
        final String url = TextUtils.isEmpty(primaryUrl) ? secondaryUrl : primaryUrl;
        final long logStartTime = startTime;
        final long logEndTime = endTime;
        final long logPosition = position;
        final long logFileSize = fileSize;
        // The network report runs on a new thread for each upload so stop() and callbacks do not
        // block on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.debug(TAG, "upload play log: " + songId + "," + logStartTime + " to " + logEndTime + ", duration = " + logPosition + ", filesize = " + logFileSize);
                ThunderAuth.getInstance().playLog(songId, "", logStartTime, logEndTime, (int) logPosition, logFileSize, url);
            }
        }).start();
    }

    private void initUuid() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * Binds each backend callback to one of this class's listeners; every adapter checks its
     * listener for null and casts getRawPlayer() to BasePlayer, so the backend must return a
     * BasePlayer there.
     */
    private void registerCallbacks() {
        mediaPlayer.setOnStateListener(new PlayerStateListener() {
            @Override
            public void onStateChanged(PlayerApi playerApi) {
                // Position is sampled only when a prepared listener exists.
                if (onPreparedListener != null) {
                    position = getCurPosition();
                    onPreparedListener.onPrepared((BasePlayer) playerApi.getRawPlayer());
                }
            }
        });
        // A PlayerErrorListener callback is delivered as onVideoStopped.
        mediaPlayer.setOnErrorListener(new PlayerErrorListener() {
            @Override
            public void onError(PlayerApi playerApi) {
                if (onVideoStoppedListener != null) {
                    onVideoStoppedListener.onVideoStopped((BasePlayer) playerApi.getRawPlayer());
                }
            }
        });
        mediaPlayer.setOnBufferingListener(new ErrorListener() {
            @Override
            public boolean onError(PlayerApi playerApi, int what, int extra) {
                // The play log is uploaded only when an error listener is set, and the listener's
                // return value goes back to the backend; without one, false is returned.
                if (onErrorListener != null) {
                    uploadPlayLog();
                    return onErrorListener.onError((BasePlayer) playerApi.getRawPlayer(), what, extra);
                }
                return false;
            }
        });
        // Passed to setOnCompletionListener, this adapter forwards seek-complete events.
        mediaPlayer.setOnCompletionListener(new SeekCompleteListener() {
            @Override
            public void onSeekComplete(PlayerApi playerApi) {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete((BasePlayer) playerApi.getRawPlayer());
                }
            }
        });
        // The running callback, registered through setOnVideoSizeListener, reaches
        // onVideoRunningListener.
        mediaPlayer.setOnVideoSizeListener(new RunningListener() {
            @Override
            public void onRunning(PlayerApi playerApi) {
                if (onVideoRunningListener != null) {
                    onVideoRunningListener.onVideoRunning((BasePlayer) playerApi.getRawPlayer());
                }
            }
        });
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener() {
            @Override
            public void onPrepared(PlayerApi playerApi) {
                // The backend's prepared callback is delivered as onCompletion, after first
                // uploading the play log, and both steps depend on a completion listener being
                // set.
                if (onCompletionListener != null) {
                    uploadPlayLog();
                    onCompletionListener.onCompletion((BasePlayer) playerApi.getRawPlayer());
                }
            }
        });
        // Registered through setOnInfoListener, this adapter forwards buffering percentages.
        mediaPlayer.setOnInfoListener(new BufferingListener() {
            @Override
            public void onBufferingUpdate(PlayerApi playerApi, int percent) {
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate((BasePlayer) playerApi.getRawPlayer(), percent);
                }
            }
        });
        // Codes 1701 and 1702 are recorded as underload events and are not passed to
        // onInfoListener; other codes are forwarded without the url.
        mediaPlayer.setOnSeekListener(new InfoListener() {
            @Override
            public void onInfo(PlayerApi playerApi, int what, int extra, String url) {
                // 1701/1702 为缓冲开始/结束，记录为数据欠载事件
                if (what == 1701 || what == 1702) {
                    recordDataUnderloadedEvent(what, extra, url);
                } else {
                    if (onInfoListener != null) {
                        onInfoListener.onInfo((BasePlayer) playerApi.getRawPlayer(), what, extra);
                    }

                }
            }
        });
        // Cache-download results are passed through unchanged, including the code.
        mediaPlayer.setOnProgressListener(new CacheFileListener2() {
            @Override
            public void onCacheFileDownloaded(String url, String localPath, int code) {
                if (onCacheDownloadListener != null) {
                    onCacheDownloadListener.onCacheFileDownloaded(url, localPath, code);
                }
            }
        });
    }


    /**
     * 设置图层位置变化监听器
     */
    public void setSurfaceChangeListener(SurfaceChangeListener surfaceChangeListener) {
        // The listener must not be null: it is called at once with the stored TV and VGA bounds,
        // both flagged changed, so it starts in sync even if the windows were set before it.
        this.surfaceChangeListener = surfaceChangeListener;
        surfaceChangeListener.onTVSurfaceChange(tvWindowRect.left, tvWindowRect.top, tvWindowRect.width(), tvWindowRect.height(), true);
        surfaceChangeListener.onVGASurfaceChange(vgaWindowRect.left, vgaWindowRect.top, vgaWindowRect.width(), vgaWindowRect.height(), true);
    }

    /**
     * Converts origin and size to edges; x=100, y=50, width 640, height 360 give right 740 and
     * bottom 410.
     */
    public static void setRectBounds(Rect rect, int x, int y, int width, int height) {
        rect.left = x;
        rect.top = y;
        rect.right = x + width;
        rect.bottom = y + height;
    }

    /**
     * 图层位置变化监听器
     */
    public interface SurfaceChangeListener {
        /**
         * changed carries readCfg for TV updates, the surface and size test for VGA updates, and
         * true on the initial replay.
         */
        void onTVSurfaceChange(int x, int y, int width, int height, boolean changed);

        void onVGASurfaceChange(int x, int y, int width, int height, boolean changed);
    }


}
