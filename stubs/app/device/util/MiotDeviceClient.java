// Stands in for the client of the room server's voice-device service (which hands each box its control unit and
// signing key; its address scheme and API are not in the tree): the service can't be reached, so every request fails.
package app.device.util;

import com.pelmezo.miaimedia.security.miotlocalserver.model.MiotDeviceInfo;

import java.io.IOException;

import io.reactivex.Observable;
import retrofit2.Response;

public class MiotDeviceClient {
    public final String serverIp;

    public interface Service {
        Observable<Response<MiotDeviceInfo>> getDeviceInfo(String mac);
    }

    public MiotDeviceClient(String serverIp) {
        this.serverIp = serverIp;
    }

    public Service getService() {
        return mac -> Observable.error(new IOException("voice-device service not reachable at " + serverIp));
    }
}
