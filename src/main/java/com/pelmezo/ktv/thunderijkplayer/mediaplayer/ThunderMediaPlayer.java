/*
 * Each instance owns one engine player and eight PlayerState objects built over it in the
 * constructor, and it starts in the idle state. Listeners set here are only stored. Engine events
 * return through the do* methods, which switch state or forward the event, and the notify* methods
 * hand them on. State changes made after construction in this class go through
 * setCurMediaPlayState. playerId tags the name and the log lines.
 */
package com.pelmezo.ktv.thunderijkplayer.mediaplayer;

import com.pelmezo.android.stb.tvutil.interfaces.AduioInfo;
import com.pelmezo.android.stb.tvutil.interfaces.PushMsgtoAudioTrackPlayerListener;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.common.biz.bean.ThunderResponse;

import app.player4.AbstractPlayer;
import app.player4.CompletedState;
import app.player4.FrameFilter;
import app.player4.FrameListener;
import app.player4.InitializedState;
import app.player4.ItemChangeListener;
import app.player4.ItemListener;
import app.player4.ItemUpdateListener;
import app.player4.MediaCallback;
import app.player4.MediaIdleState;
import app.player4.MediaListener;
import app.player4.MediaPreparedState;
import app.player4.MediaStoppedState;
import app.player4.PausedState;
import app.player4.PlayerState;
import app.player4.PreparingState;
import app.player4.ResultCallback;
import app.player4.StartedState;
import app.player4.ThunderPlayer;

import java.util.List;

/**
 * A media player as a state machine (idle, initialized, preparing, prepared, started, paused,
 * stopped, completed) over one engine player. Calls go to the current state, which either
 * handles them or hands them to the engine; the engine's events come back through the do*
 * methods and reach the listeners set here.
 */
public class ThunderMediaPlayer extends AbstractPlayer {
    private static final String TAG = "ThunderMediaPlayer";

    /**
     * Used in getName and in every log line; for example, id 2 gives the name ThunderMediaPlayer2.
     */
    public final int playerId;
    public final AbstractPlayer enginePlayer;
    /**
     * Each state object is created once and reused, so doPrepare can compare the current state by
     * identity with preparingState.
     */
    public final PlayerState idleState;
    public final PlayerState initializedState;
    public final PlayerState preparingState;
    public final PlayerState preparedState;
    public final PlayerState startedState;
    public final PlayerState pausedState;
    public final PlayerState stoppedState;
    public final PlayerState completedState;

    public FrameListener preparedListener;
    public ResultCallback runningListener;
    public MediaCallback stopListener;
    public int toneValue;
    public String currentSourceServerIp;
    public int audioDataNum;

    public ThunderMediaPlayer(int playerId, boolean useGlRenderer) {
        this.playerId = playerId;
        enginePlayer = AbstractPlayer.createThunderPlayer(ThunderPlayer.glEnabled, useGlRenderer);
        idleState = new MediaIdleState(this);
        initializedState = new InitializedState(this);
        preparingState = new PreparingState(this);
        preparedState = new MediaPreparedState(this);
        startedState = new StartedState(this);
        pausedState = new PausedState(this);
        stoppedState = new MediaStoppedState(this);
        completedState = new CompletedState(this);
        // Assigned directly rather than through setCurMediaPlayState, so the idle state's onEnter
        // does not run during construction and nothing is logged.
        iThunderPlayer = idleState;
    }

    @Override
    public String getName() {
        return TAG + playerId;
    }

    /**
     * Synchronized, so concurrent switches on this player run one at a time, each with its own
     * onEnter. The field is set before onEnter, so any call onEnter makes on this player already
     * reaches the new state. The log line allows a null previous state.
     */
    public synchronized void setCurMediaPlayState(PlayerState state) {
        Logger.debug(TAG, "player " + playerId + ": " + (iThunderPlayer == null ? null : iThunderPlayer.getName())
                + " -> " + state.getName());
        iThunderPlayer = state;
        state.onEnter();
    }

    public PlayerState getMediaPlayStateIdle() {
        return idleState;
    }

    public PlayerState getMediaPlayStateInitialized() {
        return initializedState;
    }

    public PlayerState getMediaPlayStatePreparing() {
        return preparingState;
    }

    public PlayerState getMediaPlayStateStarted() {
        return startedState;
    }

    public PlayerState getMediaPlayStatePaused() {
        return pausedState;
    }

    public PlayerState getMediaPlayStateStoped() {
        return stoppedState;
    }

