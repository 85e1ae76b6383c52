/*
 * Reports battery and infrared hardware details for the A40 by reading sysfs files under
 * /sys/class/power_supply and one setting through the shared property API. getBatteryName picks a
 * battery directory, and getVersion (the capacity file) and getStatus build their paths from it.
 * Construction also looks up the IR receiver device and stores it in a static field.
 */
package a40.proxy;

import android.util.Log;
import app.player4.util.FileContentReader;
import app.player4.util.IrDeviceFinder;
import app.player4.util.StringChecks;
import java.io.File;
import platform.binder.BinderPropertyApi;
import platform.binder.TouchDeviceApi;

public class A40HardwareApi extends TouchDeviceApi {
    /**
     * Shared by all instances and overwritten by each construction; if the lookup throws, the
     * previous value (null at first) is kept.
     */
    public static String irDevice = null;

    public A40HardwareApi(BinderPropertyApi api) {
        super(api);

        try {
            irDevice = IrDeviceFinder.findIrDevice(this.api,"sunxi_ir_recv");
            Log.d("A40HardwareApi","A40HardwareApi:irDev = "+irDevice);
        } catch (Exception e) {
            Log.e("A40HardwareApi","A40GetIRDev:err!");
            e.printStackTrace();
        }
    }

    /**
     * Probes cw-bat, adc1-bat and axp-adc-bat in that order and returns the first whose status
     * file exists; with none present it returns the text "null", which getVersion and getStatus
     * put into their paths as is.
     */
    public String getBatteryName() {
        File f = new File("/sys/class/power_supply/cw-bat/status");
        if (f.exists()) return "cw-bat";

        f = new File("/sys/class/power_supply/adc1-bat/status");
        if (f.exists()) return "adc1-bat";

        f = new File("/sys/class/power_supply/axp-adc-bat/status");
        if (f.exists()) return "axp-adc-bat";

        return "null";
    }

    @Override
    public int getVersion() {
        // Reads the capacity file of the detected battery, for example
        // /sys/class/power_supply/cw-bat/capacity.
        String path = "/sys/class/power_supply/" + getBatteryName() + "/capacity";

        File f = new File(path);
        return FileContentReader.readIntFromFile(f, 0);
    }

    @Override
    public boolean isAvailable() {
        String str = api.readSetting("sys.settings.battery");
        // True only when the setting is exactly "1"; null, blank or any other text gives false.
        return StringChecks.isValidText(str) && "1".equals(str);
    }

    @Override
    public int getStatus() {
        String path = "/sys/class/power_supply/" + getBatteryName() + "/status";
        String status = FileContentReader.readFileText(new File(path));
        if (StringChecks.isBlankOrNull(status)) return -1;

        int battery_status = -1;
        // Text other than these four strings leaves battery_status at -1, which the next switch
        // passes through as -1.
        switch (status) {
            case "Charging":
                battery_status = 0;
                break;
            case "Full":
                battery_status = 1;
                break;
            case "Not charging":
                battery_status = 2;
                break;
            case "Discharging":
                battery_status = 3;
                break;
        }

        // Map the sysfs battery state to the API's status codes
        switch (battery_status) {
            // For example "Discharging" becomes 3 and then 1, the same code as "Not charging";
            // "Full" ends as 3 and "Charging" as 2.
            case 3:
                return 1;
            case 2:
                return 1;
            case 1:
                return 3;
            case 0:
                return 2;
        }

        return -1;
    }
}
