/*
 * Loads a template code, tests frame starts and complete frames, and holds the status parsed from
 * a match.
 */
package app.aircontrol;

import app.air.AirStatus;
import app.serial.code.ThirdSerialCode;

import java.util.List;

public interface AirCodeChecker {
    void load(ThirdSerialCode code);


    AirStatus getStatus();

    boolean checkCode(List<Byte> list);

    /**
     * 是否返回空调码开始
     */
    boolean checkStart(List<Byte> target);

    void setStatus(AirStatus status);
}
