/*
 * Exposes the central-control features behind an ARouter service path, mostly by forwarding calls
 * to shared helper singletons. Raw codes go to ControlHelper, serial codes to OtherSerialControl,
 * and lighting scenes and tunes to CodeParamHelper. Call-for-service state comes from
 * FeedbackState, and air control goes to the BoRayControlAirConditioner singleton. Several methods
 * report user actions through ActionSourceHolder before changing lighting state.
 */
package com.pelmezo.biz_centerControl.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightInfo;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import core.modules.centercontrol.code.ControlCodes;
import app.light.bridge.SceneCodeSender;
import app.light.helper.CodeParamHelper;
import app.control.ControlHelper;
import app.control.InitSerialHelper;
import app.control.LightParamHelper;
import app.control.OtherSerialControl;
import app.action.ActionSourceHolder;
import app.feedback.help.FeedbackState;
import app.air.AirControlCallback;
import app.air.AirControlService;
import app.air.AirPanelListener;
import app.udp.proxy.ControlInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * ARouter finds this implementation by the path given here when ICenterControlService is
 * requested.
 */
@Route(path = "/biz_centerControl/service")
public class CenterControlServiceImpl implements ICenterControlService {


    @Override
    public void init(Context context) {

    }

    @Override
    public void sendControlCode(int code) {
        ControlHelper.getInstance().sendLightCode(code);
    }

    @Override
    public void sendJiuXiu() {
        ControlHelper.getInstance().sendLightCode(54);
    }

    @Override
    public void sendGoGOXiu() {
        ControlHelper.getInstance().sendLightCode(53);
    }

    @Override
    public void allLightOpen() {
        ControlHelper.getInstance().sendLightCode(69);
    }

    @Override
    public void allLightClose() {
        ControlHelper.getInstance().sendLightCode(70);
    }

    @Override
    public void allSmartLightOpen() {
        ControlHelper.getInstance().sendLightCode(71);
    }

    @Override
    public void allSmartClose() {
        ControlHelper.getInstance().sendLightCode(72);
    }

    /**
     * Initializes every serial port helper; code-sending methods here assume this has been done.
     */
    @Override
    public void initCenterControl() {
        InitSerialHelper.getInstance().initAllSerial();
    }

    @Override
    public void sendSerialCode(int code) {
        OtherSerialControl.getInstance().sendCode(code);
    }

