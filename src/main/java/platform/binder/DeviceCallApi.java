/*
 * Forwards a named key/value write straight to the binder service; a RemoteException is printed
 * and swallowed, so callers get no sign of failure.
 */
package platform.binder;

import android.os.RemoteException;

import app.welravia.aidl.ITSSystemAidlInterface;
import device.stub.StubInfo;

public class DeviceCallApi extends StubInfo {
    public ITSSystemAidlInterface service;

    public DeviceCallApi(BinderPropertyApi api) {
        this.service = api.service;
    }

    @Override
    public void writeSetting(String name, int key, int value) {
        try {
            service.setSetting(name, key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
