/*
 * Sends air-conditioner commands as control codes and keeps a local record of the state last
 * commanded. Each public action follows the same pattern. It maps a small integer type to a code,
 * rejects and logs unknown types, reports the action through the shared action operator, updates
 * the TmpAirResultControl record and sends the code through ControlHelper. Device status goes the
 * other way: refreshAirOtherBoxStatus parses a JSON status message into the
 * AirConditionerManager's code checker, which getAirResultControl then reads. One shared instance
 * is reached through getInstance.
 */
package com.pelmezo.biz_centerControl.impl;

import com.pelmezo.biz_centerControl.vrv.BoRayStatusAirControl;
import com.pelmezo.biz_centerControl.vrv.TmpAirResultControl;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

import app.aircontrol.AirCodeChecker;
import app.aircontrol.AirConditionerManager;
import core.modules.centercontrol.code.ControlCodes;
import app.control.ControlHelper;
import app.action.ActionSourceHolder;
import app.score.config.AddressManager;
import app.air.AirControlService;
import app.air.AirStatus;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.util2.LogUtil;

public class BoRayControlAirConditioner implements AirControlService, INonObscured {

    public static final String TAG = "BoRayControlAirConditioner";

    /**
     * The JVM creates the instance the first time this holder class is used, giving a lazily built
     * single instance without explicit locking.
     */
    public static class InstanceHolder {
        public static final BoRayControlAirConditioner instance = new BoRayControlAirConditioner();

        public static BoRayControlAirConditioner getInstance2() {
            return instance;

        }
    }

