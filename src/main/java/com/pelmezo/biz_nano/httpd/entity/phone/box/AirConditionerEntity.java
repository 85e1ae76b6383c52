/*
 * Holds the air-conditioner state of a box as a plain bean: whether cooling and ventilation are
 * on, plus the temperature, fan gear and mode as plain ints whose meanings are set outside this
 * class.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class AirConditionerEntity implements INonObscured {
    /**
     * Pins the JSON key to "isAirOpen"; without it, fastjson would take the name "airOpen" from
     * the isAirOpen()/setAirOpen() accessor pair, and the same holds for isExhaustOpen below.
     */
    @JSONField(name = "isAirOpen")
    public boolean isAirOpen;//空调是否开启
    @JSONField(name = "isExhaustOpen")
    public boolean isExhaustOpen;//换气是否开启
    /**
     * Starts at 18, so a payload without a temperature key leaves 18 in place rather than 0; an
     * explicit value such as 24 overwrites it.
     */
    public int    temperature = 18;//温度控制
    public int    gear;//空调风速档位
    public int    model;//空调模式

    public int getGear() {
        return gear;
    }

    public int getModel() {
        return model;
    }

    public int getTemperature() {
        return temperature;
    }

    public boolean isAirOpen() {
        return isAirOpen;
    }

    public boolean isExhaustOpen() {
        return isExhaustOpen;
    }

    public void setAirOpen(boolean airOpen) {
        isAirOpen = airOpen;
    }

    public void setExhaustOpen(boolean exhaustOpen) {
        isExhaustOpen = exhaustOpen;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        return "AirConditionerEntity{" +
                "isAirOpen=" + isAirOpen +
                ", isExhaustOpen=" + isExhaustOpen +
                ", temperature=" + temperature +
                ", gear=" + gear +
                ", model=" + model +
                '}';
    }
}
