/*
 * Scene-light and base-light settings that SerialCodeParser.fillSenceLight fills from the 情景灯光 and
 * 基础灯光下行码 tags. Scene lights are keyed by their bracket key, and base lights keep their 开 and 关
 * codes as raw strings.
 */
package app.serial.code;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SenceLightInfo {
    /**
     * Takes getIntValue's result directly, so it is -1 when the enable tag was absent.
     */
    public int senceOn;//该情景灯光是否启用
    /**
     * Keyed by the outer bracket key, in source order; stays null when the tag has no entries.
     */
    public LinkedHashMap<String, SenceLightModel> senceLight;//情景灯光
    public int baseLightNum;//基础灯光数量
    /**
     * Only lights that have both an 开 and a 关 value; baseLightNum equals its size whenever it is
     * set.
     */
    public ArrayList<BaseLight> baseLights;

    @Override
    public String toString() {
        return "SenceLightInfo{" +
                "isOpenSence=" + senceOn +
                ", senceLight=" + senceLight +
                ", baseLightNum=" + baseLightNum +
                ", baselist=" + baseLights +
                '}';
    }

    public static class SenceLightModel{
        public String lightName;//灯光名称
        public int code;//灯光下行码

        @Override
        public String toString() {
            return "SenceLightModel{" +
                    "lightname='" + lightName + '\'' +
                    ", code=" + code +
                    '}';
        }
    }
    public static class BaseLight{//基础灯光部分
        public String name;
        public String openValue;
        public String closeValue;

        @Override
        public String toString() {
            return "BaseLight{" +
                    "name='" + name + '\'' +
                    ", open='" + openValue + '\'' +
                    ", close='" + closeValue + '\'' +
                    '}';
        }
    }
}
