/*
 * Entry point to every system-service feature: getters hand out feature objects, while the other
 * methods read and write settings by key directly. Display control comes three times, as main,
 * mirror and second display.
 */
package welravia.service.api;

public interface SystemApi {
    BuildInfo getSystemInfo();

    SystemControl getPowerControl();

    DisplayController getDisplayControl();

    DisplayController getMirrorControl();

    DeviceInfo getDeviceInfo();

    DisplayController getSecondDisplayControl();

    StateCallback getState();

    PropertyWriter getProperties();

    int readIntSetting(String key);

    String readSetting(String key);

    int setSecureSetting(String key, String str);
}
