/*
 * Declares the commands an air-conditioner controller accepts: power, temperature, wind speed,
 * exhaust and hot/cold mode.
 */
package app.air;

public interface AirControlCallback {
    void turnOnAirConditioner();

    void offAirConditioner();

    void refreshAirOtherBoxStatus(String extra);

    void increaseReduceTemperature(int energy);

    void windSpeedGear(int mode);

    void exhaustAirSwitch(int deviceId);

    void hotAndColdMode(int mode);
}
