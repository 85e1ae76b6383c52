/*
 * Routes the "whereisme" command to one shared handler, whether it arrives as an intention, an
 * open-platform intention or a key; that handler hides the assistant client returned by
 * XiaoAiManager's onLegacyStop(). registerActions maps the key to a silent type that uses the
 * dispatcher's fallback text.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import voice.assistant.XiaoAiManager;
import app.util2.AppLog;
import app.brain.dispatch.ActionHandler;
import app.brain.dispatch.IntentionDispatcher;

public class WhereIsMeAction extends ActionHandler {

    @Override
    public void handleIntention(String action, Intention intention, MiBrainMediaJsonType resType) {
        doAction(action);
    }

    @Override
    public void handleOpenPlatform(String action, OpenPlatformIntention intention, MiBrainMediaJsonType resType) {
        doAction(action);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType resType) {
        doAction(key);
    }

    @Override
    public void registerActions() {
        putSilentType("whereisme", IntentionDispatcher.fallbackText);
    }

    public final void doAction(String action) {
        // The missing-client check runs before the key check, so an absent client is logged even
        // for an empty key.
        if (null == XiaoAiManager.getInstance().onLegacyStop()) {
            AppLog.debug("WhereIsMeAction", "doAction: iClient4App == null");
            return;
        }
        if (isKeyEmpty(action)) {
            return;
        }
        // Any action other than "whereisme" falls through the switch and has no effect.
        switch (action) {
            case "whereisme":
                XiaoAiManager.getInstance().onLegacyStop().onHide();
                break;
        }
    }

    @Override
    public String getTag() {
        return "WhereIsMeAction";
    }

}
