/*
 * Handles the birthday, proposal and party mode switches. All three entry points pass the key to
 * doBirthdayAction, which skips empty keys and gets the BrainCallback. It forwards any of the
 * three registered keys to onShow and only logs other keys.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import app.brain.dispatch.ActionHandler;
import voice.assistant.XiaoAiManager;
import app.util2.AppLog;

/**
 * 模式有关的动作空间，例如 birthday marry party
 *
 */
public class PatternModeAction extends ActionHandler {

    @Override
    public void handleIntention(String action, Intention intention, MiBrainMediaJsonType response) {
        // The intention and response arguments are not used. Only the key matters.
        doBirthdayAction(action);
    }

    @Override
    public void handleOpenPlatform(String key, OpenPlatformIntention intention, MiBrainMediaJsonType response) {
        doBirthdayAction(key);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType response) {
        doBirthdayAction(key);
    }

    @Override
    public String getTag() {
        return "PatternModeAction";
    }

    @Override
    public void registerActions() {
        putTextType("birthdaypattern", "切换到生日模式");
        putTextType("marrypattern", "切换到求婚模式");
        putTextType("partypattern", "切换到派对模式");
    }

    public final void doBirthdayAction(String action) {
        if (isKeyEmpty(action)) {
            return;
        }
        // If the callback is missing, a warning is logged and the key is dropped, so no mode
        // change is shown.
        XiaoAiManager.BrainCallback iClient4App = XiaoAiManager.onIdle().onLegacyStop();
        if (iClient4App == null) {
            AppLog.warn(getTag(), "doAction: iClient4App == null");
            return;
        }

        // All three pattern keys take the same path, so partypattern and marrypattern reach onShow
        // just like birthdaypattern.
        switch (action) {
            case "birthdaypattern":
            case "partypattern":
            case "marrypattern":
                iClient4App.onShow(action);
                break;
            default:
                AppLog.info(getTag(), "doAction: wrong action: " + action);
        }
    }
}
