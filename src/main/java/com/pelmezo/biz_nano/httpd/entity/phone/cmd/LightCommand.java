/*
 * Data holder for a light command carrying a light name, a numeric code and a position, readable
 * as public fields or through getters and setters; nothing is validated, so unset values stay null
 * or zero.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.cmd;

import com.pelmezo.lib_common.INonObscured;

public class LightCommand implements INonObscured {
    public String lightName;
    public int comCode;
    public int position;
    public String getLightName() {
        return lightName;
    }

    public void setLightName(String lightName) {
        this.lightName = lightName;
    }

    public int getComCode() {
        return comCode;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
