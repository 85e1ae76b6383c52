/*
 * Read-only air state: power, set and current temperature, wind gear, exhaust and mode.
 */
package app.air;

public interface AirStatus {

    boolean isAirOpen();

    int getSettingTemperature();

    int getTemperature();

    int getWindSpeedGear();

    boolean isExhaustAir();

    int getHotAndColdMode();
}
