/*
 * Maps light-related voice keys to a single callback call. The intention, open-platform and
 * raw-key handlers all pass the key to doCstAction. doCstAction ignores empty keys, gets the
 * BrainCallback from XiaoAiManager.onIdle().onLegacyStop() and forwards any listed key unchanged
 * to onPrompt. registerActions pairs each key with a Chinese display text. The set of keys depends
 * on isKtvDevice(): KTV devices get the switch, restore and off keys, and other devices get
 * Light_Auto instead.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import app.brain.dispatch.ActionHandler;
import voice.assistant.XiaoAiManager;
import app.util2.AppLog;

public class LightAction extends ActionHandler {
    @Override
    public String getTag() {
        return "LightAction";
    }

    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType response) {
        // The intention and the response are not used. Only the key decides what happens.
        AppLog.info(getTag(), "doAction: intention action: " + key);
        doCstAction(key);
    }

    @Override
    public void handleOpenPlatform(String key, OpenPlatformIntention intention, MiBrainMediaJsonType response) {
        AppLog.info(getTag(), "doAction: OpenPlatformIntention action: " + key);
        doCstAction(key);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType response) {
        // Unlike the other two entry points, this one logs nothing before forwarding.
        doCstAction(key);
    }

    @Override
    public void registerActions() {
        putTextType("lightone", "灯光柔和");
        putTextType("lighttwo", "灯光抒情");
        putTextType("lightthree", "灯光摇滚");
        putTextType("lightfour", "灯光明亮");

        // Both the underscored and the run-together spellings are registered with the same texts,
        // so either key form leads to the same prompt.
        putTextType("Light_Sad", "灯光伤感");
        putTextType("Light_Beautiful", "灯光唯美");
        putTextType("Light_Hazy", "灯光朦胧");
        putTextType("Light_Shake", "灯光慢摇");

        putTextType("LightSad", "灯光伤感");
        putTextType("LightBeautiful", "灯光唯美");
        putTextType("LightHazy", "灯光朦胧");
        putTextType("LightShake", "灯光慢摇");

        putTextType("turnOn", "开启灯光");
        putTextType("turnOff", "关闭灯光");

        if (isKtvDevice()) {
            putTextType("lightchange", "灯光切换");
            putTextType("lightback", "灯光恢复默认");
            putTextType("lightdown", "关灯");
            putTextType("goback", "灯光恢复默认");
        } else {
            putTextType("Light_Auto", "灯光智能");
        }
    }

    public final void doCstAction(String action) {
        // The empty-key check runs before the callback lookup, so an empty key returns without
        // touching XiaoAiManager.
        if (isKeyEmpty(action)) {
            return;
        }
        XiaoAiManager.BrainCallback iClient4App = XiaoAiManager.onIdle().onLegacyStop();
        if (iClient4App == null) {
            AppLog.warn(getTag(), "doAction: iClient4App == null");
            return;
        }
        // The switch accepts the keys from both device branches. A KTV-only key such as
        // lightchange therefore still reaches onPrompt on a non-KTV device if it arrives here.
        // Unknown keys are only logged.
        switch (action) {
            case "lightone":
            case "lighttwo":
            case "lightthree":
            case "lightfour":
            case "Light_Sad":
            case "Light_Beautiful":
            case "Light_Hazy":
            case "Light_Shake":
            case "LightSad":
            case "LightBeautiful":
            case "LightHazy":
            case "LightShake":
            case "turnOn":
            case "turnOff":
            case "lightback":
            case "lightdown":
            case "lightchange":
            case "goback":
            case "Light_Auto":
                iClient4App.onPrompt(action);
                break;
            default:
                AppLog.info(getTag(), "doAction: wrong action: " + action);
        }
    }

}
