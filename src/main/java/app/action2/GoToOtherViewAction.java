/*
 * Turns the gotobroadcast key into a call to onWakeUp on the XiaoAiManager listener. Intentions,
 * open-platform requests and plain keys all go through goToBroadcast, which drops empty keys and
 * any other key.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import voice.assistant.XiaoAiManager;
import app.brain.dispatch.ActionHandler;

public class GoToOtherViewAction extends ActionHandler {

    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {
        goToBroadcast(keyAction);

    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        goToBroadcast(openPlatform);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {
        goToBroadcast(key);
    }

    @Override
    public void registerActions() {
        // Gives putDisplayType the one key that goToBroadcast acts on, with its reply text.
        putDisplayType("gotobroadcast", "为您跳转转播界面");
    }

    public final void goToBroadcast(String action) {
        if (isKeyEmpty(action)) {
            return;
        }
        switch (action) {
            case "gotobroadcast":
                XiaoAiManager.getInstance().getListener().onWakeUp();
                break;
        }
    }

    @Override
    public String getTag() {
        return "GoToOtherViewAction";
    }
}
