/*
 * AirStatus that can also fill itself from status-frame bytes.
 */
package app.aircontrol;

import app.air.AirStatus;

import java.util.List;

public interface AirStatusParser extends AirStatus {

    void parseAirCode(List<Byte> status);
}
