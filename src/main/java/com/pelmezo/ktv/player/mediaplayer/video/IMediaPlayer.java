/*
 * Declares the contract for a media player: the numeric codes it reports through OnErrorListener
 * and OnInfoListener, the listener interfaces it calls back, and methods for setting sources,
 * surfaces and windows, driving playback and controlling audio. Results flow back through listener
 * calls that take the player itself as first argument, except OnDataUnderloadedListener and
 * OnCacheDownloadListener, which receive only strings and a code. Playback control and audio
 * settings are plain method calls on the same object.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import android.view.Surface;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;

import java.util.ArrayList;
import java.util.List;

public interface IMediaPlayer {
    /**
     * Far outside the range of every other code here, so it cannot be confused with any of them.
     */
    int MEDIA_ERROR_GET_DOWNLOAD_INFO = -90001;
    /**
     * 未知错误
     */
    int MEDIA_ERROR_UNKNOWN = 1;

    /**
     * Shares the value 1 with MEDIA_ERROR_UNKNOWN; the two are told apart only by arriving through
     * onInfo rather than onError.
     */
    int MEDIA_INFO_UNKNOWN = 1;

    /**
     * The video is streamed and its container is not valid for progressive
     * playback i.e the video's index (e.g moov atom) is not at the start of the
     * file.
     */
    int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;

    /**
     * 服务停止
     */
    int MEDIA_ERROR_SERVER_DIED = 100;

    /**
     * 文件损坏
     */
    int MEDIA_ERROR_MALFORMED = -1007;


    /**
     * IO 错误
     */
    int MEDIA_ERROR_IO = -1004;

    /**
     * Error codes here mix positive values (1, 100, 200) with negative ones (-110, -1004, -1007,
     * -1010, -90001), so handlers must compare for equality rather than test the sign.
     */
    int MEDIA_ERROR_TIMED_OUT = -110;


    /**
     * 不支持
     */
    int MEDIA_ERROR_UNSUPPORTED = -1010;

    /**
     * The 10001 to 10009 info codes are not grouped by kind: audio uses 10002, 10003 and 10009
     * while video uses 10001, 10004 and 10008, so each must be matched explicitly.
     */
    int MEDIA_INFO_AUDIO_DECODED_START = 10003;
    /**
     * 音频开始渲染
     */
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    int MEDIA_INFO_AUDIO_SEEK_RENDERING_START = 10009;
    int MEDIA_INFO_BAD_INTERLEAVING = 800;
    /**
     * 缓冲结束
     */
    int MEDIA_INFO_BUFFERING_END = 702;
    /**
     * 视频开始渲染
     */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    /**
     * 缓冲开始
     */
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_NETWORK_BANDWIDTH = 703;
    int MEDIA_INFO_NOT_SEEKABLE = 801;
    /**
     * 元数据更新
     */
    int MEDIA_INFO_METADATA_UPDATE = 802;
    int MEDIA_INFO_TIMED_TEXT_ERROR = 900;
    int MEDIA_INFO_UNSUPPORTED_SUBTITLE = 901;
    int MEDIA_INFO_SUBTITLE_TIMED_OUT = 902;
    int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;
    int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;
    int MEDIA_INFO_VIDEO_SEEK_RENDERING_START = 10008;
    /**
     * 视频解码开始
     */
    int MEDIA_INFO_VIDEO_DECODED_START = 10004;
    int MEDIA_INFO_OPEN_INPUT = 10005;
    /**
     * 查找流的信息
     */
    int MEDIA_INFO_FIND_STREAM_INFO = 10006;

    /**
     * Value 2 sits next to MEDIA_INFO_VIDEO_RENDERING_START (3) but is a separate code.
     */
    int MEDIA_INFO_STARTED_AS_NEXT = 2;

    int MEDIA_INFO_COMPONENT_OPEN = 10007;

    /**
     * 精确 seek 完成
     */
    int MEDIA_INFO_MEDIA_ACCURATE_SEEK_COMPLETE = 10100;

    /**
     * Each of these setters takes a single listener of the matching interface; the data-underload
     * and cache-download setters are declared further down.
     */
    void setOnPreparedListener(OnPreparedListener onPreparedListener);

    void setOnCompletionListener(OnCompletionListener onCompletionListener);

    void setOnBufferingUpdateListener(
            OnBufferingUpdateListener onBufferingUpdateListener);

    void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener);

    void setOnErrorListener(OnErrorListener onErrorListener);

    void setOnInfoListener(OnInfoListener onInfoListener);

    void setOnVideoRunningListener(OnVideoRunningListener onVideoRunningListener);

    void setOnVideoStoppedListener(OnVideoStoppedListener onVideoStoppedListener);

    void setOnAudioCompleteListener(OnAudioCompleteListener onAudioCompleteListener);

    /**
     * 设置音频流类型
     *
     * @param nType 类型
     */
    void setAudioStreamType(int nType);

    /**
     * 设置停止时是否清理画面
     *
     * @param clear bool
     */
    void setClearWhenStop(boolean clear);

    /**
     * Takes a minimum and a maximum; the interface fixes no unit for either.
     */
    void setDefaultBufferSize(int min, int max);

    /**
     * 设置播放的视频文件路径
     *
     * @param videoPath 地址
     */
    void setDataSource(final String videoPath);

    /**
     * 设置播放地址列表
     *
     * @param urls urls
     */
    void setDataSource(final ArrayList<String> urls);

    /**
     * Takes two string lists and an int array side by side; the signature itself does not tie
     * their lengths together.
     */
    void setDataSource(final ArrayList<String> resources, final ArrayList<String>
            nameResource, final int[] handleTypeArrays);

    /**
     * 设置播放的视频文件路径
     *
     * @param videoPath 播放的流地址
     * @param nFlag     标志
     */
    void setDataSource(final String videoPath, String nFlag);

    void setDataSource(int type, String path);

    /**
     * The only source setter declared to throw a checked Exception, so callers must catch or
     * declare it.
     */
    void setDataSource(String url, DownloadBean downloadBean) throws Exception;

    /**
     * 设置显示的view
     *
     * @param holder Surface
     */
    void setSurface(final Surface holder);

    /**
     * prepareAsync, start, stop, pause and resume all declare the unchecked IllegalStateException;
     * of these only pause returns a value.
     */
    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    boolean pause() throws IllegalStateException;

    /**
     * 恢复
     *
     * @throws IllegalStateException ex
     */
    void resume() throws IllegalStateException;

    /**
     * 跳转播放
     *
     * @param startTimeStamp seek到指定的位置进行播放
     */
    void seek(float startTimeStamp);

    int getVolume();

    /***
     * 设置音量
     * @param volumeValue 音量
     */
    void setVolume(int volumeValue);

    int getPlayerID();

    int getDecoderID();

    /**
     * Positions come back as long while seek takes a float; the interface states the unit of
     * neither.
     */
    long getCurPosition();

    long getDuration();

    void setSpeed(float speed);

    void reset();

    void setVideoDelayTime(int paramInt);

    void setTinyAlsaOpen(boolean paramBoolean);

    void setAudioRemoteSampleRate(int paramInt);

    /**
     * Overload of setSurface that passes a width and height along with the Surface.
     */
    void setSurface(int width, int height, Surface paramSurface);

    void setToneValue(int paramInt);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    /**
     * 播放完成回调
     */
    interface OnCompletionListener {
        /**
         * source播放完成回调
         *
         * @param mp 回调对象
         */
        void onCompletion(IMediaPlayer mp);
    }


    /**
     * 视频数据不足的回调
     */
    interface OnDataUnderloadedListener {
        /**
         * 视频数据不足的回调
         *
         * @param streamId 数据信息
         */
        void onDataUnderloaded(String streamId);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnErrorListener {
        /**
         * Unlike onInfo, onError returns a boolean to the player; both pass the what and extra
         * codes declared above.
         */
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        void onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnVideoRunningListener {
        void onVideoRunning(IMediaPlayer mp);
    }

    interface OnVideoStoppedListener {
        void onVideoStopped(IMediaPlayer mp);
    }

    interface OnAudioCompleteListener {
        void onAudioComplete(IMediaPlayer mp);
    }


    /**
     * Reports the URL, the resulting file path and an int code in one call, with no player
     * reference.
     */
    interface OnCacheDownloadListener {

        /**
         * 下载后调用本方法返回路径
         *
         * @param urlPath url
         * @param filePath file
         * @param code 错误码
         */
        void onCacheFileDownloaded(String urlPath, String filePath, int code);
    }

    void setOnCacheDownloadListener(OnCacheDownloadListener onCacheDownloadListener);

    /**
     * 更换背景视频
     *
     * @param path 地址
     */
    void changeBGVideo(String path);

    void showFrameSurfaces(List<SurfaceFrameInfo> paramList);

    /**
     * 清除图像
     */
    void removeFrameSurfaces();


    /**
     * setVGAWindow and setTVWindow take the same seven parameters: position, size, a dreamLand
     * flag, a type and a level.
     */
    void setVGAWindow(int posX, int posY, int width, int height, boolean dreamLand, int type, int level);

    void setTVWindow(int posX, int posY, int width, int height,
                     boolean dreamLand, int type, int level);

    void setOnDataUnderloadedListener(OnDataUnderloadedListener listener);

    byte[] getAudioLyrics();

    boolean getIsLoop();

    String getPlayingSongServerIp();

    String getLyricString();

    /**
     * Returns a boolean, as setMute and setAudioChannelMode also do, unlike the void setters
     * elsewhere in this interface.
     */
    boolean setIsLoop(boolean isIntradayPlay);

    boolean isPaused();

    boolean isVideoRunning();

    boolean isPlayingAudio();

    boolean isPlaying();

    boolean isMute();

    boolean setMute(boolean isMute);

    boolean isSongCanChangeAudioChannel();

    int getAudioStreamCount();

    boolean selectAudioStream(int streamIndex);

    void setDataSourceUrl(String dsUrl);

    /**
     * 设置声道模式
     *
     * @param audioChannelMode 模式
     */
    boolean setAudioChannelMode(int audioChannelMode);

    /**
     * hideDreamLand takes no argument while showDreamLand takes a background video path.
     */
    void hideDreamLand();

    void showDreamLand(String backgroundVideo);
}
