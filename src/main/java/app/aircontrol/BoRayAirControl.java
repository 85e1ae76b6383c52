/*
 * Recognises status frames by a first and last byte taken from a template code, and parses
 * matching nine-byte frames into a new status object. load must run first: until it receives a
 * non-empty code, ready stays false and both checks return false. checkStart accepts a short
 * prefix that begins with head, while checkCode also requires exactly nine bytes ending with tail.
 * setStatus ignores statuses that are not AirStatusParser.
 */
package app.aircontrol;

import com.pelmezo.biz_centerControl.vrv.BoRayStatusAirControl;

import app.air.AirStatus;
import app.serial.code.ThirdSerialCode;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class BoRayAirControl implements AirCodeChecker{

    public byte head;
    public byte tail;

    public boolean ready = false;

    public AirStatusParser status;

    @Override
    public void load(ThirdSerialCode code) {
        if(code.code!=null && code.code.length>0){
            this.head = code.code[0];
            this.tail = code.code[code.code.length-1];
            ready = true;

        }
        Logger2.info("BoRayAirControl",head+"..."+tail);
    }

    @Override
    public AirStatus getStatus() {
        return status;
    }

    @Override
    public boolean checkCode(List<Byte> buffer) {
        if (ready && buffer != null && buffer.size() > 0 && buffer.get(0) == head && buffer.get(buffer.size() - 1) == tail && buffer.size() == 9) {
            // The parser gets its own copy because the caller clears its buffer right after a
            // match.
            List<Byte> target = new ArrayList<>(buffer);
            status = new BoRayStatusAirControl();
            status.parseAirCode(target);
            Logger2.info("BoRayAirControl","checkValidAirCode = " + status);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean checkStart(List<Byte> buffer) {
        // Up to nine bytes are accepted, so a complete frame also passes and can be matched at
        // once.
        if (ready && buffer != null && buffer.size() > 0 && buffer.get(0) == head  && buffer.size() <= 9) {
            Logger2.info("BoRayAirControl","checkAirCodeStart");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setStatus(AirStatus status) {
        if(status instanceof AirStatusParser){
            this.status = (AirStatusParser) status;

        }
    }
}
