/*
 * Runs a voice assistant on top of a cloud speech engine, with a local wake-word detector in front
 * of it. A background thread reads 320-byte microphone frames and runs the detector on each one.
 * While a session is active, the same frames also go to the engine for speech recognition and
 * language understanding. On wake-up it stops any running session, tells the assistant state
 * machine, and replays the recently buffered audio to the engine. Text to be spoken passes through
 * a lazily created handler thread, in two stages: Msg_StartSpeech, then Msg_CancelSpeech. A
 * successful token update from MiAuthManager is what starts the wake-up thread, and engine errors
 * all pass through handleEngineError.
 */
package app.voice;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.miaimedia.jni.BBSSerialPort;
import com.pelmezo.miaimedia.jni.XiaomiMind;
import com.xiaomi.ai.AsrListener;
import com.xiaomi.ai.AsrRequest;
import com.xiaomi.ai.NlpListener;
import com.xiaomi.ai.NlpRequest;
import com.xiaomi.ai.PCMInfo;
import com.xiaomi.ai.SendWakeupDataStatusInterface;
import com.xiaomi.ai.SpeechEngine;
import com.xiaomi.ai.SpeechError;
import com.xiaomi.ai.SpeechResult;
import com.xiaomi.ai.TtsListener;
import com.xiaomi.ai.TtsRequest;
import com.xiaomi.ai.mibrain.MibrainOauthManager;
import com.xiaomi.ai.mibrain.Mibrainsdk;

import app.util2.AppLog;
import app.util2.FileUtil2;
import app.core.util.TimedLazyHolder;
import app.core.util.ByteFileWriter;
import app.util2.DirSizeCalculator;
import app.core.util.AppVersionInfo;
import app.util2.StringUtils;
import voice.assistant.AiConfig;
import voice.assistant.XiaoAiManager;
import app.voice.state.AssistantStateMachine;
import app.audio.buffer.AudioBufferManager;
import app.audio.buffer.ByteRingBuffer;
import app.audio.error.StreamException;
import app.device.sign.MiAuthManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Also registered with XiaoAiManager as a volume observer, so external volume changes reach the
 * live TTS AudioTrack through onVolumeChanged.
 */
public class XiaoAiSpeechController implements XiaoAiManager.VolumeListener {

    /**
     * True from a successful startIntegrally until end of speech, an engine error or stopSpeech.
     * The wake-up loop forwards microphone frames to the engine only while this is set.
     */
    public boolean speaking = false;
    /**
     * First stage of a speak request: it cancels current speech unless the text is the listening
     * reply, then re-posts the same bundle as Msg_CancelSpeech. The second stage stores and speaks
     * the text. Msg_CheckDone only cancels, and is posted once the repeat count runs out.
     */
    private static final int Msg_StartSpeech = 1;
    private static final int Msg_CancelSpeech = 2;
    private static final int Msg_CheckDone = 3;
    /**
     * How long an error timestamp stays set before handleEngineError's background task clears it.
     */
    private static final long NET_RECOVERY_DELAY = 2000L;
    public Thread workerThread;

    public Context appContext = null;

    /**
     * Static, so every instance shares one handler once getHandler has filled it.
     */
    public static Handler sharedHandler;
    /**
     * Single-thread executor used only for the delayed clearing of lastSpeechTime.
     */
    public final ExecutorService executor;

    public boolean wakeUpEnabled = false;
    /**
     * Capacity 96000 bytes. The wake-up loop trims it to the newest 64000 bytes after each frame,
     * and on wake-up its contents are sent to the engine and optionally saved.
     */
    public ByteRingBuffer audioBuffer = new ByteRingBuffer(96000);
    public SpeechEngine speechEngine;
    public MiAuthManager tokenManager;
    /**
     * Set once in the constructor. onEnd fires when the detector reports a wake-up, and
     * onAudioData then receives the buffered recording.
     */
    public RecordCallback wakeUpListener = null;

    public AudioTrack ttsTrack;
    public boolean ttsPlaying;
    /**
     * The SpeakData being played. speakPending decrements its repeat count on each successful
     * speak call, and cancelSpeak sets it to null.
     */
    public SpeakData pendingSpeak;

