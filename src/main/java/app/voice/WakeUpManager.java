package app.voice;

import android.content.Context;

import voice.assistant.XiaoAiManager;

/**
 * XiaoAiManager's handle on the speech engine: init creates the XiaoAiSpeechController (engine,
 * token and wake-up thread); the other calls are passed on to it once it exists.
 */
public class WakeUpManager {
    public final XiaoAiManager.WakeUpListener listener;
    public XiaoAiSpeechController controller;

    public WakeUpManager(XiaoAiManager.WakeUpListener listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        controller = new XiaoAiSpeechController(context, listener);
    }

    public void setEnableWakeUp(boolean enabled) {
        if (controller != null) {
            controller.setWakeUpEnabled(enabled);
        }
    }

    public void updateAuth(String text, boolean speak, long showTime, int repeat) {
        if (controller != null) {
            controller.speakAndShow(text, speak, showTime, repeat);
        }
    }

    public void startSpeech(int type) {
        if (controller != null) {
            controller.startSpeech(type);
        }
    }

    public void stopSpeech() {
        if (controller != null) {
            controller.stopSpeech();
        }
    }

    public void setSpeechMode(int volume) {
        if (controller != null) {
            controller.setXiaoAiSpeakVol(volume);
        }
    }

    /**
     * Whether the audio heard before each wake-up is saved to a file.
     */
    public void toggleRecording(boolean recording) {
        XiaoAiManager.getInstance().getConfig().logEnabled = recording;
    }
}
