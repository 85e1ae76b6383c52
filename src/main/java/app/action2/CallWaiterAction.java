/*
 * Routes every entry point (intention, open platform and key) into handleCallWaiter. That method
 * turns callwaiter into isBusy(true) and cancelCallWaiter into isBusy(false) on the XiaoAiManager
 * listener. Any other non-empty key is logged as an error and ignored.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import voice.assistant.XiaoAiManager;
import app.brain.dispatch.ActionHandler;
import app.util2.AppLog;

/**
 * 小爱呼叫服务员
 */
public class CallWaiterAction extends ActionHandler {
    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {
        handleCallWaiter(keyAction);
    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        handleCallWaiter(openPlatform);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {
        handleCallWaiter(key);
    }

    @Override
    public void registerActions() {
        //开启语音叫服务
        putDisplayType("callwaiter", "为您呼叫服务生");
        //关闭语音叫服务
        putDisplayType("cancelCallWaiter", "为您取消呼叫");
    }

    public final void handleCallWaiter(String openPlatform) {
        // The empty-key check is done here once, so all three entry points share it without
        // repeating it.
        if (isKeyEmpty(openPlatform)) {
            return;
        }

        switch (openPlatform) {
            case "callwaiter":
                XiaoAiManager.getInstance().getListener().isBusy(true);
                break;
            case "cancelCallWaiter":
                XiaoAiManager.getInstance().getListener().isBusy(false);
                break;
            default:
                AppLog.error("CallWaiterAction", "doAction: wrong action: " + openPlatform);
                break;
        }
    }

    @Override
    public String getTag() {
        return "CallWaiterAction";
    }
}
