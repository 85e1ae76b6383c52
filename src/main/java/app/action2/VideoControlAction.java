/*
 * Maps playback and karaoke control keys onto BrainCallback methods. Every entry point routes
 * through dispatchVideo except set_volume on the intention path. That path parses a percentage
 * from intention.intention.volume, passes the integer to setVolume and appends it to
 * response.displayText. dispatchVideo gets the callback once and calls exactly one method per key,
 * with synonyms such as pause and stop sharing a call. registerActions marks set_volume and the
 * tone, microphone and background volume keys as silent types and the rest as text types.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import app.brain.dispatch.ActionHandler;
import voice.assistant.XiaoAiManager;
import app.util2.AppLog;

/**
 * 和视频相关的动作
 */
public class VideoControlAction extends ActionHandler {
    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType response) {
        if (isKeyEmpty(key)) {
            return;
        }
        if (key.equals("set_volume")) {
            // The percent sign is stripped before parsing, e.g. "30%" becomes 30. Text that is
            // still not an integer makes parseInt throw NumberFormatException to the caller.
            String volume = intention.intention.volume.replace("%", "");
            AppLog.info(getTag(), "doOnAction SetVolume " + volume);
            int volumeValue = Integer.parseInt(volume);
            if (XiaoAiManager.onIdle().onLegacyStop() != null) {
                // Both branches of the conditional make the same call, so setVolume runs whatever
                // the response is.
                int result = response != null ? XiaoAiManager.onIdle().onLegacyStop().setVolume(volumeValue) :
                        XiaoAiManager.onIdle().onLegacyStop().setVolume(volumeValue);
                // Appends the number to whatever displayText already holds, e.g. a displayText of
                // 为您设置音量为 becomes 为您设置音量为30.
                response.displayText = response.displayText + volumeValue;
                AppLog.info(getTag(), "doAction: set volume: " + result);
            }
        } else {
            dispatchVideo(key, response);
        }
    }

    @Override
    public void handleOpenPlatform(String key, OpenPlatformIntention intention, MiBrainMediaJsonType response) {
        if (isKeyEmpty(key)) {
            return;
        }
        dispatchVideo(key, response);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType response) {
        // Raw keys skip the empty-key check that the other two entry points perform.
        dispatchVideo(key, response);
    }

    @Override
    public void registerActions() {
        // 视频播放
        putSilentType("set_volume", "为您设置音量为");
        putTextType("next", "播放下一首");
        putTextType("pause", "暂停");
        putTextType("stop", "暂停");
        putTextType("play", "播放");
        putTextType("start", "播放");
        putTextType("quiet", "静音");
        putTextType("repeat", "重唱");
        putTextType("doublesong", "重唱");

        putTextType("originalsong", "原唱");
        putTextType("accompaniment", "伴唱");
        putTextType("recovery", "声音还原");

        // Each up and down pair shares one prefix text, while dispatchVideo sends the two keys to
        // different callback methods.
        putSilentType("toneup", "音调:");
        putSilentType("tonedown", "音调:");

        putSilentType("microphoneup", "麦克风音量:");
        putSilentType("microphonedown", "麦克风音量:");

        putSilentType("down_volume", "背景音量:");
        putSilentType("backgrounddown", "背景音量:");

        putSilentType("up_volume", "背景音量:");
        putSilentType("backgroundup", "背景音量:");

    }

    public final void dispatchVideo(String action, MiBrainMediaJsonType response) {
        XiaoAiManager.BrainCallback iClient4App = XiaoAiManager.onIdle().onLegacyStop();
        if (iClient4App == null) {
            AppLog.warn(getTag(), "doAction: iClient4App == null");
            return;
        }
        // Keys that share a case, such as repeat and doublesong or up_volume and backgroundup,
        // trigger the same callback call. Unknown keys are logged as warnings.
        switch (action) {
            case "pause":
            case "stop":
                iClient4App.onReset();
                break;
            case "start":
            case "play":
                iClient4App.onStart();
                break;

            case "originalsong":
                iClient4App.onResume();
                break;
            case "quiet":
                iClient4App.onSleep();
                break;

            case "next":
                iClient4App.onReady();
                break;
            case "repeat":
            case "doublesong":
                iClient4App.onRelease();
                break;
            case "accompaniment":
                iClient4App.onDestroy();
                break;
            case "recovery":
                iClient4App.onCancel();
                break;

            // The getter-named callback methods are called here only for their effect, and their
            // results are discarded.
            case "toneup":
                iClient4App.getLevel();
                break;
            case "tonedown":
                iClient4App.onPause();
                break;

            case "microphonedown":
                iClient4App.getMode();
                break;
            case "microphoneup":
                iClient4App.getVersionCode();
                break;

            case "up_volume":
            case "backgroundup":
                iClient4App.getStatusCode();
                break;
            case "down_volume":
            case "backgrounddown":
                iClient4App.getErrorCode();
                break;

            default:
                AppLog.warn(getTag(), "doAction: key: " + action);
        }
    }

    @Override
    public String getTag() {
        return "VideoControlAction";
    }
}