    /**
     * Order matters: initSecurityManager creates the token manager before the engine exists, and
     * tokenManager is used unconditionally further down. If the engine cannot be created and a
     * listener exists, the listener gets code -1 and construction stops before any engine setup.
     */
    public XiaoAiSpeechController(Context context, final XiaoAiManager.WakeUpListener listener) {
        BBSSerialPort.getInstance().startListening();
        appContext = context.getApplicationContext();
        executor = Executors.newSingleThreadExecutor();
        initSecurityManager(listener);
        XiaoAiManager.onIdle().addObserver(this);

        if (AiConfig.getInstance().isMicWakeUp()) {
            AppLog.warn("MiXiaoAISpeech", " MiXiaoAISpeech Constructor debug open   !!!  ");
            Mibrainsdk.setLogLevel(Config2.debugLevel);
        }

        // The engine starts with whatever tokens MiAuthManager already holds. Fresh ones arrive
        // later through the TokenChangeListener.
        speechEngine = SpeechEngineFactory.createEngine(appContext, MiAuthManager.getAccessToken(), MiAuthManager.getRefreshToken(), MiAuthManager.getExpireLiveTime());
        if (speechEngine == null && listener != null) {
            AppLog.error("MiXiaoAISpeech", " MiXiaoAISpeech getEngineInstance return null ,create engine fail  !!!  ");
            listener.onWakeUp(-1, "引擎初始化失败");
            return;
        }

        // The environment flag picks engine environment 1 (logged as preview) or 0 (logged as
        // production).
        if (AiConfig.getInstance().isEnvFlag()) {
            AppLog.info("MiXiaoAISpeech", "  MiXiaoAISpeech   Xiao Ai environment  is preview !!!!! ");
            speechEngine.setEnv(1);
        } else {
            AppLog.info("MiXiaoAISpeech", "  MiXiaoAISpeech   Xiao Ai environment  is production !!!!! ");
            speechEngine.setEnv(0);
        }
        // Debug mode uses the OAuth expiry callback, and other builds use the device-token
        // callback. Both end in refreshToken.
        if (AiConfig.getInstance().isDebugMode()) {
            speechEngine.setMiAIOauthCallbacks(this::onOauthTokenExpired);
        } else {
            speechEngine.setUpdateTokenCallback(this::onDeviceTokenExpired);
        }
        speechEngine.setAsrLisnter(asrListener);
        speechEngine.setNlpListener(nlpListener);
        speechEngine.enableScoCheck(false);
        speechEngine.setUserAgent(buildUserAgent());
        // On wake-up, onEnd aborts any running session before waking the state machine with 0, so
        // a new wake word interrupts an ongoing query. onAudioData sends the buffered audio as
        // wake-up data, labelled as PCM with 1 and 16000 as the format arguments.
        setRecordCallback(new RecordCallback() {
            @Override
            public void onEnd() {
                AppLog.debug("MiXiaoAISpeech", "Speech new wakeup ");
                stopSpeech();
                AssistantStateMachine.getInstance().wakeUp(0);
            }

            @Override
            public void onAudioData(byte[] buffer) {
                if (speechEngine != null) {
                    speechEngine.sendWakeupData(new SendWakeupDataStatusInterface() {
                        @Override
                        public void onSendError(String s) {
                            AppLog.debug("MiXiaoAISpeech", " sendWakeupData onSendError s : " + s);
                        }

                        @Override
                        public void onSendEnd() {

                        }

                        @Override
                        public void onSendResult(String s) {

                        }

                        @Override
                        public void onSendStart() {

                        }
                    }, "xiaomi-wuw", "小爱同学", "PCM", 1, 16000, "", buffer);
                }
            }
        });

        speechEngine.setTokenUpdatedCallback(new MibrainOauthManager.updateTokenCallback() {
            @Override
            public void onUpdatedToken(int code, String token) {
                AppLog.debug("MiXiaoAISpeech", "  onUpdatedToken  code = " + code);
                AppLog.debug("MiXiaoAISpeech", "  onUpdatedToken  msg = " + token);
            }
        });
        // Non-debug builds call initAuth, and debug builds call scheduleInit. The wake-up thread
        // only starts once a token update reaches the listener set in initSecurityManager.
        if (!AiConfig.getInstance().isDebugMode()) {
            tokenManager.initAuth();
        } else {
            tokenManager.scheduleInit();
        }
        if (speechEngine == null) {
            if (listener != null) {
                listener.onDone();
            }
        }
    }

    /**
     * Returns null rather than a token. A refreshed token reaches the engine only through
     * onTokenUpdate, which calls updateEngineToken.
     */
    private String onOauthTokenExpired() {
        AppLog.warn("MiXiaoAISpeech", "  MiXiaoAISpeech MiAIOauth token expired , update now ");
        refreshToken();
        return null;
    }

    private String onDeviceTokenExpired() {

        AppLog.warn("MiXiaoAISpeech", "  MiXiaoAISpeech device token expired , update now ");
        refreshToken();
        return null;
    }

    public String bundleKey = "data";

    /**
     * Fills the static handler from handlerPool on first use and returns the cached one
     * afterwards, so speak messages from every caller run on the same handler thread.
     */
    public final synchronized Handler getHandler() {
        if (sharedHandler == null) {
            sharedHandler = handlerPool.get();
        }
        return sharedHandler;
    }

    /**
     * Posts a message with no bundle and this as its object. Here it is only used for
     * Msg_CheckDone, which needs no data.
     */
    public final void sendMessage(int arrayState) {
        getHandler().sendMessage(getHandler().obtainMessage(arrayState, this));
    }

    /**
     * Error codes -22 and -23 also trigger a token refresh. Code 102 gets a fixed "please say it
     * again" prompt, and other codes get the text from NetworkErrorMessages. A null error is
     * reported as code 100.
     */
    public final void showError(SpeechError error) {
        if (error != null) {
            AppLog.error("MiXiaoAISpeech", "Speech showError: " + error);
            int errorCode = error.getErrCode();
            String msg = NetworkErrorMessages.getMessage(errorCode);
            boolean needReauth = errorCode == -22 || errorCode == -23;
            if (needReauth) {
                refreshToken();
            }
            if (XiaoAiManager.onIdle().onLegacyStop() != null) {
                if (errorCode == 102) {
                    XiaoAiManager.onIdle().onLegacyStop().onEvent("小爱刚刚走神了，请再说一遍吧", errorCode);
                } else {
                    XiaoAiManager.onIdle().onLegacyStop().onEvent(msg, errorCode);
                }
            }
        } else {
            if (XiaoAiManager.onIdle().onLegacyStop() != null) {
                XiaoAiManager.onIdle().onLegacyStop().onEvent("哎呀，小爱我不知道说什么怎么办", 100);
            }
            AppLog.error("MiXiaoAISpeech", "showError: speech error is null");
        }
    }

