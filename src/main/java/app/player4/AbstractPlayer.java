/*
 * An abstract player that forwards each playback, audio, surface and listener call to another
 * AbstractPlayer held in iThunderPlayer. When that field is null, the call returns a neutral
 * default instead: 0, false, null or -1, or simply returns for void calls. Most of these null
 * paths log through Logger.debug, tagged with getName(). Many setters write their argument into a
 * public field before the null check, so the last value stays readable on this object even with no
 * delegate. Two static createThunderPlayer overloads build concrete subclasses, one of them from
 * an integer type code.
 */
package app.player4;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;

import java.util.List;

import app.player4.v5.MediaSource;
import tv.danmaku.ijk.media.player.MediaInfo;

public abstract class AbstractPlayer {

    public static final int MEDIA_ERROR_GET_DOWNLOAD_INFO = -90001;

    /**
     * AUDIOCHANNEL_STATUS_INIT has the same value as the starting value of audioChannel, so that
     * field reads as INIT until setAudioChannel succeeds through a delegate.
     */
    public static final int AUDIOCHANNEL_STATUS_INIT = -1;
    public static final int AUDIOCHANNEL_STATUS_ORIGINAL = 0;
    public static final int AUDIOCHANNEL_STATUS_ACCOMPANY= 1;

    /**
     * Delegate that receives every forwarded call; it is public, may be null, and is checked
     * before each use.
     */
    public AbstractPlayer iThunderPlayer = null;

    /**
     * Always returns a new ThunderPlayer, passing both flags in the same order; unlike the int
     * overload below, this never yields null.
     */
    public static AbstractPlayer createThunderPlayer(boolean isLoopPlay, boolean extraFlag) {
        return new ThunderPlayer(isLoopPlay, extraFlag);
    }


    /**
     * Used as the log tag for every debug line here; the listener setters also log the delegate's
     * getName() to show which player the listener was passed on to.
     */
    public abstract String getName();

    /**
     * Most of these are stored by their setter before the null check. onPreparedListener,
     * onRunningListener and onStopListener are never assigned by the setters shown; those setters
     * only forward.
     */
    public FrameListener onPreparedListener = null;
    public ResultCallback onRunningListener = null;
    public MediaCallback onStopListener = null;
    public MediaListener onCompletionListener = null;
    public FrameFilter onErrorListener = null;
    public ItemListener onSeekCompleteListener = null;
    public ItemChangeListener onBufferingUpdateListener = null;
    public ItemUpdateListener mInfoListener = null;
    public RectChangeListener onVideoSizeChangedListener = null;
    public CacheFileListener onCacheDownloadListener = null;
    /**
     * Set by setDataSource even without a delegate; reset() clears it only after a delegate has
     * been reset.
     */
    public MediaSource mediaSource;

    /**
     * 音量
     */
    public int volume = 0;
    /**
     * 伴唱
     */
    public int audioChannel = -1;
    /**
     * 视频显示的区域
     */
    public Surface surface = null;

    /**
     * 第二个视频显示的区域
     */
    public Surface mSecondSurface = null;
    /**
     * Holds the caller's list by reference, not a copy; set by setFramesSurfaces and nulled by
     * clearFramesSurfaces.
     */
    public List<SurfaceFrameInfo> mSurfaces;

    public boolean isTinyAlsaOpen;
    /**
     * Stays at 48000 until setAudioRemoteSampleRate records another rate.
     */
    public int audioRemoteSampleRate = 48000;
    /**
     * Stays at Integer.MIN_VALUE until setAudioStreamType is called.
     */
    public int audioStreamType = Integer.MIN_VALUE;

    public boolean isClearWhenStop = true;

    /**
     * Both are 0 until setDefaultBufferSize records a size.
     */
    public int bufWidth = 0;
    public int bufHeight = 0;

    public int videoDelayTime = 0;
    /**
     * 0f until setSpeed is called; nothing here reads it back.
     */
    public float speed = 0f;


