/*
 * Adds status queries to the air control commands: the current state, a temporary result object, a
 * presence check and a state string.
 */
package app.air;

import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

public interface AirControlService extends AirControlCallback {
    AirStatus getAirResultControl();

    BaseTmpAirResultControl getTmpAirResultControl();

    boolean hasAirConditioner();

    String queryAirState();
}
