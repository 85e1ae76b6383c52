/*
 * Writes a ranged setting for the hisi proxy through the remote service's setPropertyRange.
 */
package hisi.proxy;

import android.os.RemoteException;
import device.stub.StubInfo;
import welravia.aidl.WelraViaAidl;

public class UartApi extends StubInfo {
    public final WelraViaAidl service;

    public UartApi(HisiApiProvider api) {
        this.service = api.service;
    }

    @Override
    public void writeSetting(String key, int low, int high) {
        try {
            // Failures are only printed and the method returns nothing, so callers get no sign of
            // a failed write.
            service.setPropertyRange(key, low, high);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
