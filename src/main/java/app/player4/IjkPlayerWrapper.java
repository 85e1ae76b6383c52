/*
 * Wraps one playback engine behind the AbstractPlayer interface. At construction it picks either
 * an IjkMediaPlayer or the platform MediaPlayer through IsMediaPlayerActive, and most methods ask
 * that again to choose their branch. Media reaches the engine in one of three ways: by plain URL,
 * by a native data source for absolute paths, or through the IO object held in ioCallback, which
 * the IAndroidIO hooks and the source binder read from. The runOver flag, guarded by stateLock,
 * marks the wrapper finished after a stop, reset, error or failed prepare; no method here clears
 * it, so later calls turn into no-ops and a new wrapper is needed to play again. The usual order
 * is setDataSource, then the listener setters, then prepareAsync, then start once the prepared
 * callback has loaded the audio track table.
 */
package app.player4;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.thunderijkplayer.jni.NativeDataSource;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.player4.v5.MediaSource;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.misc.IAndroidIO;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IjkPlayerWrapper extends AbstractPlayer {
    /**
     * The constructor replaces this with the base name plus the player id, so log lines and
     * getName tell instances apart; the first constructor log still uses the plain base name.
     */
    public String tag = "Ijkplayer";
    /**
     * Static and incremented once per construction here, so each wrapper gets a distinct id, the
     * first one being 1.
     */
    public static AtomicInteger sInstanceCount = new AtomicInteger(0);
    /**
     * Binds ioCallback to the engine: the MediaPlayer-style binder when useMediaPlayer is set,
     * otherwise the ijk-style one. releasePlayer closes it.
     */
    public MediaSourceBinder dataSourceHandler;

    /**
     * Only one of ijkPlayer and mediaPlayer is created, chosen by IsMediaPlayerActive in
     * initPlayer; releasePlayer sets that one back to null.
     */
    public IjkMediaPlayer ijkPlayer = null;
    public int playerId = 0;
    public MediaPlayer mediaPlayer = null;
    public boolean useMediaPlayer;
    /**
     * Defaults for the decibel mapping in convertToDb; the constructor overwrites all three.
     */
    public int maxDbVol = -6;
    public int minDbVol = -40;
    public float dbPerStep = 0.34f;
    public boolean ijkOnly = false;
    public boolean prepareFailed;
    /**
     * Static, so each constructor call overwrites it for every instance, including ones already
     * built.
     */
    public static boolean fixVolumeByPcm = false;
    /**
     * Set through setPcmVolumeOn and read by initPlayer and setVolume on every instance.
     */
    public static boolean pcmVolumeOn = false;
    /**
     * The current source's IO object, read at call time by the IAndroidIO hooks; while it is null,
     * open and close return 0 and read and seek return -1.
     */
    public CallbackDataSource ioCallback;
    public String currentUrl = null;

    /**
     * Set by stop, reset, an engine error or a throwing prepareAsync, and never cleared in this
     * class; once it is set, the locked methods return early with neutral values.
     */
    public boolean runOver = false;
    /**
     * Guards runOver, the audio track table and the engine calls made under it; releaseLock is
     * taken inside it during stopInternal.
     */
    public Object stateLock = new Object();
    public Object releaseLock = new Object();
    /**
     * Per-instance count, 1 after construction and 0 after a release that actually freed an
     * engine; it is only logged.
     */
    public int connectCount = 0;
    public int volume = 100;
    /**
     * Holds either the clamped zero-based stream index stored by selectAudioTrack or the last mode
     * stored by setAudioChannelMode, and getAudioChannelStatus reports it.
     */
    public int audioChannel = -1;
    public int audioStreamCount = 0;
    /**
     * Running position in the engine's full track list while loadAudioTracks scans it, so each
     * audio track gets its engine-wide index.
     */
    public int trackIndex = 0;

    /**
     * Engine track indexes of the first two audio streams at most, filled in order by
     * loadAudioTracks; -1 marks an empty slot.
     */
    public int[] audioTrackIndexes = new int[]{-1, -1};

    /**
     * Takes the next global id, then picks the data source binder from useMediaPlayer alone. It
     * writes fixMusicByPcm into the static fixVolumeByPcm before initPlayer reads it, then builds
     * the engine. The engine is ready for setDataSource as soon as this returns.
     */
    public IjkPlayerWrapper(boolean ijkOnly, boolean useMediaPlayer, boolean fixMusicByPcm, int maxDbVol, int minDbVol, float dbPerStep) {
        playerId = sInstanceCount.incrementAndGet();
        Log.d(tag, "Ijkplayer useMediaPlayer:" + useMediaPlayer + ",player id:" + playerId + ",fixVolumeByPcm " + fixMusicByPcm);
        tag = "Ijkplayer" + " " + playerId + " : ";
        connectCount ++;
        this.ijkOnly = ijkOnly;
        this.useMediaPlayer = useMediaPlayer;
        this.maxDbVol = maxDbVol;
        this.minDbVol = minDbVol;
        this.dbPerStep = dbPerStep;
        this.fixVolumeByPcm = fixMusicByPcm;
        if (useMediaPlayer) {
            dataSourceHandler = new ThunderMediaDataSource();
        } else {
            dataSourceHandler = new ThunderDataSource();
        }
        initPlayer();

        Logger.debug(tag, "ijkstate creatPlayer " + connectCount + ", player id:" + playerId);
    }

    /**
     * Affects engines built later by initPlayer and every later setVolume call on any instance.
     */
    public static void setPcmVolumeOn(boolean isPcmVolumeOn) {
        pcmVolumeOn = isPcmVolumeOn;
    }


    /**
     * Maps a 0–100 volume to decibels. Zero or below gives 20 dB under minDbVol, 100 or above
     * gives maxDbVol, and values in between give minDbVol plus volume times dbPerStep, rounded up.
     * With -40, -6 and 0.34, volume 50 gives ceil(17.0) - 40 = -23, volume 0 gives -60, and volume
     * 99 gives ceil(33.66) - 40 = -6, the same as full volume.
     */
    public int convertToDb(int volume) {
        int v = 0;
        if (volume <= 0) {
            v = minDbVol - 20;
        } else if(volume>= 100) {
            v = maxDbVol ;
        } else {
            v = (Double.valueOf(Math.ceil(volume * dbPerStep))).intValue() + minDbVol;
        }
        Logger.debug(tag, "getPcmVol to set dbVol is " + v);
        return v;
    }

    /**
     * Passes the value to the ijk engine's PCM volume as it is, with no decibel conversion;
     * setVolume calls it with the raw 0–100 volume. Any exception is printed and swallowed, so a
     * volume change never throws to the caller.
     */
    public final void applyPcmVolume(int volume) {
        try {
            Log.d("setPcmVol", " Db = " + volume);
            ijkPlayer.setVolumeByPcm(volume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds an ijk engine with fixed player, format and codec options. It sets start-on-prepared
     * to 0, so playback waits for an explicit start. It also installs IAndroidIO hooks that
     * forward to whatever ioCallback holds at the time of each call, so setDataSource can assign
     * the source after the engine exists.
     */
    public IjkMediaPlayer createIjkPlayer() {
        Logger.debug(tag, "ijkstate createPlayer begin player id:" + playerId);
        IjkMediaPlayer p = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(getNativeLogLevel());
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 1);
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filtnawojiuer", 48);
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 512000);
        p.setAndroidIOCallback(new IAndroidIO() {
            @Override
            public int close() throws IOException {
                if (ioCallback == null) {
                    return 0;
                }
                ioCallback.close();
                return 0;
            }

            @Override
            public int open(String s) throws IOException {
                if (ioCallback == null) {
                    return 0;
                }
                int i = ioCallback.open(s);
                Logger.debug(tag, "open: " + i + " s= " + s);
                // A negative result from open is passed to ijk as the failure code.
                return i;
            }

            @Override
            public int read(byte[] buffer, int buffSize) throws IOException {
                // The offset is always 0, so the engine's buffer is filled from its start, up to
                // buffSize bytes.
                if (ioCallback == null) {
                    return -1;
                }
                return ioCallback.read(buffer, 0, buffSize);
            }

            @Override
            public long seek(long l, int whence) throws IOException {
                if (ioCallback == null) {
                    return -1;
                }
                // ffmpeg whence values: 0 = SEEK_SET, 0x10000 = AVSEEK_SIZE, 0x20000 = AVSEEK_FORCE
                switch (whence) {
                    case 0:
                    case 131072:
                        return ioCallback.seek(l);
                    case 65536:
                        return ioCallback.getSize();
                    // SEEK_CUR, SEEK_END and any whence value not matched above return -1.
                    default:
                        return -1;
                }
            }
        });
        Logger.debug(tag, "ijkstate createPlayer player id:" + playerId);
        return p;
    }


    /**
     * Maps the app logger level to ijk native levels: 0 or below is silent, 1 is error, 2 is warn,
     * 3 is info, and 4 or above is debug.
     */
    public static int getNativeLogLevel() {
        int vlcLogLevel = Logger.getLogLevel();
        if (vlcLogLevel <= 0) {
            return IjkMediaPlayer.IJK_LOG_SILENT;
        } else if (vlcLogLevel >= 4) {
            return IjkMediaPlayer.IJK_LOG_DEBUG;
        } else {
            switch (vlcLogLevel) {
                case 1:
                    return IjkMediaPlayer.IJK_LOG_ERROR;
                case 2:
                    return IjkMediaPlayer.IJK_LOG_WARN;
                default:
                    return IjkMediaPlayer.IJK_LOG_INFO;
            }
        }
    }

    @Override
    public int getAudioStreamCount() {
        // Tracks are loaded lazily. While the count is still 0 and the wrapper is not finished,
        // every call queries the player again.
        synchronized (stateLock) {
            if (audioStreamCount == 0 && !runOver) {
                loadAudioTracks();
            }
        }

        return audioStreamCount;
    }

    /**
     * Returns 0 once the wrapper is finished or has no engine, so callers polling after a stop get
     * 0 instead of an exception.
     */
    @Override
    public long getCurrentPosition() {
        synchronized (stateLock) {
            if (runOver) {
                return 0;
            }

            if (IsMediaPlayerActive()) {
                if (mediaPlayer == null)
                    return 0;
                return mediaPlayer.getCurrentPosition();
            }

            if (ijkPlayer == null)
                return 0;
            return ijkPlayer.getCurrentPosition();
        }
    }

    /**
     * Same guards as getCurrentPosition; the MediaPlayer's int duration is widened to long.
     */
    @Override
    public long getDuration() {
        synchronized (stateLock) {
            if (runOver) {
                return 0;
            }

            if (IsMediaPlayerActive()) {
                if (mediaPlayer == null)
                    return 0;
                return mediaPlayer.getDuration();
            }

            if (ijkPlayer == null)
                return 0;
            return ijkPlayer.getDuration();
        }
    }

    /**
     * Only the ijk engine reports MediaInfo, so MediaPlayer mode returns null. There is no lock or
     * runOver check; after release the null engine check returns null.
     */
    @Override
    public MediaInfo getMediaInfo() {
        if (IsMediaPlayerActive())
            return null;

        if (ijkPlayer == null)
            return null;
        return ijkPlayer.getMediaInfo();
    }

    /**
     * Used for start logging. A null argument gives an empty string, otherwise a string such as
     * "[name]:Video{decoder,impl},Audio{decoder,impl}".
     */
    public static String describeMediaInfo(MediaInfo mi) {
        if (mi == null) {
            return new String();
        }
        return String.format("[%s]:Video{%s,%s},Audio{%s,%s}",
                mi.mMediaPlayerName,
                mi.mVideoDecoder, mi.mVideoDecoderImpl,
                mi.mAudioDecoder, mi.mAudioDecoderImpl);
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public boolean isLoopPlay() {
        synchronized (stateLock) {
            if (runOver) {
                return false;
            }

            if (IsMediaPlayerActive()) {
                return mediaPlayer.isLooping();
            }

            if (ijkPlayer == null)
                return false;
            return ijkPlayer.isLooping();
        }
    }

    @Override
    public boolean isPlaying() {
        synchronized (stateLock) {
            if (runOver) {
                return false;
            }

            if (IsMediaPlayerActive()) {
                return mediaPlayer.isPlaying();
            }

            return ijkPlayer.isPlaying();
        }
    }

    /**
     * Creates only the engine that IsMediaPlayerActive selects. The MediaPlayer is reset straight
     * away into its idle state. The ijk engine gets PCM volume switched on when either static flag
     * is set.
     */
    public final void initPlayer() {
        if (IsMediaPlayerActive()) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
        } else {
            ijkPlayer = createIjkPlayer();
            if (fixVolumeByPcm || pcmVolumeOn) {
                ijkPlayer.setVolumeOpenByPcm(1);
            } else {
                ijkPlayer.setVolumeOpenByPcm(0);
            }

        }
    }

    /**
     * Has no runOver check. Returns false when the engine is gone or the ijk engine throws
     * IllegalStateException, and true otherwise.
     */
    @Override
    public boolean pause() {
        Logger.debug(tag, "ijkstate pause begin");
        if (IsMediaPlayerActive()) {
            if (mediaPlayer == null)
                return false;
            mediaPlayer.pause();
        } else {
            try {
                if (ijkPlayer == null)
                    return false;
                ijkPlayer.pause();
                Logger.debug(tag, "player id:" + playerId + ", pause");
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Starts asynchronous preparation, and completion arrives through the listener from
     * setOnPreparedListener, so that setter has to run first. A throwing prepare marks the wrapper
     * finished before rethrowing; on a finished wrapper this only logs a warning.
     */
    @Override
    public void prepareAsync() {
        Logger.debug(tag, "ijkstate prepareAsync begin");
        synchronized (stateLock) {
            if (!runOver) {
                try {
                    if (IsMediaPlayerActive()) {
                        mediaPlayer.prepareAsync();
                    } else {
                        ijkPlayer.prepareAsync();
                        Logger.debug(tag, "player id:" + playerId + ", prepareAsync");
                    }
                } catch (Exception e) {
                    runOver = true;
                    throw e;
                }
            } else {
                Logger.warn("ijkstate prepareAsync player is runOver!");
            }
        }
        Logger.debug(tag, "ijkstate prepareAsync end");
    }

    /**
     * Records the engine-wide indexes of up to two audio streams in audioTrackIndexes and counts
     * them in audioStreamCount. For a track list of video, audio, audio with trackIndex starting
     * at 0, the result is indexes {1, 2} and a count of 2. Both callers hold stateLock.
     */
    public final void loadAudioTracks() {
        // The MediaPlayer path lists its tracks the same way, through its own track info.
        if (IsMediaPlayerActive()) {
            for (MediaPlayer.TrackInfo track : mediaPlayer.getTrackInfo()) {
                if (track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO && audioStreamCount < 2) {
                    audioTrackIndexes[audioStreamCount] = trackIndex;
                    audioStreamCount++;
                }
                trackIndex++;
            }
            return;
        }
        IjkTrackInfo[] tracks = ijkPlayer.getTrackInfo();

        // A null track list leaves the count at 0, so the next getAudioStreamCount tries again.
        if (tracks == null) {
            audioStreamCount = 0;
            return;
        }

        for (IjkTrackInfo track : tracks) {
            if (ITrackInfo.MEDIA_TRACK_TYPE_AUDIO == track.getTrackType()) {
                // Audio tracks beyond the second are skipped, and trackIndex is not advanced for
                // them.
                if (audioStreamCount >= 2) {
                    continue;
                }
                audioTrackIndexes[audioStreamCount] = trackIndex;
                audioStreamCount ++;
            }

            trackIndex ++;
        }
    }

    /**
     * Same as stop: the wrapper is marked finished and its engine released, so it cannot play
     * again.
     */
    @Override
    public void reset() {
        Logger.debug(tag, "ijkstate reset begin");
        stopInternal();
    }

    /**
     * Starts the active engine under the same guard as start; only the logging differs.
     */
    @Override
    public void resume() {
        Logger.debug(tag, "ijkstate resume begin");
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                mediaPlayer.start();
            } else {
                ijkPlayer.start();
                Logger.debug(tag, "player id:" + playerId + ", resume");
            }
        }
    }

    /**
     * Repeat calls do nothing, because the engine field is null after the first release; they
     * return before closing the data source or decrementing connectCount again. The MediaPlayer is
     * stopped only while playing, since stop is invalid in some of its states, then reset and
     * released. The ijk engine is stopped, given 20 ms, then reset and released.
     */
    public final void releasePlayer() {
        Logger.debug(tag, "ijkstate releasePlayer begin");
        synchronized (releaseLock) {
            if (IsMediaPlayerActive()) {
                if(mediaPlayer == null)
                    return;
                Logger.debug(tag, "ijkstate before stop isPlaying " + mediaPlayer.isPlaying());
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                Logger.debug(tag, "ijkstate after stop");
                mediaPlayer.reset();
                mediaPlayer.release();

                Logger.debug(tag, "ijkstate after release");
                mediaPlayer = null;
            } else {
                if (ijkPlayer == null)
                    return;
                ijkPlayer.stop();
                SystemClock.sleep(20);
                Logger.d("player id:" + playerId + ", stop");
                ijkPlayer.reset();
                ijkPlayer.release();
                ijkPlayer = null;
            }
            try {
                // Runs in both modes after the engine is released. An IOException here is only
                // printed, and connectCount is still decremented.
                dataSourceHandler.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            connectCount --;
            Logger.debug(tag, "PlayerConnect " + connectCount);
        }
        Logger.debug(tag, "ijkstate releasePlayer end");
    }

    /**
     * The MediaPlayer branch casts to int, so positions past Integer.MAX_VALUE milliseconds wrap;
     * the ijk engine takes the long as is.
     */
    @Override
    public void seek(long msec) {
        Logger.debug(tag, "ijkstate seek begin");
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                if (mediaPlayer == null)
                    return;
                mediaPlayer.seekTo((int) msec);
            } else {
                if (ijkPlayer == null)
                    return;
                ijkPlayer.seekTo(msec);
                Logger.debug(tag, "player id:" + playerId + ", seekTo:" + msec);
            }
        }
    }

    /**
     * Always reports success; the one-based index goes through selectAudioTrack, which clamps it.
     */
    @Override
    public boolean selectAudioStream(int index) {

        selectAudioTrack(index);

        return true;
    }

    /**
     * Returns the clamped zero-based index that selectAudioTrack stored, not the argument: with
     * two streams, 3 gives 1 and 0 gives 0. Engine exceptions are printed, and the stored index is
     * still returned.
     */
    @Override
    public int setAudioChannel(int channel) {
        audioChannel = channel;

        try {
            selectAudioTrack(channel);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return audioChannel;
    }

    /**
     * Acts only when exactly one audio stream is loaded. It reads the count without loading
     * tracks, so it returns false until a prepare or getAudioStreamCount has filled it. In
     * MediaPlayer mode the mode is only stored, not sent to the engine.
     */
    @Override
    public boolean setAudioChannelMode(int channelMode) {
        if (audioStreamCount != 1) {
            Logger.debug(tag, "current stream count is " + audioStreamCount + ",please set audio stream");
            return false;
        }
        synchronized (stateLock) {
            if (runOver) {
                return false;
            }

            if (IsMediaPlayerActive()) {
                audioChannel = channelMode;
                return true;
            }

            // Skips the engine call when the engine already reports this mode.
            if (ijkPlayer.getSelectAudioChannel() == channelMode) {
                Logger.debug(tag, "current channel mode is " + channelMode + ",don't need change ");
                return true;
            }

            audioChannel = channelMode;
            ijkPlayer.seletcAudioChannel(channelMode);
            Logger.debug(tag, "set channel mode to " + audioChannel);
        }

        return true;
    }

    /**
     * Turns a one-based track number into a zero-based index clamped to the loaded streams, looks
     * up its engine track index and applies it. With streams at {1, 2}, 1 picks index 0 and engine
     * track 1, 0 also picks index 0, and 7 picks index 1 and engine track 2. On a finished wrapper
     * the index is stored and returned but not applied.
     */
    public final int selectAudioTrack(int trackNumber) {
        int tmp = trackNumber - 1;

        if (tmp < 0) {
            audioChannel = 0;
        } else if (tmp >= audioStreamCount) {
            audioChannel = audioStreamCount - 1;
        } else {
            audioChannel = tmp;
        }

        // audioChannel is -1 only when audioStreamCount is 0, and the check keeps it from being
        // used as an array index.
        final int audioTrackIndex = audioChannel < 0 ? -1 : audioTrackIndexes[audioChannel];

        synchronized (stateLock) {
            if (runOver) {
                return audioChannel;
            }

            if (IsMediaPlayerActive()) {
                // With no streams loaded this returns -1 and leaves the engine alone, although
                // audioChannel has already been set to 0 or -1.
                if (audioStreamCount == 0) {
                    return -1;
                } else if (audioStreamCount == 1) {
                    mediaPlayer.selectTrack(audioTrackIndex);
                } else {
                    mediaPlayer.selectTrack(audioTrackIndex);
                }
            } else {
                if (audioStreamCount == 0) {
                    return -1;
                } else if (audioStreamCount == 1) {
                    // a single audio stream switches the channel instead of the track
                    ijkPlayer.seletcAudioChannel(audioTrackIndex);
                } else {
                    ijkPlayer.selectTrack(audioTrackIndex);
                }
            }

            return audioChannel;
        }
    }

    @Override
    public int getAudioChannelStatus() {
        return audioChannel;
    }

    /**
     * Only the ijk engine takes this, as the aremote_sample_rate player option; MediaPlayer mode
     * only logs.
     */
    @Override
    public void setAudioRemoteSampleRate(int remoteSampleRate) {
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                Logger.debug(tag, "setAudioRemoteSampleRate do not suppert by MediaPlayer");
                return;
            }

            if (ijkPlayer != null) {
                Logger.debug(tag, "IjkMediaPlayer setAudioRemoteSampleRate:" + remoteSampleRate);
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "aremote_sample_rate", remoteSampleRate);
            }
        }
    }

    /**
     * Not guarded by stateLock or runOver, unlike most engine calls here.
     */
    @Override
    public void setAudioStreamType(int streamtype) {
        if (IsMediaPlayerActive()) {
            mediaPlayer.setAudioStreamType(streamtype);
            return;
        }
        if (ijkPlayer != null)
            ijkPlayer.setAudioStreamType(streamtype);
    }

    /**
     * Static accessors used by the listener callbacks; setPrepareFailed returns the value it
     * stored.
     */
    public static boolean setPrepareFailed(IjkPlayerWrapper ijkPlayerWrapper, boolean b) {
        return ijkPlayerWrapper.prepareFailed = b;
    }

    public static int getPlayerId(IjkPlayerWrapper ijkPlayerWrapper) {
        return ijkPlayerWrapper.playerId;
    }

    public static String getCurrentUrl(IjkPlayerWrapper ijkPlayerWrapper) {
        return ijkPlayerWrapper.currentUrl;
    }

    /**
     * Stores the source and returns early when its URLs still need checking, which leaves the
     * engine without a source for now. Otherwise it routes by mediaSource.type: 0 and 3 feed
     * ioCallback through dataSourceHandler, or on the ijk engine use a native source for absolute
     * paths. Type 4 passes the URL directly, and 1, 2, 6 and 8 use the ijkio:androidio: scheme on
     * the ijk engine only. Other types set nothing.
     */
    @Override
    public void setDataSource(MediaSource mediaSource) {
        if (mediaSource == null)
            return;
        this.mediaSource =mediaSource;
        if(mediaSource.needCheckUrls()){
            Logger.debug(tag,"mediaSource needCheck urls, delay setDataSource");
            return ;
        }
        Logger.debug(tag, "ijkstate mediaSource");
        try {
            // Taken before routing, so info callbacks can report the URL even if binding fails.
            currentUrl = mediaSource.getPlayItem().getUrl();
            switch (mediaSource.type) {
                case 0:
                case 3:
                    if (IsMediaPlayerActive()) {
                        ioCallback = mediaSource.getPlayItem().getMediaIO();
                        if (ioCallback != null) {
                            dataSourceHandler.bindSource(ioCallback, mediaSource);
                            // The cast needs the binder built for useMediaPlayer to be a
                            // MediaDataSource; otherwise it throws ClassCastException, which is
                            // not caught here.
                            mediaPlayer.setDataSource((MediaDataSource) dataSourceHandler);
                        } else {
                            Logger.error(tag, "iMediaIO is null");
                        }
                    } else {
                        String url = mediaSource.getPlayItem().getUrl();
                        // A path starting with / goes to a native data source and is played
                        // through its protocol string, without using ioCallback.
                        if (!TextUtils.isEmpty(url) && url.startsWith("/")) {
                            NativeDataSource nativeDataSource = new NativeDataSource(url);
                            ijkPlayer.setDataSource(nativeDataSource.getDataSourceProtocol());
                            Logger.debug(tag, "player id:" + playerId + ", setNativeDataSource url:" + url);
                        } else {
                            ioCallback = mediaSource.getPlayItem().getMediaIO();
                            if (ioCallback != null) {
                                dataSourceHandler.bindSource(ioCallback, mediaSource);
                                ijkPlayer.setDataSource(dataSourceHandler);
                                Logger.debug(tag, "player id:" + playerId + ", setDataSource");
                            } else {
                                Logger.error(tag, "iMediaIO is null");
                            }
                        }
                    }
                    break;
                case 4:
                    if (IsMediaPlayerActive()) {
                        mediaPlayer.setDataSource(mediaSource.getPlayItem().getUrl());
                    } else {
                        ijkPlayer.setDataSource(mediaSource.getPlayItem().getUrl());
                        Logger.debug(tag, "player id:" + playerId + ", url " + mediaSource.getPlayItem().getUrl());
                    }
                    break;
                case 1:
                case 2:
                case 6:
                case 8:
                    if (IsMediaPlayerActive()) {
                        Logger.error(tag, "ijkio source not supported by MediaPlayer");
                        break;
                    }
                    // Assigning ioCallback is what connects the ijkio:androidio: URL to this
                    // source, because the hooks from createIjkPlayer read the field whenever the
                    // engine opens, reads or seeks.
                    ioCallback = mediaSource.getPlayItem().getMediaIO();
                    if (ioCallback != null) {
                        ijkPlayer.setDataSource("ijkio:androidio:" + mediaSource.getPlayItem().getUrl());
                        Logger.debug(tag, "player id:" + playerId + ", ijkio url " + mediaSource.getPlayItem().getUrl());
                    } else {
                        Logger.error(tag, "iMediaIO is null");
                    }
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            // Only IOException is caught here; a missing IO object is just logged, and
            // prepareAsync then runs with no source.
            e.printStackTrace();
        }
        Logger.debug(tag, "ijkstate setDataSource end");
    }

    @Override
    public void setLoopPlay(boolean loopPlay) {
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                mediaPlayer.setLooping(loopPlay);
                return;
            }

            if (ijkPlayer != null)
                ijkPlayer.setLooping(loopPlay);
        }
    }

    /**
     * Forwards the buffering percent as the item value. Like the other listener setters, it uses
     * the active engine without a null check, so it has to be called between construction and
     * release.
     */
    @Override
    public void setOnBufferingUpdateListener(final ItemChangeListener listener) {
        if (IsMediaPlayerActive()) {
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    if (listener != null) {
                        listener.onItemChanged(IjkPlayerWrapper.this, percent);
                    }
                }
            });
        } else {
            ijkPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                    if (listener != null) {
                        listener.onItemChanged(IjkPlayerWrapper.this, i);
                    }
                }
            });
        }
    }

    /**
     * On completion the wrapper stops first, which releases the engine and marks it finished, and
     * only then notifies the listener. The listener therefore sees a finished wrapper and cannot
     * restart it.
     */
    @Override
    public void setOnCompletionListener(final MediaListener listener) {
        Logger.debug(tag, "ijkstate setOnCompletionListener to ijkMediaPlayer");
        if (IsMediaPlayerActive()) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug(tag, "ijkstate useMediaPlayer onCompletion");
                    stop();
                    if (listener != null) {
                        listener.onEvent(IjkPlayerWrapper.this);
                    }
                }
            });
        } else {
            ijkPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    Logger.debug(tag, "ijkMediaPlayer useIjk onCompletion");
                    Logger.debug(tag, "player id:" + playerId + ", onComplete");
                    stop();
                    if (listener != null) {
                        listener.onEvent(IjkPlayerWrapper.this);
                    }
                }
            });
            // The ijk engine also gets a control listener that returns null for every segment URL
            // request.
            ijkPlayer.setOnControlMessageListener(new IjkMediaPlayer.OnControlMessageListener() {
                @Override
                public String onControlResolveSegmentUrl(int i) {
                    return null;
                }
            });
        }
    }

    /**
     * On an error from either engine it marks the wrapper finished and prepare as failed under
     * stateLock. It then leaves the lock, stops the wrapper and reports what and extra. Returning
     * true marks the error as handled; for MediaPlayer that means no completion callback follows.
     */
    @Override
    public void setOnErrorListener(final FrameFilter listener) {
        if (IsMediaPlayerActive()) {
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.error(tag, "ijkstate " + "onError:" + what + " " + extra );
                    synchronized (stateLock) {
                        runOver = true;
                        setPrepareFailed(IjkPlayerWrapper.this, true);
                    }
                    stop();

                    if (listener != null) {
                        listener.accept(IjkPlayerWrapper.this, what, extra);
                    }
                    return true;
                }
            });
        } else {
            ijkPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                    Logger.error(tag, "ijkstate " + "onError:" + what + " " + extra + "..." + "ijkId=" + getPlayerId(IjkPlayerWrapper.this));
                    synchronized (stateLock) {
                        runOver = true;
                        setPrepareFailed(IjkPlayerWrapper.this, true);
                    }
                    stop();

                    if (listener != null) {
                        listener.accept(IjkPlayerWrapper.this, what, extra);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Passes what and extra through together with currentUrl, and always reports the info as
     * handled.
     */
    @Override
    public void setOnInfoListener(final ItemUpdateListener listener) {
        if (IsMediaPlayerActive()) {
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (listener != null) {
                        listener.onItemUpdated(IjkPlayerWrapper.this, what, extra, getCurrentUrl(IjkPlayerWrapper.this));
                    }
                    return true;
                }
            });
        } else {
            ijkPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    if (listener != null) {
                        listener.onItemUpdated(IjkPlayerWrapper.this, what, extra, getCurrentUrl(IjkPlayerWrapper.this));
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Keeps the listener in onPreparedListener, and both engines' prepared callbacks go through
     * handlePrepared to reach it.
     */
    @Override
    public void setOnPreparedListener(final FrameListener listener) {
        Logger.debug(tag, "ijkstate setOnPreparedListener to ijkMediaPlayer");
        this.onPreparedListener = listener;
        if (IsMediaPlayerActive()) {
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Logger.debug(tag, "ijkstate onPrepared");
                    handlePrepared();
                }
            });
        } else {
            ijkPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    Logger.debug(tag, "player id:" + playerId + ", onPrepared");
                    handlePrepared();
                }
            });
        }
    }

    /**
     * Loads the audio track table under stateLock as soon as the engine is prepared. It then calls
     * the listener outside the lock, so other threads are not blocked while the listener runs.
     * runOver is checked a second time because a stop or error may arrive between the two steps.
     */
    public final void handlePrepared() {
        synchronized (stateLock) {
            if (runOver){
                return;
            }
            loadAudioTracks();
        }
        if(!runOver&&onPreparedListener!=null){
            onPreparedListener.onFrame(this);
        }
    }

    @Override
    public void setOnSeekCompleteListener(final ItemListener listener) {
        if (IsMediaPlayerActive()) {
            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    Logger.debug(tag, "onSeekComplete");
                    if (listener != null) {
                        listener.onItem(IjkPlayerWrapper.this);
                    }
                }
            });
        } else {
            ijkPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer mp) {
                    Logger.debug(tag, "onSeekComplete");
                    if (listener != null) {
                        listener.onItem(IjkPlayerWrapper.this);
                    }
                }
            });
        }
    }

    /**
     * MediaPlayer reports no sample aspect ratio, so 0 and 0 are passed for it; the listener is
     * called without a null check.
     */
    @Override
    public void setOnVideoSizeChangedListener(final RectChangeListener listener) {
        if (IsMediaPlayerActive()) {
            mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    listener.onRectChanged(IjkPlayerWrapper.this, width, height, 0, 0);
                }
            });
        } else {
            ijkPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
                    listener.onRectChanged(IjkPlayerWrapper.this, width, height, sarNum, sarDen);
                }
            });
        }
    }

    /**
     * Zero or negative speeds are ignored, and only the ijk engine changes rate; MediaPlayer mode
     * only logs.
     */
    @Override
    public void setSpeed(float speed) {
        if (speed <= 0)
            return;
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                Logger.debug(tag, "setSpeed do not suppert by MediaPlayer");
                return;
            }

            if (ijkPlayer != null) {
                Logger.debug(tag, "IjkMediaPlayer setSpeed:" + speed);
                ijkPlayer.setSpeed(speed);
            }
        }
    }

    @Override
    public void setSurface(Surface surface) {
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                mediaPlayer.setSurface(surface);
                return;
            }
            if (ijkPlayer != null) {
                ijkPlayer.setSurface(surface);
                Logger.debug(tag, "ijk setsurface:" + surface);
            }
        }
    }

    @Override
    public void setTinyAlsaOpen(boolean isTinyAlsaOpen) {
        Logger.debug(tag, "setTinyAlsaInfo jkplayer " + ijkPlayer + ", isTinyAlsaOpen:" + isTinyAlsaOpen);
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                Logger.debug(tag, "setTinyAlsaInfo  no suppert    " + isTinyAlsaOpen);
                return;
            }

            if (ijkPlayer != null) {
                Logger.debug(tag, "IjkMediaPlayer final setTinyAlsaOpen    " + isTinyAlsaOpen);
                ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "aremote", isTinyAlsaOpen ? 1 : 0);
            }
        }
    }

    /**
     * Converts a tone step to the float 1 + value/50: 10 gives 1.2, -25 gives 0.5 and 0 gives 1.0.
     * Returns -1 when the wrapper is finished or has no engine. MediaPlayer mode returns the value
     * without applying it.
     */
    @Override
    public int setTone(int value) {
        Logger.debug("ijkstate set tone begin");
        synchronized (stateLock) {
            if (runOver)
                return -1;

            if (IsMediaPlayerActive()) {
                return value;
            }

            if (ijkPlayer == null)
                return -1;
            float tone = 1.0f + value / 50.0f;
            Logger.debug("player id:" + playerId + ", tone:" + tone);
            ijkPlayer.setTone(tone);
            return value;
        }
    }

    @Override
    public void setVideoDelayTime(int delay){
        if (IsMediaPlayerActive()) {
            Logger.warn("MediaPlayer do not support setVideoDelayTime");
            return;
        }
        if(ijkPlayer != null){
            ijkPlayer.setVideoDelayTime(delay);
        }
    }

    /**
     * Stores the volume for applyVolume, then chooses a path. When pcmVolumeOn is set and
     * fixVolumeByPcm is not, the raw 0–100 value goes to applyPcmVolume; otherwise applyVolume
     * chooses between a linear gain and a decibel value.
     */
    @Override
    public void setVolume(int volume) {
        this.volume = volume;

        if (!fixVolumeByPcm && pcmVolumeOn) {
            applyPcmVolume(volume);
        } else {
            applyVolume();
        }
    }

    /**
     * The ijk engine was created with start-on-prepared set to 0, so this call is what starts
     * playback after prepare.
     */
    @Override
    public void start() {
        synchronized (stateLock) {
            if (runOver) {
                return;
            }

            if (IsMediaPlayerActive()) {
                mediaPlayer.start();
            } else {
                ijkPlayer.start();
                Logger.debug(tag, "player id:" + playerId + ", start "
                        + ijkPlayer.getDataSource() + " getMediaInfo : " + describeMediaInfo(ijkPlayer.getMediaInfo()));
            }
        }

        Logger.debug(tag, "ijkstate start end");
    }

    /**
     * Same as reset: both finish the wrapper and release its engine.
     */
    @Override
    public void stop() {
        Logger.d("ijkstate stop begin");
        stopInternal();
    }

    /**
     * Scales the 0–100 volume to a gain, so 50 gives 0.5 on both channels. With fixVolumeByPcm on
     * the ijk engine the volume is converted to decibels instead; for example, 50 gives -23 with
     * the default mapping. Exceptions are printed and swallowed.
     */
    public final void applyVolume() {
        try {
            float v = volume / 100.0f;
            if (IsMediaPlayerActive()) {
                mediaPlayer.setVolume(v, v);
            } else {
                if (fixVolumeByPcm) {
                    int dbv = convertToDb(volume);
                    Log.d("resetPcmVol", " Db = " + dbv);
                    ijkPlayer.setVolumeByPcm(dbv);
                } else {
                    ijkPlayer.setVolume(v, v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets runOver and releases the engine while holding stateLock, so no locked method can reach
     * the engine during release. Here releaseLock is taken inside stateLock, and callbacks that
     * take stateLock first keep that same order.
     */
    public final void stopInternal() {
        Logger.debug(tag, "ijkstate stopRunnable start");
        synchronized (stateLock) {
            runOver = true;
            releasePlayer();
        }
        Logger.debug(tag, "ijkstate stopRunnable end");
    }

    /**
     * True only when ijkOnly is off, useMediaPlayer is on and the device runs API 23 or later,
     * where MediaPlayer.setDataSource(MediaDataSource) exists. Every branch choice in the wrapper
     * relies on this answer staying the same for the life of the instance.
     */
    public final boolean IsMediaPlayerActive() {
        if (ijkOnly)
            return false;

        if (!useMediaPlayer)
            return false;

        if (Build.VERSION.SDK_INT >= 23)
            return true;

        return false;
    }
}