    public static AirControlService getInstance() {
        return InstanceHolder.getInstance2();
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private BoRayControlAirConditioner() {

    }


    /**
     * Holds the mode, wind speed, exhaust and on/off values set by the methods below, so callers
     * can read the last commanded state without querying the device.
     */
    public BaseTmpAirResultControl mTmpAirResultControl = new TmpAirResultControl();

    @Override
    public boolean hasAirConditioner() {
        return AirConditionerManager.getInstance().isSupported();
    }

    @Override
    public void increaseReduceTemperature(int type) {
        // -1 marks "no code chosen": type 1 raises and type 2 lowers the temperature; any other
        // type, such as 3, is logged and nothing is sent.
        int code = -1;
        if (type == 1)
            code = ControlCodes.TEMPERATURE_INCREASE;
        else if (type == 2)
            code = ControlCodes.TEMPERATURE_DECREASE;
        if (code == -1) {
            LogUtil.error(TAG, "increaseReduceTemperature type is invalid type =" + type + " code=" + code);
            return;
        }
        // The code is sent first, and the action operator is told which way the temperature moved;
        // type is known to be 1 or 2 here, so the else branch means decrease.
        ControlHelper.getInstance().sendLightCode(code);
        if (type == 1) {
            ActionSourceHolder.getInstance().getActionOperate().increaseAirTemperature();
        } else {
            ActionSourceHolder.getInstance().getActionOperate().decreaseAirTemperature();
        }
    }

    @Override
    public void hotAndColdMode(int type) {
        int code = -1;
        // Types 1 to 3 report cold, hot or wind mode to the action operator; type 4 only selects a
        // code and reports nothing.
        if (type == 1) {
            code = ControlCodes.AIR_MODE_FIRST;
            ActionSourceHolder.getInstance().getActionOperate().airCold();
        } else if (type == 2) {
            code = ControlCodes.AIR_MODE_SECOND;
            ActionSourceHolder.getInstance().getActionOperate().airHot();
        } else if (type == 3) {
            code = ControlCodes.AIR_MODE_THIRD;
            ActionSourceHolder.getInstance().getActionOperate().airWind();
        } else if (type == 4) {
            code = ControlCodes.AIR_MODE_FOURTH;
        }

        if (code == -1) {
            LogUtil.error(TAG, "hotAndColdMode type is invalid type =" + type + " code=" + code);
            return;
        }
        // The mode is recorded only after validation, so an invalid type leaves the stored mode
        // unchanged.
        mTmpAirResultControl.setHotAndColdMode(type);
        ControlHelper.getInstance().sendLightCode(code);
    }

    @Override
    public void windSpeedGear(int type) {
        int code = -1;
        // Types 1 to 6 map to the six gear codes; anything else, for example 0 or 7, falls through
        // with code still -1.
        switch (type) {
            case 1:
                code = ControlCodes.WIND_SPEED_GEAR_1;
                break;
            case 2:
                code = ControlCodes.WIND_SPEED_GEAR_2;
                break;
            case 3:
                code = ControlCodes.WIND_SPEED_GEAR_3;
                break;
            case 4:
                code = ControlCodes.WIND_SPEED_GEAR_4;
                break;
            case 5:
                code = ControlCodes.WIND_SPEED_GEAR_5;
                break;
            case 6:
                code = ControlCodes.WIND_SPEED_GEAR_6;
                break;
        }
        if (code == -1) {
            LogUtil.error(TAG, "windSpeedGear type is invalid type =" + type + " code=" + code);
            return;
        }
        // The same type value, for example 3, becomes the reported gear, the stored wind speed and
        // the choice of WIND_SPEED_GEAR_3.
        ActionSourceHolder.getInstance().getActionOperate().setAirGear(type);
        mTmpAirResultControl.setWindSpeed(type);
        ControlHelper.getInstance().sendLightCode(code);
    }

    @Override
    public void turnOnAirConditioner() {
        // The local record is updated before the open code is sent, so it reflects the request
        // rather than any confirmation from the device.
        mTmpAirResultControl.openAir();
        ActionSourceHolder.getInstance().getActionOperate().openAir();
        ControlHelper.getInstance().sendLightCode(ControlCodes.AIR_CONDITIONER_OPEN);
    }

    @Override
    public void offAirConditioner() {
        mTmpAirResultControl.closeAIr();
        ActionSourceHolder.getInstance().getActionOperate().closeAir();
        ControlHelper.getInstance().sendLightCode(ControlCodes.AIR_CONDITIONER_CLOSE);
    }

    @Override
    public void exhaustAirSwitch(int type) {
        // Type 1 opens and type 2 closes the exhaust and stores the matching flag; type 3 only
        // sends its code and leaves the stored flag and action operator untouched.
        if (type == 1) {
            ControlHelper.getInstance().sendLightCode(ControlCodes.EXHAUST_AIR_OPEN);
            ActionSourceHolder.getInstance().getActionOperate().openAirExhaust();
            mTmpAirResultControl.setExhaustAir(true);
        } else if (type == 2) {
            ControlHelper.getInstance().sendLightCode(ControlCodes.EXHAUST_AIR_CLOSE);
            ActionSourceHolder.getInstance().getActionOperate().closeAirExhaust();
            mTmpAirResultControl.setExhaustAir(false);
        } else if (type == 3) {
            ControlHelper.getInstance().sendLightCode(ControlCodes.EXHAUST_AIR_OTHER);
        } else {
            LogUtil.error(TAG, "increaseReduceTemperature type is invalid type =" + type);
        }

    }

    @Override
    public String queryAirState() {
        // Only sends the query code; the state is not returned here, so this method always returns
        // null.
        ControlHelper.getInstance().sendLightCode(ControlCodes.QUERY_AIR_STATE);
        return null;
    }

    @Override
    public BaseTmpAirResultControl getTmpAirResultControl() {
        return mTmpAirResultControl;
    }

    @Override
    public AirStatus getAirResultControl() {
        // Returns null when no code checker has been set up yet.
        AirCodeChecker codeChecker = AirConditionerManager.getInstance().getChecker();
        return codeChecker != null ? codeChecker.getStatus() : null;
    }

    @Override
    public void refreshAirOtherBoxStatus(String msg) {
        // A setting can turn off status refresh entirely, and then the message is ignored.
        boolean skipRefresh = AddressManager.getInstance().getSettingsReader().shouldSkipAirStatusRefresh();
        if (skipRefresh) {
            return;
        }
        JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
        // Without a JSON converter the message cannot be parsed, so it is dropped.
        if (jsonParser == null)
            return;
        try {
            BoRayStatusAirControl boRayStatusAirControl = jsonParser.parseObject(msg, BoRayStatusAirControl.class);
            AirCodeChecker codeChecker = AirConditionerManager.getInstance().getChecker();
            // load the codes once if no checker exists yet
            if (codeChecker == null) {
                // Passing null to loadCodes is expected to create the checker; if getChecker still
                // returns null afterwards, the parsed status is dropped.
                AirConditionerManager.getInstance().loadCodes(null);
                codeChecker = AirConditionerManager.getInstance().getChecker();
            }
            if (codeChecker != null) {
                codeChecker.setStatus(boRayStatusAirControl);
            }

        } catch (Exception e) {
            // Any parse or update failure is only printed, so the previously stored status stays
            // in place.
            e.printStackTrace();
        }
    }
}
