/*
 * Holds an air-conditioner state in public fields that fastjson maps to and from JSON keys, and
 * exposes them through the AirStatus getters. Subclasses supply the commands that open, close and
 * adjust the unit. The getters only read fields, so a subclass's setters must write these fields
 * for the reported values to change.
 */
package com.pelmezo.lib_common.router.arouter.centercontrol;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import app.air.AirStatus;

public abstract class BaseTmpAirResultControl implements AirStatus , INonObscured {

    @JSONField(name = "isAirOpen")
    public boolean isAirOpen;
    @JSONField(name = "isExhaustAir")
    public boolean isExhaustAir;
    @JSONField(name = "windSpeed")
    public int mWindSpeed;
    @JSONField(name = "settingTemperature")
    public int mSettingTemperature;
    @JSONField(name = "hotAndColdMode")
    public int mHotAndColdMode;
    /**
     * Starts at 18 unless JSON supplies a value, and both getTemperature and getSettingTemperature
     * read this field.
     */
    @JSONField(name = "temperature")
    public int mTemperature = 18;

    public abstract void openAir();

    public abstract void closeAIr();

    public abstract void setExhaustAir(boolean status);

    public abstract void setTemperature(int temperature);

    public abstract void setSettingTemperature(int settingTemperature);

    public abstract void setWindSpeed(int windSpeed);

    public abstract void setHotAndColdMode(int hotColdMode);

    public abstract void reset();

    @Override
    public int getHotAndColdMode() {
        return mHotAndColdMode;
    }


    @Override
    public int getSettingTemperature() {
        return mTemperature;
    }

    @Override
    public int getTemperature() {
        return mTemperature;
    }

    @Override
    public int getWindSpeedGear() {
        return mWindSpeed;
    }

    @Override
    public boolean isAirOpen() {
        return isAirOpen;
    }

    @Override
    public boolean isExhaustAir() {
        return isExhaustAir;
    }
}
