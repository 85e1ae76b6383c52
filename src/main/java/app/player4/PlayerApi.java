/*
 * Contract for a media player: playback control, data sources given as paths, URLs or a file
 * descriptor with a URL, window and surface placement, audio, lyrics and volume settings, position
 * queries and listener registration. A caller sets a data source, calls prepareAsync and waits for
 * the prepared callback before starting. Listeners are registered through the setOn methods.
 * getRawPlayer exposes the object behind the implementation.
 */
package app.player4;

import android.view.Surface;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;

import java.util.ArrayList;
import java.util.List;

public interface PlayerApi {
    public void start();
    public void stop();
    public void reset();
    public void hideDreamLand();
    public void showDreamLand(String imagePath);
    public boolean isPlaying();
    public boolean isReady();
    public void changeBGVideo(String bgPath);
    public boolean isMute();
    public boolean isVideoRunning();
    public void setAutoPlay(boolean isAutoPlay);
    public void setVGAWindow(int x, int y, int width, int height, boolean fullScreen, int zOrder, int backgroundZOrder);
    public void setTVWindow(int x, int y, int width, int height, boolean fullScreen, int offset, int delay);
    public void setDataSourceUrl(String url);
    public boolean setAudioChannelMode(int channelMode);
    /**
     * Overloads take one path, a list of paths, paths paired with URLs and sizes, or a path with a
     * lyric download description.
     */
    public void setDataSource(ArrayList<String> pathList);
    public void setDataSource(ArrayList<String> pathList, ArrayList<String> urlList, int[] size);
    public void setDataSource(String path, DownloadBean lyrdownloadBean);
    public void setDataSource(String s, String url);
    public void setDataSource(String url);
    public void setDataSource(int fd, String url);
    public void prepareAsync();
    public void removeFrameSurfaces();
    public void setClearWhenStop(boolean stop);
    public void setOnPreparedListener(PlayerPreparedListener listener);
    public void setOnStateListener(PlayerStateListener listener);
    public void setOnErrorListener(PlayerErrorListener listener);
    public void setOnInfoListener(BufferingListener listener);
    public void setOnBufferingListener(ErrorListener listener);
    public void setOnCompletionListener(SeekCompleteListener listener);
    public void setOnSeekListener(InfoListener listener);
    public void setOnVideoSizeListener(RunningListener listener);
    public void setOnProgressListener(CacheFileListener2 listener);
    public void showFrameSurfaces(List<SurfaceFrameInfo> frameList);
    public String getLyricString();
    public byte[] getAudioLyrics();
    public int getAudioStreamCount();
    public boolean selectAudioStream(int streamIndex);
    public void setVolume(int volume);
    public boolean setMute(boolean mute);
    public boolean setIsLoop(boolean isLoop);
    public boolean pause();
    public boolean isPaused();
    public void resume();
    /**
     * The position is given as a float ratio, not as a time.
     */
    public void seek(float ratio);
    public void setDefaultBufferSize(int autoFormatHeight, int width);
    public int setToneValue(int mPreToneValue);
    public void setVideoScale(int width, int height, float scale);
    public void setVideoDelayTime(int delay);
    public void setAudioStreamType(int tunnelType);
    public void setSurface(Surface surface);
    public void setSpeed(float speed);
    public void setAudioRemoteSampleRate(int sampleRate);
    public void setTinyAlsaOpen(boolean open);
    public void setAudioTrackEnabled(boolean enable, int channelCount);
    public String getPlayingSongServerIp();
    public boolean getIsLoop();
    public long getDuration();
    public long getCurPosition();

    public Object getRawPlayer();

    /**
     * 获取当前播放器的id号
     * @return playerID,可标志播放器
     */
    public int getPlayerID();

    boolean isReleased();

}