    /**
     * With no delegate this returns 0, which equals AUDIOCHANNEL_STATUS_ORIGINAL and not
     * AUDIOCHANNEL_STATUS_INIT, so callers cannot tell a missing delegate from original audio.
     */
    public int getAudioChannelStatus() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"iThunderPlayer == null");
            return 0;
        }
        return iThunderPlayer.getAudioChannelStatus();
    }

    public int getAudioStreamCount() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"iThunderPlayer == null");
            return 0;
        }
        return iThunderPlayer.getAudioStreamCount();
    }

    /**
     * The only getter here whose null-delegate path returns without logging.
     */
    public long getCurrentPosition() {
        if (null == iThunderPlayer) {
            return 0;
        }
        return iThunderPlayer.getCurrentPosition();
    }

    public long getDuration() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"getDuration:iThunderPlayer == null");
            return 0;
        }
        return iThunderPlayer.getDuration();
    }

    /**
     * Callers must handle null, returned both when no delegate exists and whenever the delegate
     * itself returns null.
     */
    public MediaInfo getMediaInfo() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"iThunderPlayer == null");
            return null;
        }
        return iThunderPlayer.getMediaInfo();
    }

    public boolean isLoopPlay() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"isLoopPlay:iThunderPlayer == null");
            return false;
        }
        return iThunderPlayer.isLoopPlay();
    }

    public boolean isPlaying() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"isPlaying:iThunderPlayer == null");
            return false;
        }
        return iThunderPlayer.isPlaying();
    }

    /**
     * false covers both "no delegate" and a delegate that reports failure; the two cases cannot be
     * told apart from the result.
     */
    public boolean pause() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"pause:iThunderPlayer == null");
            return false;
        }
        return iThunderPlayer.pause();
    }

    public void prepareAsync() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"prepareAsync:iThunderPlayer == null");
            return;
        }
         iThunderPlayer.prepareAsync();
    }

    /**
     * mediaSource is cleared only after the delegate's reset; with no delegate the method returns
     * early and the last source stays set.
     */
    public void reset() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"reset:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.reset();
        mediaSource = null;
    }

    public void resume() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"resume:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.resume();
    }

    public void seek(long position) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"seek:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.seek(position);
    }

    public boolean selectAudioStream(int streamId) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"iThunderPlayer == null");
            return false;
        }
        return iThunderPlayer.selectAudioStream(streamId);
    }


    /**
     * Caches whatever the delegate returns in audioChannel and returns the same value. With no
     * delegate it returns -1 and leaves audioChannel unchanged.
     */
    public int setAudioChannel(int channel) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"changeAudioTracks:iThunderPlayer == null");
            return -1;
        }
        return audioChannel = iThunderPlayer.setAudioChannel(channel);
    }

    public boolean setAudioChannelMode(int mode) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"iThunderPlayer == null");
            return false;
        }
        return iThunderPlayer.setAudioChannelMode(mode);
    }

    /**
     * The field is written first, so the rate is kept even when the delegate is missing and the
     * call goes no further.
     */
    public void setAudioRemoteSampleRate(int sampleRate) {
        audioRemoteSampleRate = sampleRate;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setTinyAlsaInfo:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setAudioRemoteSampleRate(sampleRate);
    }

    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setAudioStreamType:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setAudioStreamType(streamType);
    }

    public void setClearWhenStop(boolean clearWhenStop) {
        isClearWhenStop = clearWhenStop;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setClearWhenStop:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setClearWhenStop(clearWhenStop);
    }

    /**
     * Forward-only: the URL is not stored here, so nothing is kept when no delegate exists.
     */
    public void changeBGVideo(String url) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"changeBGVideo:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.changeBGVideo(url);
    }


    /**
     * The source is stored before the null check, so getMediaSource-style reads of mediaSource
     * work even before a delegate is attached.
     */
    public void setDataSource(MediaSource source) {
        mediaSource = source;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setDataSource:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setDataSource(source);
    }


    /**
     * Records both dimensions locally before forwarding; with no delegate only the fields change.
     */
    public void setDefaultBufferSize(int width, int height) {
        bufHeight = height;
        bufWidth = width;
        if (null == iThunderPlayer) {
            Logger.debug(getName(), "setDefaultBufferSize:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setDefaultBufferSize(width, height);
    }

    /**
     * The delegate is cleared before it receives the new list, so each call hands it a
     * clear-then-set pair. With no delegate, the list is only stored and nothing is logged beyond
     * the first line.
     */
    public void setFramesSurfaces(List<SurfaceFrameInfo> mSurfaces) {
        Logger.debug(getName(), "setFramesSurfaces ithunderplayer");
        this.mSurfaces = mSurfaces;
        if (iThunderPlayer != null) {
            Logger.debug(getName(), "setFramesSurfaces ithunderplayer---" + iThunderPlayer.getClass().getName());
            iThunderPlayer.clearFramesSurfaces();
            iThunderPlayer.setFramesSurfaces(mSurfaces);
        }
    }

    /**
     * The local list is dropped even when no delegate exists.
     */
    public void clearFramesSurfaces() {
        Logger.debug(getName(), "clearFramesSurfaces ithunderplayer");
        this.mSurfaces = null;
        if (iThunderPlayer != null) {
            Logger.debug(getName(), "clearFramesSurfaces ithunderplayer---" + iThunderPlayer.getClass().getName());
            iThunderPlayer.clearFramesSurfaces();
        }
    }


    /**
     * Not stored locally; isLoopPlay reads only from the delegate, so with no delegate this
     * setting is lost and isLoopPlay returns false.
     */
    public void setLoopPlay(boolean loopPlay) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setLoopPlay:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setLoopPlay(loopPlay);
    }


    /**
     * Stores the listener, then forwards the stored field, so the field and the delegate hold the
     * same object.
     */
    public void setOnBufferingUpdateListener(ItemChangeListener listener) {
        onBufferingUpdateListener = listener;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"OnBufferingUpdateListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"OnBufferingUpdateListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
    }


    public void setOnCacheDownloadListener(CacheFileListener listener) {
        onCacheDownloadListener = listener;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setOnCacheDownloadListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"setOnCacheDownloadListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnCacheDownloadListener(onCacheDownloadListener);
    }

    public void setOnCompletionListener(MediaListener listener) {
        onCompletionListener = listener;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setOnCompletionListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"setOnCompletionListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnCompletionListener(onCompletionListener);
    }


    public void setOnErrorListener(FrameFilter listener) {
        onErrorListener = listener;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"onErrorListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"onErrorListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnErrorListener(onErrorListener);
    }

    /**
     * Stores and forwards like the other listener setters, but without the delegation log line.
     */
    public void setOnInfoListener(ItemUpdateListener listener) {
        mInfoListener = listener;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setOnInfoListener:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setOnInfoListener(listener);
    }


    /**
     * Forwards without storing, so onPreparedListener keeps its previous value.
     */
    public void setOnPreparedListener(FrameListener listener) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setOnPreparedListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"setOnPreparedListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnPreparedListener(listener);
    }

    /**
     * Forward-only like setOnPreparedListener; onRunningListener is not assigned.
     */
    public void setOnRunningListener(ResultCallback listener) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setOnRunningListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"setOnRunningListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnRunningListener(listener);
    }

    public void setOnSeekCompleteListener(ItemListener listener) {
        onSeekCompleteListener = listener;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"onSeekCompleteListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"onSeekCompleteListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
    }

    /**
     * Forward-only; onStopListener is not assigned here.
     */
    public void setOnStopListener(MediaCallback listener) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setOnStopListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"setOnStopListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnStopListener(listener);
    }


    public void setOnVideoSizeChangedListener(RectChangeListener listener) {
        onVideoSizeChangedListener = listener;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setOnVideoSizeChangedListener:iThunderPlayer == null");
            return;
        }
        Logger.debug(getName(),"OnVideoSizeChangedListener: " + getName() + "---->" + iThunderPlayer.getName());
        iThunderPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
    }

    /**
     * Only the Surface is stored; the SurfaceHolder is passed to the delegate and not kept. No log
     * line is written when the delegate is null.
     */
    public void setSecondSurface(Surface surface, SurfaceHolder holder) {
        this.mSecondSurface = surface;
        Logger.debug(getName(), "setSecondSurface ithunderplayer");
        if (iThunderPlayer != null) {
            iThunderPlayer.setSecondSurface(surface, holder);
        }
    }


    public void setSpeed(float newSpeed) {
         speed = newSpeed;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setSpeed:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setSpeed(newSpeed);
    }

    /**
     * surface is updated before the null check, so it always reflects the last call.
     */
    public void setSurface(Surface newSurface) {
        surface = newSurface;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setSurface:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setSurface(newSurface);
    }

    public void setTinyAlsaOpen(boolean tinyAlsaOpen) {
         isTinyAlsaOpen = tinyAlsaOpen;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setTinyAlsaInfo:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setTinyAlsaOpen(tinyAlsaOpen);
    }


    /**
     * Returns the delegate's result, or 0 when there is no delegate.
     */
    public int setTone(int tone) {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"iThunderPlayer == null");
            return 0;
        }
        return iThunderPlayer.setTone(tone);
    }

    public void setVideoDelayTime(int delayTime) {
        videoDelayTime = delayTime;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setVideoDelayTime:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setVideoDelayTime(delayTime);
    }

    /**
     * The parameter shadows the field, hence the explicit this.volume.
     */
    public void setVolume(int volume) {
        this.volume = volume;
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"setVolume:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.setVolume(volume);
    }

    /**
     * Forward-only, with no local state change; the same holds for stop below.
     */
    public void start() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"start:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.start();
    }

    public void stop() {
        if (null == iThunderPlayer) {
            Logger.debug(getName(),"stop:iThunderPlayer == null");
            return;
        }
        iThunderPlayer.stop();
    }

    /**
     * Maps a type code to a concrete player. Codes 0 and 4 both build DefaultPlayer(true,
     * isLoopPlay). Codes 1 and 3 ignore isLoopPlay. Code 5 returns null, so callers must check.
     * Code 7, and any value not listed, falls to the no-argument DefaultPlayer(), which also drops
     * isLoopPlay. For example, type 7 with isLoopPlay true still gets DefaultPlayer().
     */
    public static AbstractPlayer createThunderPlayer(int type, boolean isLoopPlay) {
        AbstractPlayer player = null;
        switch (type) {
            case 0:
                player = new DefaultPlayer(true, isLoopPlay);
                break;
            case 1:
                player = new SimplePlayer();
                break;
            case 2:
                player = new AlternatePlayer(isLoopPlay);
                break;
            case 3:
                player = new BasicPlayer();
                break;
            case 4:
                player = new DefaultPlayer(true, isLoopPlay);
                break;
            case 5:
                player = null;
                break;
            case 6:
                player = new ExtendedPlayer(isLoopPlay);
                break;
            case 8:
                player = new AuxiliaryPlayer(isLoopPlay);
                break;
            default:
                player = new DefaultPlayer();
                break;
        }
        return player;
    }
}
