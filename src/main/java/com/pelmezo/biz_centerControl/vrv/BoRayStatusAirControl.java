/*
 * Decodes a 9-byte air-conditioner status frame into these fields: on/off and exhaust flags, mode,
 * fan gear and two temperatures. The AirStatusParser getters and toString read the same fields
 * back. parseAirCode logs the raw bytes first, then ignores frames of any other length. It
 * overwrites the flags and temperatures on every accepted frame. The mode and fan gear keep their
 * previous value when their byte matches no known code, so one instance carries state from frame
 * to frame. The JSONField names let fastjson map the same public fields to and from JSON.
 */
package com.pelmezo.biz_centerControl.vrv;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import app.aircontrol.AirStatusParser;
import app.util2.Logger2;

import java.util.List;

public class BoRayStatusAirControl implements AirStatusParser, INonObscured {


    @JSONField(name = "isAirOpen")
    public boolean isAirOpen;

    @JSONField(name = "isExhaustAir")
    public boolean isExhaustAir;

    /**
     * 制热/制冷模式
     * 1-制冷
     * 2-制热
     * 3-送风
     */
    @JSONField(name = "hotAndColdMode")
    public int mHotAndColdMode;
    /**
     * 当前风速
     * 4-自动
     * 5-风机关
     * 0-off
     */
    @JSONField(name = "windSpeed")
    public int mWindSpeed;

    /**
     * Filled from byte 5 read as unsigned, so the range is 0 to 255; byte 6 fills
     * mSettingTemperature the same way.
     */
    @JSONField(name = "temperature")
    public int mTemperature;
    @JSONField(name = "settingTemperature")
    public int mSettingTemperature;
    //===============================================
    //协议返回：
    public static final int BYTE_COUNT = 9;// 字节数
    public static final int BYTE_START = 202; // 开始时第一个
    public static final int BYTE_END = 176;
    public static final int BYTE_ONE_START = 1;
    //1-制冷 106
    public static final int AIR_COLD = 106;
    //2-制热
    public static final int AIR_HOT = 107;
    //3-送风
    public static final int AIR_BLOWING_IN = 108;
    //风速
    public static final int AIR_WIND_SPEED_1 = 138;
    public static final int AIR_WIND_SPEED_2 = 139;
    public static final int AIR_WIND_SPEED_3 = 140;
    public static final int AIR_WIND_SPEED_AUTO = 141;
    public static final int AIR_WIND_SPEED_OFF = 142;

    //排风
    public static final int AIR_EXHAUST_OFF = 81;
    public static final int AIR_EXHAUST_ON = 80;
    //开机
    public static final int AIR_ON = 154;
    public static final int AIR_OFF = 155;

    @Override

    public void parseAirCode(List<Byte> data) {
        printCode(data);
        // A null list or any length other than BYTE_COUNT leaves every field as it was; printCode
        // has already run, so rejected frames still show up in the log.
        if (data == null || (data.size() != BYTE_COUNT)) {
            return;
        }

        // Byte 7 is widened to int before the comparison; AIR_EXHAUST_ON (80) fits in a signed
        // byte, so no cast is needed, and any other value, AIR_EXHAUST_OFF included, reads as
        // false.
        isExhaustAir = data.get(7) == AIR_EXHAUST_ON;

        // Every accepted frame counts as powered on unless the fan-speed byte below is
        // AIR_WIND_SPEED_OFF.
        isAirOpen = true;

        Byte byteHotCold = data.get(3);
        // Mode codes 106 to 108 fit in a signed byte, so a plain comparison matches; an unknown
        // byte leaves mHotAndColdMode unchanged, which is 0 for a new instance.
        if (byteHotCold.byteValue() == AIR_COLD) {
            mHotAndColdMode = 1;
        } else if (byteHotCold.byteValue() == AIR_HOT) {
            mHotAndColdMode = 2;
        } else if (byteHotCold.byteValue() == AIR_BLOWING_IN) {
            mHotAndColdMode = 3;
        }
        // 协议字节为有符号 byte，需按 byte 比较
        Byte byteWindSpeed = data.get(4);
        // The fan constants exceed 127, so they are cast before comparing: (byte) 138 is -118, the
        // signed value the list holds, while the int 138 could never equal a byte.
        if (byteWindSpeed.byteValue() == (byte) AIR_WIND_SPEED_1) {
            mWindSpeed = 1;
        } else if (byteWindSpeed.byteValue() == (byte) AIR_WIND_SPEED_2) {
            mWindSpeed = 2;
        } else if (byteWindSpeed.byteValue() == (byte) AIR_WIND_SPEED_3) {
            mWindSpeed = 3;
        } else if (byteWindSpeed.byteValue() == (byte) AIR_WIND_SPEED_AUTO) {  //自动
            mWindSpeed = 4;
        } else if (byteWindSpeed.byteValue() == (byte) AIR_WIND_SPEED_OFF) {  //off
            // The off gear is the only case that marks the unit closed, and it records gear 5.
            isAirOpen = false;
            mWindSpeed = 5;
        }

        // Masking with 0xFF reads the byte as unsigned, so a stored -56 becomes 200 instead of a
        // negative temperature.
        mTemperature = data.get(5).byteValue() & 0xFF;
        mSettingTemperature = data.get(6).byteValue() & 0xFF;
        Logger2.info("BoRayStatusAirControl", "Air isAirOpen = " + isAirOpen + " isExhaustAir = " + isExhaustAir + " mHotAndColdMode = " + mHotAndColdMode //1-制冷  2-制热   3-送风   0-Off
                + " mWindSpeed = " + mWindSpeed
                + " mTemperature = " + mTemperature // 温度
                + " mSettingTemperature = " + mSettingTemperature); // 设置温度

    }

    private void printCode(List<Byte> data) {
        // Values are appended as signed numbers with a trailing comma; for a list holding 106 and
        // -118 the log line reads Air106,-118, and a null list logs just Air.
        String code = "";
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                code += data.get(i) + ",";
            }
        }
        Logger2.info("BoRayStatusAirControl", "Air" + code);
    }


    @Override
    public boolean isAirOpen() {
        return isAirOpen;
    }

    @Override
    public boolean isExhaustAir() {
        return isExhaustAir;
    }

    @Override
    public int getHotAndColdMode() {
        return mHotAndColdMode;
    }

    @Override
    public int getWindSpeedGear() {
        return mWindSpeed;
    }

    @Override
    public int getTemperature() {
        return mTemperature;
    }

    @Override
    public int getSettingTemperature() {
        return mSettingTemperature;
    }

    @Override
    public String toString() {
        return "BoRayStatusAirControl{" +
                "isAirOpen=" + isAirOpen +
                ", isExhaustAir=" + isExhaustAir +
                ", mHotAndColdMode=" + mHotAndColdMode +
                ", mWindSpeed=" + mWindSpeed +
                ", mTemperature=" + mTemperature +
                ", mSettingTemperature=" + mSettingTemperature +
                '}';
    }
}
