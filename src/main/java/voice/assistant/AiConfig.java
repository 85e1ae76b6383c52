/*
 * Holds the voice assistant's settings and its latest texts in one object that XiaoAiManager reads
 * and updates. getInstance creates the object lazily with double-checked locking, which relies on
 * the volatile instance field. All fields are public and unsynchronized, and the accessors add no
 * guarding. The public constructor also lets callers build separate instances, such as one passed
 * to XiaoAiManager.setConfig.
 */
package voice.assistant;

public class AiConfig {
    /**
     * Volatile so that a thread which sees it non-null also sees a fully constructed object.
     */
    public static volatile AiConfig instance;
    public boolean autoStart;
    public String appKey;
    public boolean debugMode;
    public String deviceCode;
    public boolean envFlag;
    public float wakeThreshold;
    public boolean logEnabled;
    public boolean micWakeUp;
    public String lastReply;
    public String lastText;
    public boolean speakEnabled;
    public String token;
    public String userText;
    public boolean wakeUpEnabled;
    public int volumeLevel;

    /**
     * Defaults: wake-up and speaking are on, the threshold is 0.55, every other flag is off, the
     * texts are empty, and the key and token are null.
     */
    public AiConfig() {
        wakeUpEnabled = true;
        debugMode = false;
        micWakeUp = false;
        wakeThreshold = 0.55f;
        speakEnabled = true;
        envFlag = false;
        logEnabled = false;
        autoStart = false;
        deviceCode = "00000";
        volumeLevel = 0;
        userText = "";
        lastText = "";
        lastReply = "";
        appKey = null;
        token = null;
    }

    public static AiConfig getInstance() {
        // The outer check skips locking once the object exists; the inner check, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AiConfig.class) {
                if (instance == null) {
                    instance = new AiConfig();
                }
            }
        }
        return instance;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getVolumeLevel() {
        return volumeLevel;
    }

    public String getToken() {
        return token;
    }

    public float getWakeThreshold() {
        return wakeThreshold;
    }

    public boolean isMicWakeUp() {
        return micWakeUp;
    }

    public boolean isWakeUpEnabled() {
        return wakeUpEnabled;
    }

    public boolean isSpeakEnabled() {
        return speakEnabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isEnvFlag() {
        return envFlag;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public void setLastReply(String text) {
        lastReply = text;
    }

    public void setLastText(String text) {
        lastText = text;
    }

    public void setMicWakeUp(boolean isEnable) {
        micWakeUp = isEnable;
    }

    public void setUserText(String text) {
        userText = text;
    }

    public void setAppKey(String key) {
        appKey = key;
    }

    public void setWakeUpEnabled(boolean status) {
        wakeUpEnabled = status;
    }

    public void setDebugMode(boolean b) {
        debugMode = b;
    }

    public void setEnvFlag(boolean flag) {
        envFlag = flag;
    }

    public void setToken(String t) {
        token = t;
    }

    /**
     * XiaoAiManager.notifyVolume also stores its volume value through this setter.
     */
    public void setWakeThreshold(float level) {
        wakeThreshold = level;
    }

    public void setAutoStart(boolean start) {
        autoStart = start;
    }
}
