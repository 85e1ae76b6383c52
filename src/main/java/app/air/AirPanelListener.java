package app.air;

/**
 * Change callbacks for an air panel's switch, temperature, wind speed, mode and exhaust.
 */
public interface AirPanelListener {

    void onSwitchChanged();

    void onTemperatureChanged();

    void onWindSpeedChanged();

    void onModeChanged();

    void onExhaustChanged();
}
