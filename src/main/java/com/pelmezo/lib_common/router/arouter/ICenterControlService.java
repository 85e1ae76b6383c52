/*
 * ARouter provider that also acts as CallState and gathers device-control entry points behind one
 * interface. These cover light modes and effects, tune presets, volume and mic steps, air purifier
 * and air conditioner switches, raw serial or control codes, and service calls. Most methods
 * return void; the queries report current indexes, light counts, model flags and effect names.
 * getCallAllType, getCallingType and isCalling re-declare the CallState methods, so one
 * implementation serves both interfaces.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;

import app.air.AirControlService;
import app.air.AirControlCallback;
import app.air.AirPanelListener;
import app.media.CallState;

import java.util.ArrayList;

public interface ICenterControlService extends IProvider, CallState {
    void initCenterControl();
    boolean isAiLightOpen();
    void allLightOpen();
    void allLightClose();
    void isResumeSmartLight();
    void initDspDevice();
    void  getLightSize(int index);
    void switchLight();
    void initAileLight();
    void setLyricLight();
    void saveAiLightState(boolean b);
    void setLight(String collectionId);
    void setSoftLight();
    void setDynamicLight();
    void setSadLight();
    void setBrightLight();
    void setLyricTune();
    void setSoftTune();
    void setRockTune();
    void setPopularTune();
    boolean isPauseLight();
    void setArtisticLight();
    void setAiLightState();
    int currentTuneIndex();
    int currentLightIndex();
    boolean isEightLightModel();
    boolean isSixLightModel();
    boolean isFourLightModel();
    void airPurifierOpen();
    void airPurifierClose();
    void sendJiuXiu();
    void setSlowRockLight();
    void airConditionerOpen();
    void airConditionerClose();
    void setHazyLight();
    void saveFourLightModel();
    void saveEightLightModel();
    void sendSerialCode(int code);
    void sendControlCode(int code);



    void sendTuneAdd();

    void sendTuneMinus();

    void sendTuneStandard();

    void sendVolumeAdd();

    void sendVolumeMinus();

    void sendMicAdd();

    void sendMicMinus();

    void sendDefaultCode();

    ArrayList<String> getEffectName();

    void sendGoGOXiu();

    /**
     * Returns an int light code for an index, the same int form that sendSmartLightByCode and
     * sendLightCode take.
     */
    int getLightCodeByIndex(int index);

    void sendSmartLightByCode(int code);

    void allSmartLightOpen();

    void allSmartClose();

    int getLightNum();

    ArrayList<LightItemInfo> getLightInfo();

    void setAiLight(String id, String text);

    void callService();

    void cancelCallService();

    int getLastLightCode();

    void sendLightCode(int code, boolean btnStatus);

    void doClickByLight(int index);

    void doLongClickByLight(int index);

    void doCutWithSendCode(int index);

    void doSelectClickByTune(int index);

    void doLongSelectClickByTune(int index);

    void doChangeSmartButtonStatus(boolean b);


    @Override
    ArrayList<String> getCallAllType();

    @Override
    String getCallingType();

    @Override
    boolean isCalling();


    void setSmartLightEnabled(boolean b);

    AirPanelListener getHouseLight();

    /**
     * Returns an AirControlService selected by an int argument. getProxyAriControlService returns
     * the AirControlCallback type instead.
     */
    AirControlService getAriControlService(int i);


    AirControlCallback getProxyAriControlService();
}
