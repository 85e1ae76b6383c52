/*
 * Holds an air-conditioner state by writing the fields inherited from BaseTmpAirResultControl, one
 * setter per field. The setters do no validation or range checks, so callers decide what each
 * value means. reset returns the state to closed, exhaust off, mode and gear 0, set temperature 0
 * and current temperature 18.
 */
package com.pelmezo.biz_centerControl.vrv;

import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

public class TmpAirResultControl extends BaseTmpAirResultControl {

    /**
     * 打开空调
     */
    @Override
    public void openAir() {
        isAirOpen = true;
    }

    /**
     * 关闭空调
     */
    @Override
    public void closeAIr() {
        isAirOpen = false;
    }

    /**
     * 打开排气
     */
    @Override
    public void setExhaustAir(boolean exhaustAir) {
        isExhaustAir = exhaustAir;
    }
    /**
     * 制热制冷模式
     * 1,制冷
     * 2-制热
     */
    @Override
    public void setHotAndColdMode(int hotAndColdMode) {
        mHotAndColdMode = hotAndColdMode;
    }
    /**
     * 风速
     */
    @Override
    public void setWindSpeed(int windSpeed) {
        mWindSpeed = windSpeed;
    }

    /**
     * 温度
     */
    @Override
    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }
    /**
     * 设置温度
     */
    @Override
    public void setSettingTemperature(int setTemperature) {
        mSettingTemperature = setTemperature;
    }

    @Override
    public void reset() {
        isAirOpen = false;
        isExhaustAir = false;
        // Mode 0 matches none of the listed mode codes, so after reset no mode is active.
        mHotAndColdMode = 0;
        mWindSpeed = 0;
        // The current temperature resets to 18 rather than 0, unlike the set temperature on the
        // next line.
        mTemperature = 18;
        mSettingTemperature = 0;
    }
}
