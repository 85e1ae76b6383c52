/*
 * Reads build identity values from the binder service, falling back to the parent's defaults or to
 * empty values when a call throws.
 */
package platform.binder;

import android.os.RemoteException;
import android.util.Log;

import app.player4.util.StringChecks;
import app.welravia.aidl.ITSSystemAidlInterface;
import device.stub.StubSystemInfo;

public class SystemInfoApi extends StubSystemInfo {
    public ITSSystemAidlInterface service;

    public SystemInfoApi(BinderPropertyApi api) {
      this.service = api.service;
    }

    @Override
    public String getSerial() {
        try {
            return service.getProperty("ro.boot.ubootver");
        } catch (RemoteException e) {
            e.printStackTrace();
            // Only a RemoteException falls back to the parent value; a null from the service is
            // returned as is.
            return super.getSerial();
        }
    }

    @Override
    public int[] getVersionParts() {
        int[] version = null;
        try {
            version = service.getSupportedModes();
        } catch (RemoteException e) {
            Log.e(tag, "getCpuTemp: ", e);
            e.printStackTrace();
            // On failure the result is the one-element array {-1}.
            version = new int[]{-1};
        }
        return version;
    }

    @Override
    public String getFirmware() {
        try {
            String value = service.getProperty("ro.kernel.ver");
            // When the property is blank, the code first sets it from /proc/sys/kernel/version
            // with a shell command and then reads it again. The second read is returned even if it
            // is still blank.
            if (StringChecks.isBlankOrNull(value)) {
                service.queryState("setprop ro.kernel.ver \"`cat /proc/sys/kernel/version`\"");
                value = service.getProperty("ro.kernel.ver");
            }
            return value;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }
}
