/*
 * The full result of SerialCodeParser.parseUserSerialCode. Fields whose tags are missing keep the
 * defaults set here: zeros, two-element {0,0} arrays, or null maps and scene info.
 */
package app.serial.code;

import java.util.Arrays;
import java.util.Map;

public class UserSerialCodeInfo {
    public int centerType;//中控类型
    public int speed;//波特率
    public int interval;//发码间隔
    public int[] effector = new int[]{0, 0};//启用单独效果器、效果器的波特率
    /**
     * Filled only when effector[0] is 1; otherwise it stays null.
     */
    public Map<String, ThirdSerialCode> downEffectSerialCode;
    /**
     * Index 0 is the 启用校验 value and index 1 its 校验模式 attribute; each stays 0 when unreadable.
     */
    public int[] checkCenterControl = new int[]{0, 0};//启用校验
    public SenceLightInfo senceLight;//包括基础灯光和情景灯光
    public Map<String, ThirdSerialCode> downSerialCode;//下行码列表
    public Map<String, ThirdSerialCode> upSerialCode;//上行码列表

    @Override
    public String toString() {
        return "UserSerialCodeInfo{" +
                "centertype=" + centerType +
                ", speed=" + speed +
                ", interval=" + interval +
                ", effector=" + Arrays.toString(effector) +
                ", downEffectSerialCode=" + downEffectSerialCode +
                ", checkCenterControl=" + Arrays.toString(checkCenterControl) +
                ", sencelight=" + senceLight +
                ", downSerialCode=" + downSerialCode +
                ", upSerialCode=" + upSerialCode +
                '}';
    }
}
