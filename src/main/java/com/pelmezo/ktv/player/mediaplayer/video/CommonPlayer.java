/*
 * Adapts a ThunderMediaPlayer to the PlayerApi interface. Most calls go straight to the wrapped
 * player, while mute, volume, pause and surface state are kept here so they can be applied again
 * later. Each listener setter stores the client's listener and installs an adapter on the wrapped
 * player, which forwards each event with this CommonPlayer as the source. Video output is chosen
 * in refreshSurface, which runs when the player reports ready and when the TV window's surface is
 * created. It sends frames to the TV layer while the shared display manager is shown, and
 * otherwise to the surface passed to setSurface.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

import app.player4.AbstractPlayer;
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
import app.player4.CacheFileListener2;
import app.player4.v5.DataSourceBuilder;
import app.player4.v5.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CommonPlayer implements PlayerApi {
    /**
     * Shared by every instance. setSurface and refreshSurface read its isShown flag to decide
     * whether video goes to the TV layer; when it is null, only the local surface is used.
     */
    public static TvDisplayManager tvDisplayManager = null;

    public ThunderMediaPlayer player = null;
    public PlayerStateListener onPreparedListener;
    public ErrorListener onErrorListener;
    public PlayerErrorListener onStopListener;
    public RunningListener onRunningListener;
    public PlayerPreparedListener onCompletionListener;
    public SeekCompleteListener onSeekCompleteListener;
    public BufferingListener onBufferingUpdateListener;
    public InfoListener onInfoListener;
    public CacheFileListener2 onCacheDownloadListener;
    /**
     * When true, setVolume only records the level, and setMute(false) applies it later.
     */
    public boolean mute;
    /**
     * Holds the result of the last pause() call; reset, resume and stop clear it. Events from the
     * wrapped player never update it.
     */
    public boolean paused = false;
    /**
     * Level used instead of silence when muting while volumeLocked is set; setAudioTrackEnabled
     * sets both fields.
     */
    public int lockedVolume = 0;
    public boolean volumeLocked;
    /**
     * Local surface from setSurface, kept so refreshSurface can bind it again or attach it as a
     * second output.
     */
    public Surface surface = null;
    /**
     * Last requested volume, applied again when mute is turned off.
     */
    public int volume = 0;
    public SurfaceWindow tvWindow = null;
    /**
     * Created once and reused, so setTVWindow can remove and re-add the same callback without
     * registering duplicates.
     */
    private SurfaceHolder.Callback surfaceCallback = null;
    /**
     * Ids start at 0 and go up by one per instance across the process. Each instance passes its id
     * to its wrapped player.
     */
    public static AtomicInteger nextPlayerId = new AtomicInteger(0);
    public int playerId = nextPlayerId.getAndIncrement();
    public Object tag;

    /**
     * The mode is set through a static call before the wrapped player is built, so it applies to
     * ThunderPlayer as a whole rather than only to this instance.
     */
    public CommonPlayer(boolean mediaPlayer, boolean isNeedTiny, Object tag) {
        ThunderPlayer.setMediaPlayerMode(mediaPlayer);
        player = new ThunderMediaPlayer(playerId, isNeedTiny);
        this.tag = tag;
    }

    public static void setTvDisplayManager(TvDisplayManager manager) {
        tvDisplayManager = manager;
    }

    @Override
    public void changeBGVideo(String file) {
        player.changeBGVideo(file);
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
        // Any exception from the wrapped player is printed, and the method returns position 0.
        try {
            return player.getCurrentPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        // Same guard as getCurPosition: an exception gives a duration of 0.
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
    public boolean isMute() {
        return mute;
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
    public boolean pause() {
        // paused takes the wrapped player's result, so a pause that returns false leaves paused
        // false.
        return paused = player.pause();
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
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
        // progress is a fraction of the duration: 0.25 with a duration of 200000 seeks to 50000.
        // The cast drops any fractional part.
        long position = (long) (progress * player.getDuration());
        player.seek(position);
    }

    @Override
    public boolean selectAudioStream(int index) {
        return player.selectAudioStream(index);
    }

    @Override
    public boolean setAudioChannelMode(int mode) {
        return player.setAudioChannelMode(mode);
    }

    @Override
    public void setAudioRemoteSampleRate(int rate) {
        Logger.debug("CommonPlayer", "setAudioRemoteSampleRate:" + rate);
        player.setAudioRemoteSampleRate(rate);
    }

    @Override
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    @Override
    public void setClearWhenStop(boolean isClear) {
        player.setClearWhenStop(isClear);
    }

    @Override
    public void setDataSource(String url) {
        MediaSource mediaSource = new DataSourceBuilder().fromUrl(url);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setDataSourceUrl(String mediaUrl) {
        // Builds the MediaSource with its constructor and a fixed type value instead of using
        // DataSourceBuilder.
        MediaSource mediaSource = new MediaSource(mediaUrl, 4);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setDefaultBufferSize(int width, int height) {
        player.setDefaultBufferSize(width, height);
    }

    @Override
    public boolean setIsLoop(boolean looping) {
        // Returns the argument it was given, not a value read back from the player.
        player.setLoopPlay(looping);
        return looping;
    }

    @Override
    public boolean setMute(boolean status) {
        // mute is recorded before the branch, so isMute reports the request even when a locked
        // volume keeps the sound on.
        mute = status;

        if (status) {
            // With a locked volume, muting falls back to the locked level instead of silence
            if (volumeLocked) {
                // volume is overwritten as well, so unmuting later plays the locked level. With
                // volume 40 and lockedVolume 20, setMute(true) sets both to 20, and setMute(false)
                // then plays at 20, not 40.
                volume = lockedVolume;
                player.setVolume(lockedVolume);
                return true;
            } else {
                player.setVolume(0);
                return true;
            }
        }

        // Unmuting applies the stored volume again and returns false; muting returns true in both
        // branches.
        player.setVolume(volume);
        return false;
    }

    @Override
    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;

        // While the TV layer is shown, the surface is only stored here, and refreshSurface
        // attaches it as the second output behind the TV layer's surface.
        if (tvDisplayManager == null || !tvDisplayManager.isShown) {
            player.setSurface(surface);
        }

    }

    @Override
    public void setTVWindow(int x, int y, int width, int height, boolean isTop, int area, int scale) {
        // The first call gets a layer for these bounds. Later calls move the existing window and
        // add it to the manager again only when updateBounds returns true. This path uses
        // TvDisplayManager.getInstance(), not the static tvDisplayManager field.
        if (tvWindow == null) {
            tvWindow = TvDisplayManager.getInstance().queryLayer(x, y, width, height);
        } else if (tvWindow.updateBounds(x, y, width, height)) {
            TvDisplayManager.getInstance().addLayer(tvWindow);
        }

        SurfaceView tvSurfaceView = tvWindow.surfaceView;
        if (null != tvSurfaceView) {
            SurfaceHolder holder = tvSurfaceView.getHolder();

            // If the holder reports that its surface is being created, the output is bound at once
            // instead of waiting for a callback.
            if (holder.isCreating()) {
                refreshSurface();
                return;
            }

            // One shared callback is kept registered once, refreshing on creation.
            if (surfaceCallback == null) {
                surfaceCallback = new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        refreshSurface();
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {

                    }
                };
            }
            // Removing before adding keeps a single registration when setTVWindow is called
            // repeatedly.
            holder.removeCallback(surfaceCallback);
            holder.addCallback(surfaceCallback);
        }

    }

    @Override
    public void setTinyAlsaOpen(boolean isOpen) {
        Logger.debug("CommonPlayer", "setTinyAlsaInfo:" + isOpen);
        player.setTinyAlsaOpen(isOpen);
    }

    @Override
    public int setToneValue(int toneValue) {
        player.setTone(toneValue);
        // Returns 0 whatever the tone value.
        return 0;
    }

    @Override
    public void setVideoDelayTime(int time) {
        player.setVideoDelayTime(time);
    }

    @Override
    public void setVolume(int volume) {
        this.volume = volume;
        // While muted, only the stored level changes; setMute(false) applies it later.
        if (!mute) {
            player.setVolume(volume);
        }
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        player.stop();
        paused = false;
    }

    // When the TV layer is shown, render to it and mirror onto the local surface
    private void refreshSurface() {
        // With a manager that is shown and a TV window, the TV surface is primary and the local
        // surface is second. With a manager that is not shown, or no manager at all, only the
        // local surface is bound. In those last two cases a null local surface leaves the current
        // binding as it is.
        if (tvDisplayManager != null) {
            if (tvDisplayManager.isShown && tvWindow != null) {
                player.setSurface(tvWindow.getSurface2());
                if (surface != null) {
                    player.setSecondSurface(surface, null);
                }
            } else if (surface != null) {
                player.setSurface(surface);
            }
        } else {
            if (surface != null) {
                player.setSurface(surface);
            }
            Logger.debug("CommonPlayer", "tvDisplayManager is null");
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean getIsLoop() {
        return false;
    }

    @Override
    public String getPlayingSongServerIp() {
        return null;
    }

    @Override
    public boolean isVideoRunning() {
        return false;
    }

    @Override
    public void setVGAWindow(int x, int y, int width, int height, boolean isTop, int area, int scale) {
    }

    @Override
    public void showFrameSurfaces(List<SurfaceFrameInfo> surfaceFrameInfos) {
    }

    @Override
    public void removeFrameSurfaces() {
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        ThunderPlayer.setHardwareDecode(isAutoPlay);
    }

    @Override
    public Object getRawPlayer() {
        // Returns the tag given to the constructor, not the wrapped ThunderMediaPlayer.
        return tag;
    }

    @Override
    public void hideDreamLand() {
    }

    @Override
    public void showDreamLand(String data) {
    }

    @Override
    public boolean isReleased() {
        return player.isPlayAudio();
    }

    @Override
    public void setVideoScale(int width, int height, float rate) {
        ThunderPlayer.setDbThresholds(width, height, rate);
    }

    @Override
    public void setDataSource(String mediaUrl, String backupUrl) {
        // An empty or null primary URL logs an error and leaves the current source unchanged. An
        // empty backup URL just gives an empty backup list, so primary holds one URL and backup
        // holds zero or one.
        if (TextUtils.isEmpty(mediaUrl)) {
            Logger.error("url is null");
            return;
        }

        ArrayList<String> primary = new ArrayList<>();
        primary.add(mediaUrl);
        ArrayList<String> backup = new ArrayList<>();
        if (!TextUtils.isEmpty(backupUrl)) {
            backup.add(backupUrl);
        }

        MediaSource mediaSource = new DataSourceBuilder().fromUrlLists(primary, backup);
        player.setDataSource(mediaSource);
    }

    /**
     * Like the other listener setters, null clears the wrapped player's callback, while a non-null
     * listener installs an adapter that reads the stored field when the event fires.
     */
    @Override
    public void setOnStateListener(PlayerStateListener onPreparedListener) {
        Logger.debug("CommonPlayer", "onPreparedListener");
        this.onPreparedListener = onPreparedListener;

        if (onPreparedListener != null) {
            player.setOnPreparedListener(new FrameListener() {
                @Override
                public void onFrame(AbstractPlayer player) {
                    // The surface is bound again first, so video output is in place before the
                    // client is told about the state change.
                    refreshSurface();
                    CommonPlayer.this.onPreparedListener.onStateChanged(CommonPlayer.this);
                }
            });
        } else {
            player.setOnPreparedListener(null);
        }
    }

    @Override
    public void setOnBufferingListener(ErrorListener onErrorListener) {
        Logger.debug("CommonPlayer", "onErrorListener");
        this.onErrorListener = onErrorListener;

        if (onErrorListener != null) {
            // Error events are forwarded with their code and extra values, and the adapter returns
            // false to the player after notifying.
            player.setOnErrorListener(new FrameFilter() {
                @Override
                public boolean accept(AbstractPlayer player, int code, int extra) {
                    CommonPlayer.this.onErrorListener.onError(CommonPlayer.this, code, extra);
                    return false;
                }
            });
        } else {
            player.setOnErrorListener(null);
        }
    }

    @Override
    public void setOnVideoSizeListener(RunningListener onRunningListener) {
        this.onRunningListener = onRunningListener;

        if (onRunningListener != null) {
            // Running events from the wrapped player reach the client's onRunning with this
            // wrapper as the source.
            player.setOnRunningListener(new ResultCallback() {
                @Override
                public void onResult(AbstractPlayer player) {
                    CommonPlayer.this.onRunningListener.onRunning(CommonPlayer.this);
                }
            });
        } else {
            player.setOnRunningListener(null);
        }
    }

    @Override
    public void setDataSource(ArrayList<String> mediaUrl) {
        MediaSource mediaSource = new DataSourceBuilder().fromUrlList(mediaUrl);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setDataSource(ArrayList<String> path, ArrayList<String> preCachePath, int[] playRule) {
        // path and preCachePath become the builder's two URL lists.
        MediaSource mediaSource = new DataSourceBuilder().fromUrlLists(path, preCachePath);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setOnErrorListener(PlayerErrorListener onStopListener) {
        this.onStopListener = onStopListener;

        if (onStopListener != null) {
            // Stop events from the wrapped player reach the client as onError calls on the given
            // PlayerErrorListener.
            player.setOnStopListener(new MediaCallback() {
                @Override
                public void onEvent(AbstractPlayer player) {
                    CommonPlayer.this.onStopListener.onError(CommonPlayer.this);
                }
            });
        } else {
            player.setOnStopListener(null);
        }
    }

    @Override
    public void setDataSource(int sourceType, String mediaUrl) {
        MediaSource mediaSource = new DataSourceBuilder().fromSourceType(sourceType, mediaUrl);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setOnCompletionListener(SeekCompleteListener onSeekCompleteListener) {
        this.onSeekCompleteListener = onSeekCompleteListener;

        if (onSeekCompleteListener != null) {
            // Seek-complete events are forwarded to onSeekComplete with this wrapper as the
            // source.
            player.setOnSeekCompleteListener(new ItemListener() {
                @Override
                public void onItem(AbstractPlayer player) {
                    CommonPlayer.this.onSeekCompleteListener.onSeekComplete(CommonPlayer.this);
                }
            });
        } else {
            player.setOnSeekCompleteListener(null);
        }
    }

    @Override
    public void setDataSource(String mediaUrl, DownloadBean downloadBean) {
        MediaSource mediaSource = new DataSourceBuilder().fromDownload(mediaUrl, downloadBean);
        player.setDataSource(mediaSource);
    }

    @Override
    public void setOnPreparedListener(PlayerPreparedListener onCompletionListener) {
        Logger.debug("CommonPlayer", "onCompletionListener");
        this.onCompletionListener = onCompletionListener;


        if (onCompletionListener != null) {
            // Completion events from the wrapped player are delivered through onPrepared of the
            // given listener.
            player.setOnCompletionListener(new MediaListener() {
                @Override
                public void onEvent(AbstractPlayer player) {
                    CommonPlayer.this.onCompletionListener.onPrepared(CommonPlayer.this);
                }
            });
        } else {
            player.setOnCompletionListener(null);
        }
    }

    @Override
    public void setOnInfoListener(BufferingListener onBufferingUpdateListener) {
        this.onBufferingUpdateListener = onBufferingUpdateListener;

        if (onBufferingUpdateListener != null) {
            // The buffering percent from the wrapped player is passed through unchanged.
            player.setOnBufferingUpdateListener(new ItemChangeListener() {
                @Override
                public void onItemChanged(AbstractPlayer player, int percent) {
                    CommonPlayer.this.onBufferingUpdateListener.onBufferingUpdate(CommonPlayer.this, percent);
                }
            });
        } else {
            player.setOnBufferingUpdateListener(null);
        }
    }

    @Override
    public void setOnSeekListener(InfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;

        if (onInfoListener != null) {
            // Info events pass their code, extra and message through unchanged.
            player.setOnInfoListener(new ItemUpdateListener() {
                @Override
                public void onItemUpdated(AbstractPlayer player, int code, int extra, String message) {
                    CommonPlayer.this.onInfoListener.onInfo(CommonPlayer.this, code, extra, message);
                }
            });
        } else {
            player.setOnInfoListener(null);
        }
    }

    @Override
    public void setOnProgressListener(CacheFileListener2 onCacheDownloadListener) {
        this.onCacheDownloadListener = onCacheDownloadListener;

        if (onCacheDownloadListener != null) {
            // The cache download's URL, local path and index are forwarded as received.
            player.setOnCacheDownloadListener(new CacheFileListener() {
                @Override
                public void onCacheFileDownloaded(String url, String path, int index) {
                    CommonPlayer.this.onCacheDownloadListener.onCacheFileDownloaded(url, path, index);
                }
            });
        } else {
            player.setOnCacheDownloadListener(null);
        }
    }

    @Override
    public void setAudioTrackEnabled(boolean enable, int initVolume) {
        // Enabling sets the level that setMute uses instead of silence. It also switches
        // setTinyAlsaEnabled through a static call, which affects ThunderPlayer globally.
        volumeLocked = enable;
        lockedVolume = initVolume;
        ThunderPlayer.setTinyAlsaEnabled(enable);
    }

}
