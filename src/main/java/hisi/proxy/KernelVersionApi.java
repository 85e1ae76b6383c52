/*
 * Reports the kernel version for the hisi proxy from the remote property ro.kernel.ver. When that
 * property is empty, it fills it from /proc/sys/kernel/version through a service command.
 */
package hisi.proxy;

import android.os.RemoteException;
import app.player4.util.StringChecks;
import device.stub.StubSystemInfo;
import welravia.aidl.WelraViaAidl;

public class KernelVersionApi extends StubSystemInfo {
    public final WelraViaAidl service;

    public KernelVersionApi(HisiApiProvider api) {
        service = api.service;
    }

    @Override
    public String getFirmware() {
        try {
            String str = service.getProperty("ro.kernel.ver");
            if (StringChecks.isBlankOrNull(str)) {
                // Populate the property from the running kernel, then read it again
                service.checkProperty("setprop ro.kernel.ver \"`cat /proc/sys/kernel/version`\"");
                str = service.getProperty("ro.kernel.ver");
            }
            // May still be blank or null if the command did not set the property.
            return str;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException at any step yields the empty string.
        return "";
    }
}
