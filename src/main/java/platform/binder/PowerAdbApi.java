/*
 * System control built on the shared binder: reboot and shutdown call the service directly, while
 * adbd start and stop are sent as shell commands through readIntSetting.
 */
package platform.binder;

import android.os.RemoteException;

import app.welravia.aidl.ITSSystemAidlInterface;
import device.stub.StubVerticalVideo;

public class PowerAdbApi extends StubVerticalVideo {
    public ITSSystemAidlInterface service;
    public BinderPropertyApi api;

    public PowerAdbApi(BinderPropertyApi api) {
        this.api = api;
				this.service = api.service;
    }

    @Override
    public int reboot() {
        try {
            return service.reboot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only when the binder call throws.
        return -1;
    }

    @Override
    public int startAdb() {
        // readIntSetting returns the queryState result for the command, or -1 if the call throws.
        return api.readIntSetting("start adbd");
    }

    @Override
    public int stopAdb() {
        return api.readIntSetting("stop adbd");
    }

    @Override
    public int shutdown() {
        int result = -1;
        try {
            result = service.getVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return  result;
    }
}
