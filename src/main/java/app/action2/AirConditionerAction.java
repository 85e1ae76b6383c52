/*
 * Maps four air-conditioner keys to onMicChanged on the XiaoAiManager listener: two spellings for
 * on, which pass true, and two for off, which pass false. Open-platform keys and plain keys both
 * reach controlAirConditioner after an isKeyEmpty check, while intentions do nothing.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import voice.assistant.XiaoAiManager;
import app.brain.dispatch.ActionHandler;
import app.util2.AppLog;

public class AirConditionerAction extends ActionHandler {


    /**
     * Intentions are ignored by this handler.
     */
    @Override
    public void handleIntention(String keyAction, Intention intention, MiBrainMediaJsonType mediaJsonType) {

    }

    @Override
    public void handleOpenPlatform(String openPlatform, OpenPlatformIntention intention, MiBrainMediaJsonType mediaJsonType) {
        if (isKeyEmpty(openPlatform)) {
            return;
        }
        controlAirConditioner(openPlatform);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType mediaJsonType) {
        if (isKeyEmpty(key)) {
            return;
        }
        controlAirConditioner(key);
    }


    @Override
    public void registerActions() {
        //空调开启
        putTextType("open_airconditioning", "空调开启");
        //空调关闭
        putTextType("CloseAirconditioning", "空调关闭");
        //空调开启
        putTextType("AirConditionerOpen", "空调开启");
        //空调关闭
        putTextType("AirConditionerClose", "空调关闭");


    }

    /**
     * keyAction must not be null, since a switch on a null String throws NullPointerException;
     * both callers return first when isKeyEmpty reports true. Keys outside the four cases fall
     * through the switch with no call.
     */
    public final void controlAirConditioner(String keyAction) {

        switch (keyAction) {
            //开启空调
            case "open_airconditioning":
            case "AirConditionerOpen":
                AppLog.debug("AirConditionerAction", "AirConditionerAction  开启空调 ");
                XiaoAiManager.getInstance().getListener().onMicChanged(true);
                break;
            //关闭空调
            case "CloseAirconditioning":
            case "AirConditionerClose":
                AppLog.debug("AirConditionerAction", "AirConditionerAction  关闭空调 ");
                XiaoAiManager.getInstance().getListener().onMicChanged(false);
                break;


        }
    }

    @Override
    public String getTag() {
        return "AirConditionerAction";
    }
}
