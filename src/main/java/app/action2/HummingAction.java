/*
 * Turns the HummingSong key into a call to onLegacyStop on the XiaoAiManager listener. Intentions
 * and open-platform requests check for an empty key and log it before calling playHumming; plain
 * keys go straight to playHumming.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import voice.assistant.XiaoAiManager;
import app.brain.dispatch.ActionHandler;
import app.util2.AppLog;

public class HummingAction extends ActionHandler {

    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {
        if (isKeyEmpty(keyAction)) {
            return;
        }
        AppLog.i("HummingAction", "key " + keyAction);
        playHumming(keyAction);
    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        if (isKeyEmpty(openPlatform)) {
            return;
        }
        AppLog.i("HummingAction", "key " + openPlatform);
        playHumming(openPlatform);
    }

    /**
     * Unlike the other two entry points, this one passes the key on without an isKeyEmpty check.
     */
    @Override
    public void handleKey(String action, MiBrainMediaJsonType mediaJsonType) {
        AppLog.i("HummingAction", "keyAction " + action);


        playHumming(action);
    }

    @Override
    public void registerActions() {
        // HummingSong is the one key playHumming acts on, registered here with its reply text.
        putDisplayType("HummingSong", "我在听");
    }


    /**
     * action must not be null, since a switch on a null String throws NullPointerException; keys
     * other than HummingSong are ignored.
     */
    public final void playHumming(String action) {
        switch (action) {
            case "HummingSong":
                XiaoAiManager.getInstance().getListener().onLegacyStop();
                break;
        }
    }

    @Override
    public String getTag() {
        return "HummingAction";
    }
}