    /**
     * The listeners stay here: the states give the engine their own callbacks, which come back
     * through the do* methods.
     */
    @Override
    public void setOnPreparedListener(FrameListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnRunningListener(ResultCallback listener) {
        runningListener = listener;
    }

    @Override
    public void setOnStopListener(MediaCallback listener) {
        stopListener = listener;
    }

    @Override
    public void setOnCompletionListener(MediaListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(FrameFilter listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(ItemListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(ItemChangeListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnInfoListener(ItemUpdateListener listener) {
        mInfoListener = listener;
    }

    @Override
    public int setTone(int tone) {
        // Recorded before delegating, so getToneValue reports the last requested tone whatever
        // super.setTone returns.
        toneValue = tone;
        return super.setTone(tone);
    }

    public int getToneValue() {
        return toneValue;
    }

    /**
     * An audio-only medium has no first video frame to report, so it counts as running once it
     * starts.
     */
    public boolean isPlayAudio() {
        // False when any link from mediaSource to its url is null, so a player without a source
        // never counts as audio.
        if (mediaSource == null || mediaSource.getMediaUrl() == null || mediaSource.getMediaUrl().getUrl() == null) {
            return false;
        }
        // Lower-cased so that SONG.MP3 matches. Only the end of the whole url is tested, so
        // a.mp3?x=1 does not count as audio.
        String url = mediaSource.getMediaUrl().getUrl().toLowerCase();
        return url.endsWith(".wav") || url.endsWith(".mp3") || url.endsWith(".aac") || url.endsWith(".m4a")
                || url.endsWith(".flac") || url.endsWith(".ogg") || url.endsWith(".pcm");
    }

    public void setCurrentSourceServerIp(String ip) {
        currentSourceServerIp = ip;
    }

    public String getPlayingSongServerIp() {
        return currentSourceServerIp;
    }

    /**
     * Each notify* method skips silently when its listener is unset.
     */
    public void notifyPrepared() {
        if (preparedListener != null) {
            preparedListener.onFrame(this);
        }
    }

    public void notifyRunning() {
        if (runningListener != null) {
            runningListener.onResult(this);
        }
    }

    public void notifyStopped() {
        if (stopListener != null) {
            stopListener.onEvent(this);
        }
    }

    public void notifyComplete() {
        if (onCompletionListener != null) {
            onCompletionListener.onEvent(this);
        }
    }

    /**
     * Logged even when no listener is set, so every error leaves a trace.
     */
    public void notifyError(int what, int extra) {
        Logger.error(TAG, "player " + playerId + " error " + what + ", " + extra);
        if (onErrorListener != null) {
            onErrorListener.accept(this, what, extra);
        }
    }

    /**
     * The engine finished preparing; ignored unless this player is still preparing.
     */
    public void doPrepare() {
        // A prepare that arrives after a stop or reset finds another state and is dropped, so it
        // cannot move a stopped player to prepared.
        if (iThunderPlayer == preparingState) {
            setCurMediaPlayState(preparedState);
        }
    }

    public void doComplete() {
        // Unlike doPrepare, this switches from any state, so completion is recorded even from
        // paused or stopped.
        setCurMediaPlayState(completedState);
    }

    /**
     * No state change happens here; the error only reaches the listener through notifyError.
     */
    public void doError(int what, int extra) {
        notifyError(what, extra);
    }

    public void doSeekComplete() {
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener.onItem(this);
        }
    }

    public void doBufferUpdate(int percent) {
        if (onBufferingUpdateListener != null) {
            onBufferingUpdateListener.onItemChanged(this, percent);
        }
    }

    /**
     * Info 3 is the first video frame on screen: the video is running.
     */
    public void doInfo(int what, int extra, String desc) {
        if (mInfoListener != null) {
            mInfoListener.onItemUpdated(this, what, extra, desc);
        }
        // Checked after the info listener runs, so the info listener gets what 3 before the
        // running listener is told.
        if (what == 3) {
            notifyRunning();
        }
    }

    /**
     * Lyrics the medium carries, as the native player reads them; null when it has none.
     */
    public byte[] getLyricBytes() {
        String lyrics = getLyrics();
        // getBytes without a charset uses the platform default, which is UTF-8 on Android.
        return lyrics == null ? null : lyrics.getBytes();
    }

    public String getLyrics() {
        ThunderResponse response = NativeUtil.getInstance().getData(this, "lyric", "");
        // Null when the native call gives no response; otherwise its message text, whatever it
        // holds.
        return response == null ? null : response.getResponseMsg();
    }

    /**
     * Audio tracks the native player decodes for AudioTrack output; none on a MediaPlayer engine.
     */
    public List<AduioInfo> getAduioInfos() {
        // Returns null, not an empty list, so callers must check for null.
        return null;
    }

    public void setPushMsgtoAudioTrackPlayerListener(PushMsgtoAudioTrackPlayerListener listener, int index) {
        // The listener is not stored, so nothing is ever pushed to it.
        Logger.debug(TAG, "no PCM output on this engine, track " + index);
    }

    public void setAudioDataNum(int dataNum) {
        // Stored only; nothing in this class reads it.
        audioDataNum = dataNum;
    }
}
