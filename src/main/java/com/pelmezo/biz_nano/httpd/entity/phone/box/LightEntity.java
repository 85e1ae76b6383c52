/*
 * Describes lighting in two levels: the outer object holds one current light (position, control
 * code, name), and lightList holds the available lights as nested Light items with the same three
 * fields. Nothing ties the outer values to an entry of the list.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class LightEntity implements INonObscured {
    public int    position;//灯光位置
    public int    comCode; //灯光控制代码
    public String lightName;//灯光名称
    /**
     * Null when absent from the payload; an empty JSON array gives an empty list instead.
     */
    public List<Light> lightList;//灯光控制列表

    public int getComCode() {
        return comCode;
    }

    public List<Light> getLightList() {
        return lightList;
    }

    public String getLightName() {
        return lightName;
    }

    public int getPosition() {
        return position;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }

    public void setLightList(List<Light> lightList) {
        this.lightList = lightList;
    }

    public void setLightName(String lightName) {
        this.lightName = lightName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Prints lightList through each Light's own toString, so the nested entries appear in full in
     * logs.
     */
    @Override
    public String toString() {
        return "LightEntity{" +
                "lightName='" + lightName + '\'' +
                ", position=" + position +
                ", comCode=" + comCode +
                ", lightList=" + lightList +
                '}';
    }
    /**
     * Each entry repeats the outer position/comCode/lightName trio, so one light reads the same at
     * either level.
     */
    public static class Light implements INonObscured{
        public int    position;//灯光位置
        public int    comCode; //灯光控制代码
        public String lightName;//灯光名称

        public int getComCode() {
            return comCode;
        }

        public String getLightName() {
            return lightName;
        }

        public int getPosition() {
            return position;
        }

        public void setComCode(int comCode) {
            this.comCode = comCode;
        }

        public void setLightName(String lightName) {
            this.lightName = lightName;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public String toString() {
            return "Light{" +
                    "position=" + position +
                    ", comCode=" + comCode +
                    ", lightName='" + lightName + '\'' +
                    '}';
        }
    }

}
