// Stands in for the HiSilicon board's native player (the box's hisi media library, a box build that
// does not load here): a player of player type 1 that plays nothing, and the board's output calls,
// which report 0.
package com.pelmezo.ktv.player.mediaplayer.video;

import android.view.Surface;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;
import java.util.ArrayList;
import java.util.List;
import app.player4.*;

/**
 * Keeps only its constructor values: getPlayerID gives back decoderId and getRawPlayer the object
 * passed in, and volume stays as constructed because setVolume ignores its argument; every other
 * method that returns a value gives false, 0 or null.
 */
public class HisiPlayerNative implements PlayerApi {
    public final int volume;
    public final int decoderId;
    public final Object rawPlayer;

    public HisiPlayerNative(int volume, int decoderId, Object rawPlayer) {
        this.volume = volume;
        this.decoderId = decoderId;
        this.rawPlayer = rawPlayer;
    }

    public static long getTotalTime(int playerId) {
        return 0;
    }

    public static long getBitrate(String url) {
        return 0;
    }

    public static int setHDMIMuted(int enable) {
        return 0;
    }

    public static int startScreenCast() {
        return 0;
    }

    public static int stopScreenCast() {
        return 0;
    }

    public static int startScreenCastTVToVga() {
        return 0;
    }

    public static int stopScreenCastTVToVga() {
        return 0;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void hideDreamLand() {
    }

    @Override
    public void showDreamLand(String imagePath) {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void changeBGVideo(String bgPath) {
    }

    @Override
    public boolean isMute() {
        return false;
    }

    @Override
    public boolean isVideoRunning() {
        return false;
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
    }

    @Override
    public void setVGAWindow(int x, int y, int width, int height, boolean fullScreen, int zOrder, int backgroundZOrder) {
    }

    @Override
    public void setTVWindow(int x, int y, int width, int height, boolean fullScreen, int offset, int delay) {
    }

    @Override
    public void setDataSourceUrl(String url) {
    }

    @Override
    public boolean setAudioChannelMode(int channelMode) {
        return false;
    }

    @Override
    public void setDataSource(ArrayList<String> pathList) {
    }

    @Override
    public void setDataSource(ArrayList<String> pathList, ArrayList<String> urlList, int[] size) {
    }

    @Override
    public void setDataSource(String path, DownloadBean lyrdownloadBean) {
    }

    @Override
    public void setDataSource(String s, String url) {
    }

    @Override
    public void setDataSource(String url) {
    }

    @Override
    public void setDataSource(int fd, String url) {
    }

    @Override
    public void prepareAsync() {
    }

    @Override
    public void removeFrameSurfaces() {
    }

    @Override
    public void setClearWhenStop(boolean stop) {
    }

    @Override
    public void setOnPreparedListener(PlayerPreparedListener listener) {
    }

    @Override
    public void setOnStateListener(PlayerStateListener listener) {
    }

    @Override
    public void setOnErrorListener(PlayerErrorListener listener) {
    }

    @Override
    public void setOnInfoListener(BufferingListener listener) {
    }

    @Override
    public void setOnBufferingListener(ErrorListener listener) {
    }

    @Override
    public void setOnCompletionListener(SeekCompleteListener listener) {
    }

    @Override
    public void setOnSeekListener(InfoListener listener) {
    }

    @Override
    public void setOnVideoSizeListener(RunningListener listener) {
    }

    @Override
    public void setOnProgressListener(CacheFileListener2 listener) {
    }

    @Override
    public void showFrameSurfaces(List<SurfaceFrameInfo> frameList) {
    }

    @Override
    public String getLyricString() {
        return null;
    }

    @Override
    public byte[] getAudioLyrics() {
        return null;
    }

    @Override
    public int getAudioStreamCount() {
        return 0;
    }

    @Override
    public boolean selectAudioStream(int streamIndex) {
        return false;
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public boolean setMute(boolean mute) {
        return false;
    }

    @Override
    public boolean setIsLoop(boolean isLoop) {
        return false;
    }

    @Override
    public boolean pause() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void seek(float ratio) {
    }

    @Override
    public void setDefaultBufferSize(int autoFormatHeight, int width) {
    }

    @Override
    public int setToneValue(int mPreToneValue) {
        return 0;
    }

    @Override
    public void setVideoScale(int width, int height, float scale) {
    }

    @Override
    public void setVideoDelayTime(int delay) {
    }

    @Override
    public void setAudioStreamType(int tunnelType) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public void setAudioRemoteSampleRate(int sampleRate) {
    }

    @Override
    public void setTinyAlsaOpen(boolean open) {
    }

    @Override
    public void setAudioTrackEnabled(boolean enable, int channelCount) {
    }

    @Override
    public String getPlayingSongServerIp() {
        return null;
    }

    @Override
    public boolean getIsLoop() {
        return false;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurPosition() {
        return 0;
    }

    @Override
    public Object getRawPlayer() {
        return rawPlayer;
    }

    @Override
    public int getPlayerID() {
        return decoderId;
    }

    @Override
    public boolean isReleased() {
        return false;
    }
}
