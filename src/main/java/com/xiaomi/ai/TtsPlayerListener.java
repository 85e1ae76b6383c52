/*
 * Routes StreamPlayer callbacks for text-to-speech playback into SpeechEngineImpl's notify
 * methods, turning a play error into a SpeechError tagged with the TTS stage. Every callback takes
 * the engine's lock and checks the reporting player against the engine's current player while
 * holding it. As a result, the check and the notify never interleave with other code that holds
 * the same lock.
 */
package com.xiaomi.ai;

import android.media.AudioTrack;

import com.xiaomi.ai.streamplayer.StreamPlayer;

/**
 * Forwards stream player events to the engine, but only while the reporting player
 * is still the engine's current one.
 */
public class TtsPlayerListener implements StreamPlayer.StreamPlayerListener {
    public final SpeechEngineImpl ttsController;

    public TtsPlayerListener(SpeechEngineImpl controller) {
        ttsController = controller;
    }

    @Override
    public void onPlayFinish(StreamPlayer player) {
        synchronized (SpeechEngineImpl.getLock(ttsController)) {
            // The null test keeps a null player argument from matching when the engine has no
            // current player.
            if (player == SpeechEngineImpl.getStreamPlayer(ttsController) && SpeechEngineImpl.getStreamPlayer(ttsController) != null)
                ttsController.notifyTtsPlayFinish();
        }
    }

    @Override
    public void onPlayError(StreamPlayer player, int errorCode, String msg) {
        synchronized (SpeechEngineImpl.getLock(ttsController)) {
            if (player == SpeechEngineImpl.getStreamPlayer(ttsController) && SpeechEngineImpl.getStreamPlayer(ttsController) != null) {
                // The player's own code and message pass through unchanged; only the stage and the
                // type are fixed here.
                SpeechError error = new SpeechError(SpeechEngine.ProcessStage.STAGE_TTS);
                error.errMsg = msg;
                error.errCode = errorCode;
                error.errType = 2;

                ttsController.notifyTtsError(error);
            }
        }
    }

    @Override
    public void onPlayStart(StreamPlayer player, AudioTrack audioTrack) {
        synchronized (SpeechEngineImpl.getLock(ttsController)) {
            if (player == SpeechEngineImpl.getStreamPlayer(ttsController) && SpeechEngineImpl.getStreamPlayer(ttsController) != null) {
                // The AudioTrack is handed on so the engine gets the track that started playing.
                ttsController.notifyTtsPlayStart(audioTrack);
            }
        }
    }

    @Override
    public void onPcmData(StreamPlayer player, PCMInfo info) {
        synchronized (SpeechEngineImpl.getLock(ttsController)) {
            if (player == SpeechEngineImpl.getStreamPlayer(ttsController) && SpeechEngineImpl.getStreamPlayer(ttsController) != null) {
                // PCM chunks go through the same lock and check, so they stop being forwarded once
                // this player is no longer current.
                ttsController.notifyTtsPCMData(info);
            }
        }
    }
}
