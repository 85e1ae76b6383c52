/*
 * Forwards the four keys TVScreen_Open, TVScreen_Close, Score_Open and Score_Close unchanged to
 * onTextReceived on the XiaoAiManager listener, so the listener tells them apart by the key string
 * itself. All three entry points go through controlFunction, which drops empty keys and any key
 * outside the four.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import voice.assistant.XiaoAiManager;
import app.brain.dispatch.ActionHandler;
import app.util2.AppLog;

/**
 * 功能控制
 */
public class FunctionControlAction extends ActionHandler {

    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {
        controlFunction(keyAction);
    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        controlFunction(openPlatform);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {
        controlFunction(key);
    }

    @Override
    public void registerActions() {
        //关闭息屏
        putTextType("TVScreen_Open", "息屏功能关闭");
        //开启息屏
        putTextType("TVScreen_Close", "息屏功能开启");
        //开启打分
        putTextType("Score_Open", "开启打分");
        //关闭打分
        putTextType("Score_Close", "关闭打分");
    }

    public final void controlFunction(String openPlatform) {
        if (isKeyEmpty(openPlatform)) {
            return;
        }
        AppLog.debug("FunctionControlAction", "  doAction  OpenPlatformIntention key = " + openPlatform);
        // There is no default case: any other non-empty key is logged above and then dropped.
        switch (openPlatform) {
            case "TVScreen_Open":
            case "TVScreen_Close":
            case "Score_Open":
            case "Score_Close":
                XiaoAiManager.getInstance().getListener().onTextReceived(openPlatform);
                break;

        }
    }

    @Override
    public String getTag() {
        return "FunctionControlAction";
    }
}
