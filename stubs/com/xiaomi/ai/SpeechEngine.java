// Stands in for the voice SDK's speech engine (com.xiaomi.ai, not served by Maven; its cloud can't be reached here):
// it keeps the listeners, tokens and settings it is given and recognises, understands and speaks nothing. With no
// cloud here, a run or a test hands the listeners what the cloud would send for a turn (deliver* below).
package com.xiaomi.ai;

import com.xiaomi.ai.mibrain.MibrainOauthManager;

public class SpeechEngine {
    public int env;
    public String userAgent;
    public boolean scoCheck;
    public String accessToken;
    public String refreshToken;
    public int expiresIn;
    public AsrListener asrListener;
    public NlpListener nlpListener;
    public TtsListener ttsListener;
    public MiAiOauthCallbacks oauthCallbacks;
    public UpdateTokenCallback updateTokenCallback;
    public MibrainOauthManager.updateTokenCallback tokenUpdatedCallback;
    public AsrRequest asrRequest;
    public boolean listening;
    public TtsRequest ttsRequest;

    public enum ProcessStage {
        PROCESS_ASR, PROCESS_NLP, PROCESS_TTS
    }

    /** Asked for a new OAuth token when the engine's has expired. */
    public interface MiAiOauthCallbacks {
        String onOauthTokenExpired();
    }

    /** Asked for a new device token when the engine's has expired. */
    public interface UpdateTokenCallback {
        String onTokenExpired();
    }

    public static class ParamBuilder {
        public boolean asr;
        public boolean nlp;
        public boolean tts;
        public AsrRequest asrRequest;
        public NlpRequest nlpRequest;

        public ParamBuilder needAsr() {
            asr = true;
            return this;
        }

        public ParamBuilder setAsrRequest(AsrRequest request) {
            asrRequest = request;
            return this;
        }

        public ParamBuilder needNlp() {
            nlp = true;
            return this;
        }

        public ParamBuilder setNlpRequest(NlpRequest request) {
            nlpRequest = request;
            return this;
        }

        public ParamBuilder needTts(boolean need) {
            tts = need;
            return this;
        }
    }

    public SpeechEngine(String accessToken, String refreshToken, int expiresIn) {
        setAuthorizationTokens(accessToken, refreshToken, expiresIn);
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setMiAIOauthCallbacks(MiAiOauthCallbacks callbacks) {
        oauthCallbacks = callbacks;
    }

    public void setUpdateTokenCallback(UpdateTokenCallback callback) {
        updateTokenCallback = callback;
    }

    public void setTokenUpdatedCallback(MibrainOauthManager.updateTokenCallback callback) {
        tokenUpdatedCallback = callback;
    }

    public void setAsrLisnter(AsrListener listener) {
        asrListener = listener;
    }

    public void setNlpListener(NlpListener listener) {
        nlpListener = listener;
    }

    public void setTtsListener(TtsListener listener) {
        ttsListener = listener;
    }

    public void enableScoCheck(boolean enable) {
        scoCheck = enable;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setAuthorizationTokens(String accessToken, String refreshToken, int expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    public void updateTPAuth(String token) {
        accessToken = token;
    }

    /** 1 once a token has been given, else 0. */
    public int getOAuthStatus() {
        return accessToken == null || accessToken.isEmpty() ? 0 : 1;
    }

    public void listenSpeech(AsrRequest request) {
        asrRequest = request;
    }

    public void startIntegrally(ParamBuilder builder) {
        listening = true;
    }

    public void addBuffer(byte[] buffer, int offset, int length) {
    }

    public void endSpeech() {
        listening = false;
    }

    public void forceStop() {
        listening = false;
    }

    public void speak(TtsRequest request) {
        ttsRequest = request;
    }

    public void sendWakeupData(SendWakeupDataStatusInterface status, String vendor, String word, String codec,
                               int channel, int rate, String extra, byte[] data) {
    }

    /** What the cloud's recogniser would send at the end of an utterance: the recognised text. */
    public void deliverRecognised(String text) {
        SpeechResult result = new SpeechResult();
        result.query = text;
        if (asrListener != null) {
            asrListener.onResults(result);
        }
    }

    /** What the cloud's understanding would send: the query and its NLP result in the vendor's JSON form. */
    public void deliverUnderstood(String query, String nlpJson) {
        SpeechResult result = new SpeechResult();
        result.query = query;
        result.answer = nlpJson;
        if (nlpListener != null) {
            nlpListener.onResult(result);
        }
    }
}
