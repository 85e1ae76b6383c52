/*
 * Touch device variant that, when built, looks up an input device by its name line and stores the
 * result in a static field shared by all instances.
 */
package platform.board.h313;

import android.util.Log;

import app.player4.util.IrDeviceFinder;
import platform.binder.BinderPropertyApi;
import platform.binder.TouchDeviceApi;

public class H313IrDeviceApi extends TouchDeviceApi {
    public H313IrDeviceApi(BinderPropertyApi api) {
        super(api);
        // look up the IR input device by its name
        String devName = null;
        try {
            devName = IrDeviceFinder.findIrDevice(this.api, "name:     \"sunxi-ir\"");
            // irDevice is static, so each new instance overwrites it; if the lookup throws, the
            // previous value stays.
            irDevice = devName;
            Log.d("H313HardwareApi", "H313HardwareApi:irDev = " + devName);
        } catch (Exception e) {
            Log.e("H313HardwareApi", "H313GetIRDev:err!");
            e.printStackTrace();
        }
    }

    public static String irDevice;
}