    /**
     * Runs on the xiaoai_speak_and_show thread, so speak requests are handled one at a time in
     * posting order.
     */
    public Handler.Callback messageCallback = new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            String speak = null;
            switch (msg.what) {
                case Msg_StartSpeech:
                    Bundle arg = msg.getData();
                    SpeakData speakData = null;
                    if (arg != null) {
                        speakData = (SpeakData) arg.getSerializable(bundleKey);
                    }
                    if (speakData != null) {
                        speak = speakData.getText();
                    }

                    // Only the exact listening reply skips the cancel. Null, empty or any other
                    // text first force-stops the engine and clears pendingSpeak.
                    if (!(StringUtils.isNotEmpty(speak) && speak.equals("我在听"))) {
                        cancelSpeak();
                    }
                    // Forwards the original bundle unchanged, so the second stage reads the same
                    // SpeakData.
                    sendMessageWithBundle(Msg_CancelSpeech, msg.getData());
                    break;

                case Msg_CancelSpeech:
                    AppLog.debug("MiXiaoAISpeech", "  speakAndShow      isWakeUpSpeakState " + wakeUpSpeakState);
                    Bundle data = msg.getData();
                    SpeakData mSpeakData = null;
                    if (data != null) {
                        mSpeakData = (SpeakData) data.getSerializable(bundleKey);
                    }
                    if (mSpeakData == null) {
                        AppLog.error("MiXiaoAISpeech", "speakData is null!");
                        return true;
                    }
                    // Reset on every request, then set if the text equals any entry in
                    // XiaoAiManager.wakeUpTexts. The TTS callbacks use this flag to treat a wake
                    // reply differently from a normal answer.
                    wakeUpSpeakState = false; //默认不是唤醒词，匹配到唤醒词时设为true
                    pendingSpeak = mSpeakData;
                    if (XiaoAiManager.wakeUpTexts != null && XiaoAiManager.wakeUpTexts.length > 0) {
                        String text = pendingSpeak.getText();
                        for (int i = 0; i < XiaoAiManager.wakeUpTexts.length; i++) {
                            if (XiaoAiManager.wakeUpTexts[i].equals(text)) {
                                wakeUpSpeakState = true;
                                AppLog.debug("MiXiaoAISpeech", " to speak is wakeup text !!!");
                            }
                        }
                    }

                    // With needSpeak false, nothing is played but pendingSpeak stays set. A fresh
                    // TTS listener is installed before each speak because cancelSpeak removes it.
                    if (pendingSpeak != null && pendingSpeak.isNeedSpeak()) {
                        setupTtsListener();
                        speakPending();
                    }
                    break;

                case Msg_CheckDone:
                    cancelSpeak();
                    break;

                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for the plain Handler built in handlerPool.
            return false;
        }
    };

    /**
     * Stored as the fallback that readTtsVolumeFromFile returns when no volume file value is
     * available.
     */
    public void setXiaoAiSpeakVol(int vol) {
        AppLog.debug("MiXiaoAISpeech", "setXiaoAiSpeakVol: " + vol);
        defaultVolume = vol;
    }

    @Override
    public void onVolumeChanged(float ttsVol) {
        applyTtsVolume(ttsVol);
    }

    /**
     * create starts a new HandlerThread named xiaoai_speak_and_show each time it runs. getHandler
     * caches the first result in sharedHandler, so it only asks the holder while that field is
     * null.
     */
    public TimedLazyHolder<Handler> handlerPool = new TimedLazyHolder<Handler>(30000L) {

        @Override
        public Handler create() {
            HandlerThread thread1 = new HandlerThread("xiaoai_speak_and_show");
            thread1.start();
            Handler handler = new Handler(thread1.getLooper(), messageCallback);
            return handler;
        }
    };
    public int defaultVolume = 35;

    /**
     * The value comes from the properties file, or from defaultVolume, and is passed as the TTS
     * request volume.
     */
    public final int getTtsVolume() {
        int defaultValue = readTtsVolumeFromFile();
        AppLog.info("MiXiaoAISpeech", "current pcm volume is = " + defaultValue);
        return defaultValue;
    }

    /**
     * An NLP error also ends the listening session before the shared error handling runs.
     */
    public NlpListener nlpListener = new NlpListener() {
        @Override
        public void onError(SpeechError speechError) {
            AppLog.error("MiXiaoAISpeech", "Speech nlp  onError " + speechError);
            speaking = false;
            handleEngineError(speechError);
        }

        // When the mic wake-up flag is on, the query, request id and answer are written to a file
        // first. A query that trims to one of the short replies ("在", "在呢", "我在") is treated as an
        // echo of the wake reply and reported with code 300. An empty query is reported with code
        // 301, and only other queries go to the state machine. Exceptions, including a null
        // onLegacyStop result, are only printed.
        @Override
        public void onResult(SpeechResult result) {
            try {
                AppLog.debug("MiXiaoAISpeech", "Speech nlp query word is ==> " + result.getQuery());
                if (AiConfig.getInstance().isMicWakeUp()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Query = ");
                    builder.append(result.getQuery());
                    builder.append("; ");

                    builder.append("RequestId = ");
                    builder.append(result.getRequestId());
                    builder.append("; ");

                    builder.append("Answer = ");
                    builder.append(result.getAnswer());
                    builder.append("\r\n");
                    saveAnswerToFile(builder.toString());
                    builder.delete(0, builder.length());
                }

                if (StringUtils.isNotEmpty(result.getQuery())) {
                    if (result.getQuery().trim().equals("在") || result.getQuery().trim().equals("在呢") || result.getQuery().trim().equals("我在")) {
                        AppLog.error("MiXiaoAISpeech", "Speech nlp onResult error ; query is wakeup word !!! " + result.getQuery());
                        XiaoAiManager.onIdle().onLegacyStop().onEvent("小爱没听清，请再说一遍吧", 300);
                    } else {
                        AssistantStateMachine.getInstance().dealNlp(result.getAnswer());
                    }
                } else {
                    XiaoAiManager.onIdle().onLegacyStop().onEvent("小爱没听清，请再说一遍吧", 301);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Recognition callbacks feed UI events through XiaoAiManager's onLegacyStop target.
     */
    public AsrListener asrListener = new AsrListener.SimpleAsrListener() {

        @Override
        public void onBeginningOfSpeech() {
            AppLog.debug("MiXiaoAISpeech", "Speech asr  onBeginningOfSpeech ");
            XiaoAiManager.onIdle().onLegacyStop().onTaskStart();

        }

        // Clearing speaking first stops the wake-up loop from adding more frames before endSpeech
        // is called.
        @Override
        public void onEndOfSpeech() {
            AppLog.debug("MiXiaoAISpeech", "Speech asr  onEndOfSpeech ");
            speaking = false;
            speechEngine.endSpeech();
        }

        @Override
        public void onError(SpeechError speechError) {
            AppLog.error("MiXiaoAISpeech", "Speech asr  onError " + speechError);
            handleEngineError(speechError);
        }

        @Override
        public void onPartialResults(SpeechResult result) {
            AppLog.debug("MiXiaoAISpeech", "Speech asr onPartialResults: " + result.getQuery());
            XiaoAiManager.onIdle().onLegacyStop().onMessage(result.getQuery());
        }

        // The "didn't catch that" fallback is shown only if the query is empty, no error was
        // stamped in the last two seconds, and speechSource is not 2. For example, right after an
        // error has already shown its prompt, lastSpeechTime is non-zero and this second prompt is
        // suppressed.
        @Override
        public void onResults(SpeechResult result) {
            AppLog.debug("MiXiaoAISpeech", "Speech asr results: " + result.getQuery());
            XiaoAiManager.onIdle().onLegacyStop().onRestart();
            if (StringUtils.isEmpty(result.getQuery()) && !hasSpeechTimestamp() && speechSource != 2) {
                XiaoAiManager.onIdle().onLegacyStop().onPayload("没听清呢，再说一遍吧。", "");
            }
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }
    };

    /**
     * Zero means no recent engine error. handleEngineError sets it to the current time, and its
     * delayed task resets it.
     */
    public long lastSpeechTime = 0;
    /**
     * Set by each startSpeech call. The value 2 suppresses the empty-result prompt in onResults.
     */
    public int speechSource = 0;

    /**
     * buildSpeechParams already calls listenSpeech as a side effect. speaking is set only after
     * startIntegrally returns, so a failed start never makes the loop feed audio. The failure is
     * reported with code 200.
     */
    public void startSpeech(int speechFrom) {

        AppLog.debug("MiXiaoAISpeech", "startSpeech: ");

        speechSource = speechFrom;

        try {
            SpeechEngine.ParamBuilder builder = buildSpeechParams();
            speechEngine.startIntegrally(builder);
            speaking = true;
        } catch (Exception e) {
            e.printStackTrace();
            XiaoAiManager.onIdle().onLegacyStop().onEvent("小爱没听清，请再说一遍吧", 200);
        }
    }

    public boolean isWakeUpEnabled() {
        return wakeUpEnabled;
    }

    public final boolean hasSpeechTimestamp() {
        return lastSpeechTime != 0;
    }


    /**
     * Passing true stamps and returns the current time. Passing false clears the stamp and returns
     * 0.
     */
    public final long markSpeechTime(boolean set) {
        long now = System.currentTimeMillis();
        if (set) {
            lastSpeechTime = now;
            return now;
        }

        lastSpeechTime = 0;
        return 0;
    }


    /**
     * Serializable so it can travel inside a Bundle to the handler thread. repeat counts the
     * remaining plays, and showTime is passed to onTimeout when playback starts.
     */
    public static class SpeakData implements Serializable {
        public String text = "";
        public boolean needSpeak = true;
        public long showTime = -1;
        public int repeat = 1;

        public int getRepeat() {
            return repeat;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }

        public SpeakData() {
        }

        public void setShowTime(long showTime) {
            this.showTime = showTime;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setNeedSpeak(boolean needSpeak) {
            this.needSpeak = needSpeak;
        }

        public long getShowTime() {
            return showTime;
        }

        public String getText() {
            return text;
        }

        public boolean isNeedSpeak() {
            return needSpeak;
        }

        @Override
        public String toString() {
            return "SpeakData{" +
                    "speak='" + text + '\'' +
                    ", needSpeak=" + needSpeak +
                    ", showTime=" + showTime +
                    ", repeat=" + repeat +
                    '}';
        }
    }

    /**
     * Returns the ttsVol entry of xiaoai/params.properties on external storage. If storage is not
     * mounted, the file is missing, or loading or parsing throws, it falls back to defaultVolume.
     */
    public final int readTtsVolumeFromFile() {

        String mountState = Environment.getExternalStorageState();
        String path = Environment.getExternalStorageDirectory() + "/xiaoai/params.properties";
        if (Environment.MEDIA_MOUNTED.equals(mountState)) {
            File file = new File(path);
            if (file.exists()) {
                FileInputStream inStream = null;
                try {
                    Properties properties = new Properties();
                    inStream = new FileInputStream(file);
                    properties.load(inStream);
                    String ttsVal = (String) properties.get("ttsVol");
                    int i = StringUtils.parseInt(ttsVal);
                    return i;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inStream != null) {
                        try {
                            inStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            AppLog.error("MiXiaoAISpeech", " sdcard is unmount ");
        }
        return defaultVolume;
    }


    /**
     * Cloud VAD, buffer input mode (audio supplied by addBuffer in the wake-up loop), NLP version
     * 2.2 and no TTS. The user agent is rebuilt, so its values reflect the current configuration.
     */
    public final SpeechEngine.ParamBuilder buildSpeechParams() {
        SpeechEngine.ParamBuilder builder = new SpeechEngine.ParamBuilder();
        NlpRequest request = new NlpRequest();
        AsrRequest asrRequest = new AsrRequest();
        request.setNlpVersion("2.2");
        asrRequest.setVadMode(AsrRequest.VadMode.VAD_MODE_CLOUD);
        asrRequest.setUseVad(true);
        asrRequest.setDataInputMode(AsrRequest.DataInputMode.DATA_INPUT_MODE_BUFFER);
        speechEngine.listenSpeech(asrRequest);
        speechEngine.setUserAgent(buildUserAgent());
        builder.needAsr().setAsrRequest(asrRequest).needNlp().setNlpRequest(request).needTts(false);
        return builder;
    }

    /**
     * Besides stopping the engine, it removes the TTS listener and clears pendingSpeak. After
     * that, onPlayFinish's repeat check and speakPending have nothing left to play.
     */
    public final void cancelSpeak() {
        if (speechEngine != null) {
            speechEngine.forceStop();
            speechEngine.setTtsListener(null);
        }
        pendingSpeak = null;
    }

    /**
     * Installs callbacks that keep ttsTrack, ttsPlaying and wakeUpSpeakState in step with
     * playback.
     */
    public final void setupTtsListener() {
        if (speechEngine == null) {
            AppLog.info("MiXiaoAISpeech", " setTtsListener   mMiAiEnginetoSpeak = null");
            return;
        }
        speechEngine.setTtsListener(new TtsListener() {
            @Override
            public void onTtsGotURL(String s) {

            }

            @Override
            public void onTtsTransStart() {

            }

            @Override
            public void onTtsTransEnd(boolean b) {

            }

            // A failing wake reply only clears wakeUpSpeakState. A failing normal answer clears
            // ttsPlaying. Both then report idle and go through handleEngineError.
            @Override
            public void onError(SpeechError speechError) {
                AppLog.error("MiXiaoAISpeech", "Speech TTS speechError = " + speechError);
                if (wakeUpSpeakState) {
                    wakeUpSpeakState = false;
                } else {
                    ttsPlaying = false;
                }
                XiaoAiManager.onIdle().onLegacyStop().onIdle();
                handleEngineError(speechError);
            }

            // The track is kept so later volume changes can reach it. The starting volume is the
            // configured wake threshold, clamped by applyTtsVolume to the range 0.06 to 1.0.
            @Override
            public void onPlayStart(AudioTrack audioTrack) {
                AppLog.debug("MiXiaoAISpeech", "Speech TTS onPlayStart");
                ttsTrack = audioTrack;
                ttsPlaying = true;

                float val = AiConfig.getInstance().getWakeThreshold();
                AppLog.debug("MiXiaoAISpeech", "Speech TTs  onPlayStart value  = " + val + "; isWakeUpSpeakState = " + wakeUpSpeakState);
                applyTtsVolume(val);

                if (XiaoAiManager.onIdle().onLegacyStop() != null && pendingSpeak != null) {
                    XiaoAiManager.onIdle().onLegacyStop().onTimeout(pendingSpeak.getText(), pendingSpeak.getShowTime());
                }
            }

            // After a wake reply, wake mode returns to 0 and nothing repeats. After a normal
            // answer, playback repeats while repeat stays above 0. For example, repeat 2 is
            // spoken, dropping to 1, then spoken again on finish, dropping to 0, and the third
            // finish stops. The text plays twice.
            @Override
            public void onPlayFinish() {
                AppLog.debug("MiXiaoAISpeech", "Speech TTs  onPlayFinish isWakeUpSpeakState  = " + wakeUpSpeakState);
                ttsTrack = null;

                if (wakeUpSpeakState) {
                    XiaoAiManager.onIdle().setWakeMode(0);
                    wakeUpSpeakState = false;
                } else {
                    ttsPlaying = false;
                    if (pendingSpeak != null && (pendingSpeak.getRepeat() > 0)) {
                        speakPending();
                    }
                }
                XiaoAiManager.onIdle().onLegacyStop().onIdle();
            }

            @Override
            public void onPCMData(PCMInfo pcmInfo) {

            }
        });
    }

    /**
     * Each call speaks the pending text once, with the file-based volume. The vendor tag depends
     * on the speak-enabled setting.
     */
    public final void speakPending() {
        if (pendingSpeak == null) {
            AppLog.info("MiXiaoAISpeech", "current status not support speak");
            return;
        }
        AppLog.info("MiXiaoAISpeech", "toSpeak " + pendingSpeak);

        if ((pendingSpeak.getRepeat() > 0) && speechEngine != null) {
            TtsRequest request = new TtsRequest();
            request.setTextToSpeak(pendingSpeak.getText());
            request.setTtsVolume(getTtsVolume());
            if (AiConfig.getInstance().isSpeakEnabled()) {
                request.setExtendVendor("XiaoMi");
            } else {
                request.setExtendVendor("XiaoMi_M88");
            }

            AppLog.debug("MiXiaoAISpeech", " getOAuthStatus is = " + speechEngine.getOAuthStatus());

            try {
                speechEngine.speak(request);
                // The count is decremented only after speak returns without throwing, so a failed
                // attempt does not use up a repeat.
                pendingSpeak.setRepeat(pendingSpeak.getRepeat() - 1);
            } catch (Exception e) {
                e.printStackTrace();

                // On failure, the stored tokens are pushed into the engine again, but only if both
                // the access and refresh tokens are non-empty.
                if (StringUtils.isNotEmpty(MiAuthManager.getAccessToken()) && StringUtils.isNotEmpty(MiAuthManager.getRefreshToken())) {
                    updateEngineToken(MiAuthManager.getAccessToken(), MiAuthManager.getRefreshToken(), MiAuthManager.getExpireLiveTime());
                }
                XiaoAiManager.onIdle().onLegacyStop().onRecordStart();
            }
        } else {
            // Reached when repeats are exhausted or there is no engine. The cleanup happens later
            // on the handler thread through Msg_CheckDone.
            sendMessage(Msg_CheckDone);
        }
    }

    /**
     * Debug mode asks for a new OAuth access token. Other builds re-fetch authorization from the
     * web. Without a token manager it only logs.
     */
    public final void refreshToken() {
        if (tokenManager != null) {
            if (AiConfig.getInstance().isDebugMode()) {
                tokenManager.requestAccessToken(false);
            } else {
                tokenManager.refreshAuthFromWeb();
            }
        } else {
            AppLog.error("MiXiaoAISpeech", " UpdateTokenWhileExpire Fail  ");
        }
    }

    public final void setRecordCallback(RecordCallback recordCallback) {
        wakeUpListener = recordCallback;
    }

    /**
     * The manager is created only once, but the token listener is set again on every call. Each
     * token update applies the tokens to the engine. With an engine, it then starts the wake-up
     * loop and calls onDone. Without an engine, it reports code 100 to the listener.
     */
    public final void initSecurityManager(final XiaoAiManager.WakeUpListener listener) {
        AppLog.info("MiXiaoAISpeech", " initSecurityManager  ");
        if (tokenManager == null) {
            tokenManager = new MiAuthManager(Config2.appId + "", appContext, listener);
        }
        tokenManager.setTokenChangeListener(new MiAuthManager.TokenChangeListener() {

            @Override
            public void onTokenUpdate(String token, String refreshToken, int expiresIn) {
                AppLog.debug("MiXiaoAISpeech", "  onTokenUpdate ;expireTime " + expiresIn);
                boolean result = updateEngineToken(token, refreshToken, expiresIn);
                if (result) {
                    startWakeUp();
                    listener.onDone();
                } else {
                    listener.onWakeUp(100, "MiAiEngine create fail ,U must init again");
                }
            }
        });
    }

    /**
     * Debug mode sets the access token, the refresh token and the expiry time. Other builds pass
     * only the access token through updateTPAuth. The return value only says whether an engine
     * existed to receive them.
     */
    public final boolean updateEngineToken(String token, String refreshToken, int expiresIn) {
        AppLog.debug("MiXiaoAISpeech", "mMiAiEngine updateToken   ;isOauth = " + AiConfig.getInstance().isDebugMode());
        if (speechEngine != null) {
            if (AiConfig.getInstance().isDebugMode()) {
                speechEngine.setAuthorizationTokens(token, refreshToken, expiresIn);
            } else {
                if (speechEngine != null) {
                    speechEngine.updateTPAuth(token);
                }
            }
            return true;
        }
        AppLog.error("MiXiaoAISpeech", " updateToken ， but engine is null");
        return false;
    }


    /**
     * A fixed prefix followed by space-separated key=value fields: version, firmware, model,
     * volume level and device code. The _mac field is added only when the app key is non-empty.
     */
    public final String buildUserAgent() {
        StringBuilder sb = new StringBuilder();
        sb.append("Acme_KTV_haisi; OS/Android Channel/Stable Rom/1.0 SSE/xiaomi");
        String appKey = AiConfig.getInstance().getAppKey();
        if (StringUtils.isNotEmpty(appKey)) {
            sb.append(" _mac=").append(appKey).toString();
        }

        sb.append(" _vc=").append(AppVersionInfo.getVersionCode(appContext)).toString();
        sb.append(" _vn=").append(AppVersionInfo.getVersionName(appContext)).toString();
        sb.append(" _firm=").append(Build.VERSION.INCREMENTAL).toString();
        sb.append(" _m=").append(Build.MODEL).toString();
        sb.append(" _manuf=Acme").toString();
        sb.append(" _h=").append(AiConfig.getInstance().getVolumeLevel()).toString();
        sb.append(" ktvid=").append(AiConfig.getInstance().getDeviceCode()).toString();

        return sb.toString();
    }


    public final void startWakeUp() {
        startWakeUpThread();
        XiaoAiManager.onIdle().onHide();
        XiaoAiManager.onIdle().onStart();
    }

    /**
     * The thread is created at most once, because workerThread is never reset. Repeated token
     * updates reuse the running loop.
     */
    public final void startWakeUpThread() {
        if (workerThread == null) {
            workerThread = new Thread(new WakeUpRunnable(), "WakeUpMiBrain");
            workerThread.start();
        }
    }

    /**
     * An endless loop. While wake-up is disabled it polls every 30 ms and releases the primary
     * audio stream once. While enabled it acquires the stream once, assembles a full 320-byte
     * frame and runs wake detection on it.
     */
    public class WakeUpRunnable implements Runnable {
        @Override
        public void run() {

            byte[] readBuffer = new byte[320];
            byte[] wakeUpBuffer = new byte[320];
            boolean hasallocateWakeUpReasource = false;
            while (true) {
                if (!isWakeUpEnabled()) {
                    sleepMillis(30);
                    if (hasallocateWakeUpReasource) {
                        AppLog.debug("MiXiaoAISpeech", "do stopXiaoAiWakeup ");
                        AudioBufferManager.getInstance().stopPrimary();
                        hasallocateWakeUpReasource = false;
                    }
                } else {
                    if (!hasallocateWakeUpReasource) {
                        AppLog.debug("MiXiaoAISpeech", "do startXiaoAiWakeup ");
                        AudioBufferManager.getInstance().requestPrimaryData();
                        hasallocateWakeUpReasource = true;
                    }

                    //read buffer
                    int offset = 0;
                    // This loop runs exactly once, so offset is always 0 inside it and each pass
                    // builds one 320-byte frame.
                    for (int index = 0; index < 1; index++) {
                        int leftNum = 320; // left data number
                        int dstPos = 0;     // offset
                        //read ASR data
                        while (leftNum > 0) {
                            int blockLen;
                            // Asks for at most leftNum bytes. A zero result means no data yet, so
                            // the loop sleeps 10 ms and retries until the frame is full.
                            blockLen = AudioBufferManager.getInstance().readPrimary(readBuffer, leftNum);
                            if (blockLen == 0) {
                                sleepMillis(10);
                                continue;
                            }

                            // While a session is active, each partial block goes to the engine as
                            // it arrives. If that throws, the session is stopped and an apology is
                            // queued to be spoken once, shown for 3000 ms.
                            if (speaking) {
                                try {
                                    if (speechEngine != null) {
                                        speechEngine.addBuffer(readBuffer, 0, blockLen);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();

                                    AppLog.error("MiXiaoAISpeech", "ASR Exception happened ");
                                    stopSpeech();
                                    speakAndShow("哎呀，我没听明白，您再说一遍呀", true, 3000, 1);
                                }
                            }

                            // Partial reads are placed back to back. For example, reads of 200 and
                            // then 120 bytes fill positions 0 to 199 and 200 to 319.
                            System.arraycopy(readBuffer, 0, wakeUpBuffer, offset + dstPos,
                                    blockLen);
                            dstPos += blockLen;
                            leftNum -= blockLen;
                        }
                        offset += 320;
                    }

                    boolean wakeuped = false;
                    try {
                        // Detection runs on the complete frame. The frame is then appended to the
                        // ring buffer, which keeps the newest 64000 bytes (200 frames).
                        wakeuped = XiaomiMind.getInstance().detectWakeUp(wakeUpBuffer);
                        // 缓存最近的录音，唤醒时发送并可保存
                        audioBuffer.write(wakeUpBuffer, 0, wakeUpBuffer.length);
                        audioBuffer.keepLast(64000);
                    } catch (StreamException e) {
                        e.printStackTrace();
                    }

                    if (wakeuped) {
                        AppLog.debug("MiXiaoAISpeech", " on wake up ");
                        if (wakeUpListener != null) {
                            wakeUpListener.onEnd();
                            // Buffered audio is sent only when more than one frame has been
                            // captured. The 600 ms sleep blocks this thread, so no microphone
                            // frames are read during it.
                            if (workerThread.isAlive() && audioBuffer != null && audioBuffer.getBuffer() != null && audioBuffer.getSize() > 320) {
                                try {
                                    Thread.sleep(600L);
                                    wakeUpListener.onAudioData(audioBuffer.getBuffer());
                                    if (XiaoAiManager.onIdle().getConfig().isLogEnabled()) {
                                        AppLog.info("MiXiaoAISpeech", " wakeup success , save record ");
                                        // Each saved recording is named after the local time in
                                        // year-month-day-hour-minute-second form, with a .dat
                                        // suffix.
                                        String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date(System.currentTimeMillis())) + ".dat";
                                        saveWakeUpData(name, audioBuffer.getBuffer());
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        AppLog.info("MiXiaoAISpeech", "WakeUpMiBrain : 唤醒小爱");
                    }
                }
            }
        }

    }

    /**
     * Clamps to the range 0.06 to 1.0, so 0.02 becomes 0.06 and 1.5 becomes 1.0. It only has an
     * effect while a TTS track is playing. API 21 and later use setVolume, and older versions set
     * both channels.
     */
    public final void applyTtsVolume(float ttsVol) {
        AppLog.debug("MiXiaoAISpeech", " TTs notifyTTSAudioVol  ttsVol = " + ttsVol);
        if (ttsVol <= 0.06f) {//音量下限为0.06f
            ttsVol = 0.06f;
        }
        if (ttsVol > 1.0f) {
            ttsVol = 1.0f;
        }
        if (ttsTrack != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                ttsTrack.setVolume(ttsVol);
            } else {
                ttsTrack.setStereoVolume(ttsVol, ttsVol);
            }
        }
    }

    /**
     * Clears speaking before force-stopping, so the wake-up loop stops feeding audio. The engine
     * must be non-null here.
     */
    public void stopSpeech() {
        AppLog.debug("MiXiaoAISpeech", "stopSpeech: ");
        speaking = false;
        speechEngine.forceStop();
    }

    /**
     * Stamps lastSpeechTime, reports the error, and then clears the stamp after 2 seconds, but
     * only if no later error has replaced it. For example, errors at 0 ms and 1000 ms: the first
     * task wakes at 2000 ms, sees 1000, and leaves it; the second clears it at 3000 ms.
     */
    public final void handleEngineError(SpeechError speechError) {
        speaking = false;
        long timestamp = markSpeechTime(true);
        showError(speechError);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(NET_RECOVERY_DELAY);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (lastSpeechTime == timestamp) {
                    markSpeechTime(false);
                }
            }
        });
    }

    /**
     * The directory is created if needed. When DirSizeCalculator's result exceeds 10 (logged as
     * 10M), the whole directory is deleted and the current recording is not written.
     */
    public final void saveWakeUpData(String fileName, byte[] b) {
        String savePath = Environment.getExternalStorageDirectory().getPath() + "/xiaoai/wakeupdata/";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        double size = DirSizeCalculator.getDirSize(savePath, 3);
        if (size > 10) {
            FileUtil2.delete(file);
            AppLog.debug("MiXiaoAISpeech", " saveWakeUpData  size more than 10M ");
            return;
        }
        ByteFileWriter.write(savePath + fileName, b, true);
    }

    /**
     * Unlike sendMessage, this attaches a bundle, which the two speak stages need to carry
     * SpeakData.
     */
    public final void sendMessageWithBundle(int state, Bundle bundle) {
        Handler handler = getHandler();
        Message message = handler.obtainMessage(state, this);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * An interrupt is printed and swallowed, and the interrupt flag is not restored.
     */
    public final void sleepMillis(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 有内容时播报，bulk to speak content
     *
     * @param text     播报的内容 content to speak
     * @param needSpeak 是否需要播音 need speak
     * @param showTime 显示时间时间 text show time
     */
    public void speakAndShow(String text, boolean needSpeak, long showTime, int repeat) {
        AppLog.debug("MiXiaoAISpeech", " speakAndShow  all param ---> text =" + text + " ;needSpeak = " + needSpeak + " ;showTime " + showTime + " ;repeat " + repeat);

        SpeakData speakData = new SpeakData();
        speakData.setText(text);
        speakData.setNeedSpeak(needSpeak);
        speakData.setShowTime(showTime);
        speakData.setRepeat(repeat);

        Bundle arg = new Bundle();
        arg.putSerializable(bundleKey, speakData);

        // When needSpeak is false nothing is posted, so the request never reaches the handler.
        if (needSpeak) {
            sendMessageWithBundle(Msg_StartSpeech, arg);
        }
    }

    /**
     * The wake-up loop notices a change within about one 30 ms poll, or after finishing its
     * current frame.
     */
    public void setWakeUpEnabled(boolean enabled) {
        wakeUpEnabled = enabled;
    }

    /**
     * Each call replaces the file with only the latest entry. Blank input leaves the existing file
     * untouched.
     */
    public final void saveAnswerToFile(String conn) {
        if (StringUtils.isBlank(conn)) {
            return;
        }

        String sdcard = Environment.getExternalStorageDirectory().getPath();
        File file = new File(sdcard + "/xiaoaiAnswer.json");
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try (FileOutputStream fw = new FileOutputStream(file)) {
            fw.write(conn.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Set while the text being played matches a configured wake reply. The TTS callbacks use it to
     * skip repeats and to reset wake mode on finish.
     */
    public boolean wakeUpSpeakState = false;//用于保存是否是唤醒词
}
