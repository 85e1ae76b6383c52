/*
 * Coordinates wake-up and speech handling by delegating to a WakeUpManager and keeping shared
 * settings in AiConfig. init reads an optional JSON file from external storage to set the
 * environment and mic wake-up flags, then builds the WakeUpManager with the caller's listener.
 * Methods that drive the manager skip the call while it is still null, some of them with a
 * warning. Most actions are gated on AiConfig's wake-up flag, which onStart sets and onDestroy
 * clears, together with the manager's own switch. Volume values go into the config and on to the
 * ObserverRegistry.
 */
package voice.assistant;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.util2.AppLog;
import app.util2.FileUtil2;
import app.voice.ObserverRegistry;
import app.voice.WakeUpManager;
import app.voice.state.AssistantStateMachine;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoAiManager {
    public static String[] wakeUpTexts = {"\u6211\u5728", "\u5728\u5462"};
    /**
     * Built during class initialization. Static initializers run in textual order, so this
     * constructor runs before the static block below loads the native libraries.
     */
    public static final XiaoAiManager instance = new XiaoAiManager();
    /**
     * Set to true only by onHide; once it is true, init returns before creating a manager.
     */
    public volatile boolean inited;
    public BrainCallback callback;
    public AiConfig config;
    public WakeUpManager brainManager;
    public final ObserverRegistry observers;
    public String tag;

    static {
        // Loads the shared C++ runtime first. A library that cannot be loaded throws
        // UnsatisfiedLinkError and fails class initialization.
        System.loadLibrary("c++_shared");
        System.loadLibrary("rice");
        System.loadLibrary("thunderAIjni_v7");
    }

    public XiaoAiManager() {
        tag = "MiBrainPlugin";
        inited = false;
        observers = new ObserverRegistry();
        // Takes the shared AiConfig; setConfig can replace it later.
        if (config == null) {
            config = AiConfig.getInstance();
        }
    }

    /**
     * Returns the same singleton as getInstance.
     */
    public static XiaoAiManager onIdle() {
        return instance;
    }

    public static XiaoAiManager getInstance() {
        return instance;
    }

    public void onStart() {
        AppLog.info(tag, " set enableXiaoAiWakeup ");
        config.setWakeUpEnabled(true);
        if (brainManager != null) {
            brainManager.setEnableWakeUp(true);
        }
    }

    public BrainCallback onLegacyStop() {
        return callback;
    }

    public BrainCallback getListener() {
        return callback;
    }

    public AiConfig getConfig() {
        return config;
    }

    public double toPercent(int i) {
        // A cubic in i, clamped to the range 0 to 100. For example, i = 10 gives about 13.41, i =
        // 0 gives -0.80 clamped to 0, and i = 100 gives about 104.11 clamped to 100.
        double d = (Math.pow(i, 3.0d) * -6.9212121E-5d) + (Math.pow(i, 2.0d) * 0.003480902d) + (i * 1.39316779d) - 0.8021403d;
        if (d <= 0.0d) {
            d = 0.0d;
        }
        return d > 100.0d ? 100.0d : d;
    }

    public void init(Context context, WakeUpListener wakeUpListener, boolean isEnableWakeUp) {
        int flag = 0;
        // Keeps the application context, so the manager receives a context that is not tied to the
        // caller's lifetime.
        context = context.getApplicationContext();
        // The argument sets mic wake-up first; a config file that exists overrides it below.
        config.setMicWakeUp(isEnableWakeUp);
        if (Environment.getExternalStorageState().equals("mounted")) {
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/xiaoai" + "/cfg.json";
            File file = new File(filePath);
            int envFlag = 0;
            // When storage is mounted but the file is absent, envFlag keeps its previous value and
            // micWakeUp keeps the argument.
            if (file.exists()) {
                String cfgStr = FileUtil2.readFile(file);

                if (!TextUtils.isEmpty(cfgStr)) {
                    try {
                        JSONObject cfgJson = new JSONObject(cfgStr);
                        // optInt yields 0 for a missing key, and only the value 1 turns a flag on.
                        // Malformed JSON is printed and leaves both values at 0, so both flags end
                        // up false.
                        envFlag = cfgJson.optInt("env");
                        flag = cfgJson.optInt("debug");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (envFlag == 1) {
                    config.setEnvFlag(true);
                } else {
                    config.setEnvFlag(false);
                }
                if (flag == 1) {
                    config.setMicWakeUp(true);
                } else {
                    config.setMicWakeUp(false);
                }
            }
        } else {
            config.setEnvFlag(false);
            AppLog.warn(tag, " xiaoai init, but sdcard unmount !!! ");
        }
        // The file is reapplied on every call because it is read before this check. Since only
        // onHide sets inited, each call until then builds a new WakeUpManager.
        if (inited) {
            AppLog.debug(tag, "init: has been inited, return");
            return;
        }
        config.setWakeUpEnabled(true);
        brainManager = new WakeUpManager(wakeUpListener);
        brainManager.init(context);
    }

    public boolean isInited() {
        return inited;
    }

    public void manualWakeUp() {
        AppLog.info(tag, " miAiManualWakeUp ");
        dispatchWakeUp(2);

    }

    /**
     * Type 2 comes from manualWakeUp and type 1 from onRelease; the type is passed through to the
     * state machine unchanged.
     */
    public final void dispatchWakeUp(int type) {
        if (config.isWakeUpEnabled()) {
            AssistantStateMachine.getInstance().wakeUp(type);
        } else {
            AppLog.warn(tag, " Current is not enable !!!!!");
            // The exception is thrown and caught only to print a stack trace that shows which
            // caller reached the disabled state.
            try {
                throw new Exception("Current is not enable !!!!!");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns true whether or not the text reached the manager.
     */
    public boolean showText(String text, boolean speak, long delay, int waitTime) {
        AppLog.info(tag, " text =" + text + "; needSpeak =" + speak + "; showTime =" + delay + "; repeat =" + waitTime);
        if (config.isWakeUpEnabled()) {
            if (brainManager != null) {
                brainManager.updateAuth(text, speak, delay, waitTime);
            }
        } else {
            AppLog.warn(tag, " Current is not enable !!!!!");
            try {
                throw new Exception("Current is not enable !!!!!");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }

    public void setWakeMode(int type) {
        // The null check comes before the enable check, so an uninitialized manager is reported
        // first.
        if (brainManager == null) {
            AppLog.warn(tag, " brainManager is null , please Init at first");
            return;
        }
        if (config.isWakeUpEnabled()) {
            brainManager.startSpeech(type);
        } else {
            AppLog.warn(tag, " Current is not enable !!!!!");
            try {
                throw new Exception("Current is not enable !!!!!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void cancelWakeUp() {
        if (brainManager == null) {
            AppLog.warn(tag, " brainManager is null , please Init at first");
            return;
        }
        if (config.isWakeUpEnabled()) {
            brainManager.stopSpeech();
        } else {
            AppLog.warn(tag, " Current is not enable !!!!!");
            try {
                throw new Exception("Current is not enable !!!!!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the speech calls, this one is not gated on the wake-up flag.
     */
    public void notifyBrain(int type) {
        if (brainManager != null) {
            brainManager.setSpeechMode(type);
        }
    }

    public void onRelease() {
        AppLog.info(tag, " miAiWakeUpByMic ");
        dispatchWakeUp(1);
    }

    public void notifyVolume(float vol) {
        // Stores the value as the wake threshold before passing it to the registry.
        config.setWakeThreshold(vol);
        if (observers!= null) {
            observers.notifyVolumeChanged(vol);
        }
    }

    /**
     * Null listeners and ones already registered are ignored, so a listener is added at most once.
     */
    public void addObserver(VolumeListener volumeListener) {
        if (volumeListener == null) {
            return;
        }
        if (observers.hasObserver(volumeListener)) {
            return;
        }
        observers.registerObserver(volumeListener);
    }

    /**
     * Once this runs, later init calls still read the config file but return before creating a
     * manager.
     */
    public void onHide() {
        inited = true;
    }

    public void setCallback(BrainCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the config for this manager only; AiConfig.getInstance keeps returning the
     * singleton.
     */
    public void setConfig(AiConfig aiConfig) {
        config = aiConfig;
    }

    /**
     * Forwards the flag to the manager's toggleRecording; AiConfig.speakEnabled is not changed.
     */
    public void setSpeakEnabled(boolean recording) {
        if (brainManager != null) {
            brainManager.toggleRecording(recording);
        }
    }

    public void onDestroy() {
        AppLog.info(tag, " set unEnableXiaoAiWakeup ");
        config.setWakeUpEnabled(false);
        if (brainManager != null) {
            brainManager.setEnableWakeUp(false);
        }
    }



    /**
     * Callback set through setCallback and returned by getListener and onLegacyStop; nothing in
     * this class invokes it.
     */
    public interface BrainCallback {
        void onAction(String action, String param, String extra);

        void onCancel();

        void onCommand(String command, String param, String extra);

        void onError2();

        void onEvent(String event, int code);

        void onFinish();

        void onHide();

        void onIdle();

        void onInfo(String info);

        void onMessage(String prompt);

        void onMicChanged(boolean enabled);

        int onPause();

        void onPayload(String key, String value);

        void onProgress(int progress);

        void onPrompt(String prompt);

        void onReady();

        void onRecordStart();

        void onRelease();

        void onReply(String prompt);

        void onReset();

        void onResultReceived(String audio, int bytes);

        void onRestart();

        void onResume();

        void onShow(String prompt);

        void onSleep();

        void onSpeak(String tts, boolean flush);

        void onStart();

        void onStateChanged(int state);

        void onTaskStart();

        void onTextReceived(String text);

        void onTimeout(String text, long duration);

        void onWakeUp();

        @Deprecated
        void onLegacyStop();

        void onMuteChanged(boolean muted);

        int setVolume(int volume);

        boolean isBusy(boolean running);

        boolean isActive();

        int getStatusCode();

        int getErrorCode();

        int getMode();

        int getLevel();

        int getVersionCode();

        void onDestroy();
    }

    /**
     * Listener type that addObserver accepts for volume notifications.
     */
    public interface VolumeListener {
        void onVolumeChanged(float volume);
    }

    /**
     * Passed to the WakeUpManager that init builds.
     */
    public interface WakeUpListener {
        void onDone();

        void onWakeUp(int type, String content);
    }
}
