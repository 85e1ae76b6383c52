/*
 * Forwards ADB start and stop and reboot requests to the remote service held by the hisi provider.
 * Every method returns the service's integer result, or -1 when the remote call throws.
 */
package hisi.proxy;

import android.os.RemoteException;
import device.stub.StubVerticalVideo;
import welravia.aidl.WelraViaAidl;

public class PowerAdbApi extends StubVerticalVideo {
    public final WelraViaAidl service;

    public PowerAdbApi(HisiApiProvider api) {
        service = api.service;
    }


    @Override
    public int stopAdb() {
        try {
            // A -1 return can come either from the service itself or from the RemoteException
            // caught below.
            return service.stopAdb();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public int startAdb() {
        try {
            return service.startAdb();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public int reboot() {
        try {
            return service.reboot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public int shutdown() {
        try {
            return service.getVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }
}