    @Override
    public void airConditionerOpen() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.AIR_CONDITIONER_OPEN);
    }

    @Override
    public void airConditionerClose() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.AIR_CONDITIONER_CLOSE);
    }

    @Override
    public void airPurifierOpen() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.AIR_PURIFIER_OPEN);
    }

    @Override
    public void airPurifierClose() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.AIR_PURIFIER_CLOSE);
    }

    @Override
    public void sendDefaultCode() {
        CodeParamHelper.getInstance().resetSmartLight();
    }

    @Override
    public void getLightSize(int controlId) {
        CodeParamHelper.getInstance().getCodeCount(controlId);
    }

    @Override
    public void callService() {

    }

    @Override
    public void cancelCallService() {

    }

    @Override
    public String getCallingType() {
        return FeedbackState.getInstance().getNote();
    }

    @Override
    public boolean isCalling() {
        return FeedbackState.getInstance().isEnabled();
    }


    @Override
    public void saveAiLightState(boolean state) {

    }

    @Override
    public void initAileLight() {

    }

    @Override
    public void saveEightLightModel() {

    }

    @Override
    public void saveFourLightModel() {

    }

    @Override
    public void setAiLight(String style, String tune) {

    }

    @Override
    public void setLight(String collectionId) {

    }

    @Override
    public void setAiLightState() {

    }

    /**
     * The light model is inferred from how many scene items are loaded, so an empty or differently
     * sized list makes all three checks false.
     */
    @Override
    public boolean isEightLightModel() {
        return CodeParamHelper.getInstance().sceneItems.size() == 8;
    }

    @Override
    public boolean isFourLightModel() {
        return CodeParamHelper.getInstance().sceneItems.size() == 4;
    }

    @Override
    public boolean isSixLightModel() {
        return CodeParamHelper.getInstance().sceneItems.size() == 6;
    }

    @Override
    public void doChangeSmartButtonStatus(boolean status) {
        CodeParamHelper.getInstance().setSmartButtonStatus(status);
    }

    @Override
    public void initDspDevice() {

    }

    @Override
    public AirControlService getAriControlService(int type) {
        // The type argument is ignored; every call returns the same air-conditioner singleton.
        return BoRayControlAirConditioner.getInstance();
    }

    @Override
    public AirControlCallback getProxyAriControlService() {
        // Wraps the singleton in a dynamic proxy so that calls on the AirControlCallback interface
        // go through ControlInvocationHandler, which receives the air service to act on.
        ControlInvocationHandler controlInvocationHandler = new ControlInvocationHandler(getAriControlService(1));
        return (AirControlCallback) Proxy.newProxyInstance(CenterControlServiceImpl.class.getClassLoader(), new Class[]{AirControlCallback.class}, controlInvocationHandler);
    }

    @Override
    public boolean isAiLightOpen() {
        return CodeParamHelper.getInstance().isResumeEnabled();
    }

    @Override
    public int getLastLightCode() {
        return CodeParamHelper.getInstance().getNextIndex();
    }

    @Override
    public void doCutWithSendCode(int code) {
        CodeParamHelper.getInstance().sendLightCode(code);
    }

    @Override
    public void doLongClickByLight(int index) {
        CodeParamHelper.getInstance().sendLightCodeByIndex(index);
    }

    @Override
    public void doClickByLight(int code) {
        CodeParamHelper.getInstance().sendTuneCode(code);
    }

    @Override
    public void setSmartLightEnabled(boolean enabled) {
        // Enabling first reports a light change of 0 to the action operator; disabling only clears
        // the resume flag.
        if (enabled) {
            ActionSourceHolder.getInstance().getActionOperate().changeLight(0);
        }
        CodeParamHelper.getInstance().setResumeEnabled(enabled);
    }

    @Override
    public void doSelectClickByTune(int index) {
        // The action operator gets the tune index shifted by 9, for example index 2 becomes 11,
        // while CodeParamHelper receives the unshifted index.
        ActionSourceHolder.getInstance().getActionOperate().changeSoundEffect(index + 9);
        CodeParamHelper.getInstance().selectTune(index);
    }

    @Override
    public void doLongSelectClickByTune(int index) {
        CodeParamHelper.getInstance().longSelectTune(index);
    }

    @Override
    public void isResumeSmartLight() {
        CodeParamHelper.getInstance().isSmartLightOn();
    }

    @Override
    public void sendSmartLightByCode(int code) {
        // Converts a 1-based code to a 0-based index; 0 is left at 0, so codes 0 and 1 both select
        // the first item, and a negative code is then rejected by the bounds check.
        if (code > 0) {
            code = code - 1;
        }
        CodeParamHelper codeParamHelper = CodeParamHelper.getInstance();
        if (codeParamHelper.getLightItemCount() > code && code >= 0) {
            LightItemInfo lightItemInfo = codeParamHelper.effectItems.get(code);
            int lightNum = lightItemInfo.comCode;
            // The effect is re-sent only when it differs from getNextIndex or when light updates
            // are suppressed. For example, code 3 reads item 2, whose comCode is sent unless it
            // equals getNextIndex and updates are not suppressed.
            if (lightNum != codeParamHelper.getNextIndex() || codeParamHelper.suppressLightUpdate) {
                codeParamHelper.setLightEffectDevice(lightNum, true);
            }
        }
    }

    @Override
    public void sendLightCode(int lightNum, boolean Switch) {
        CodeParamHelper.getInstance().setLightEffectDevice(lightNum, Switch);
    }

    @Override
    public AirPanelListener getHouseLight() {
        return new SceneCodeSender();
    }

    @Override
    public ArrayList<LightItemInfo> getLightInfo() {
        // Returns the helper's own list object, so changes made by a caller are seen by
        // CodeParamHelper too.
        return CodeParamHelper.getInstance().sceneItems;
    }

    @Override
    public ArrayList<String> getEffectName() {
        LightInfo lightInfo = LightParamHelper.getInstance().getLightInfo();
        // Returns null when no light info is loaded or it carries no tune list.
        if (null != lightInfo) {
            ArrayList<String> tune = lightInfo.result.tune;
            if (null != tune) {
                return tune;
            }
        }
        return null;
    }

    @Override
    public int currentTuneIndex() {
        return CodeParamHelper.getInstance().getTuneIndex();
    }

    @Override
    public int currentLightIndex() {
        return CodeParamHelper.getInstance().getCurrentIndex();
    }

    @Override
    public ArrayList<String> getCallAllType() {
        return FeedbackState.getInstance().getHelpItems();
    }

    @Override
    public boolean isPauseLight() {
        return CodeParamHelper.getInstance().suppressLightUpdate;
    }

    @Override
    public int getLightCodeByIndex(int index) {
        int code = 0;
        try {
            // Uses the same 1-based to 0-based shift as sendSmartLightByCode; an out-of-range
            // index throws inside the try, and the method then returns 0.
            if (index > 0) {
                index = index - 1;
            }
            LightItemInfo lightInfo = CodeParamHelper.getInstance().effectItems.get(index);
            code = lightInfo.comCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    @Override
    public void switchLight() {

    }

    @Override
    public void setHazyLight() {
        // Each preset light style below is a fixed argument to sendTuneCode, with the values 0 to
        // 7 spread across the eight methods.
        CodeParamHelper.getInstance().sendTuneCode(6);
    }

    @Override
    public void setBrightLight() {
        CodeParamHelper.getInstance().sendTuneCode(3);
    }

    @Override
    public void setArtisticLight() {
        CodeParamHelper.getInstance().sendTuneCode(5);
    }

    @Override
    public void setSadLight() {
        CodeParamHelper.getInstance().sendTuneCode(4);
    }

    @Override
    public void setSoftLight() {
        CodeParamHelper.getInstance().sendTuneCode(0);
    }

    @Override
    public void setSlowRockLight() {
        CodeParamHelper.getInstance().sendTuneCode(7);
    }


    @Override
    public void setDynamicLight() {
        CodeParamHelper.getInstance().sendTuneCode(2);
    }

    @Override
    public void setLyricLight() {
        CodeParamHelper.getInstance().sendTuneCode(1);
    }


    @Override
    public void setRockTune() {
        // The four preset tunes select indices 0 to 3 through selectTune.
        CodeParamHelper.getInstance().selectTune(1);
    }

    @Override
    public void setLyricTune() {
        CodeParamHelper.getInstance().selectTune(2);
    }

    @Override
    public void setSoftTune() {
        CodeParamHelper.getInstance().selectTune(0);
    }

    @Override
    public void setPopularTune() {
        CodeParamHelper.getInstance().selectTune(3);
    }

    @Override
    public void sendTuneAdd() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.TUNE_ADD);
    }

    @Override
    public void sendTuneMinus() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.TUNE_MINUS);
    }

    @Override
    public void sendTuneStandard() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.TUNE_STANDARD);
    }

    @Override
    public void sendMicAdd() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.MIC_ADD);
    }

    @Override
    public void sendMicMinus() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.MIC_MINUS);
    }

    @Override
    public void sendVolumeAdd() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.VOLUME_ADD);
    }

    @Override
    public void sendVolumeMinus() {
        ControlHelper.getInstance().sendLightCode(ControlCodes.VOLUME_MINUS);
    }

    @Override
    public int getLightNum() {
        // Reports the scene count from CodeParamHelper, which the light-model checks above infer
        // from the size of sceneItems.
        return CodeParamHelper.getInstance().getSceneCount();
    }

}
