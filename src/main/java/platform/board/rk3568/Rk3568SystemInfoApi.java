/*
 * System info variant that reads model and build from two boot properties, returning an empty
 * string when a binder call throws.
 */
package platform.board.rk3568;

import android.os.RemoteException;

import platform.binder.BinderPropertyApi;
import platform.binder.SystemInfoApi;

public class Rk3568SystemInfoApi extends SystemInfoApi {
    public Rk3568SystemInfoApi(BinderPropertyApi api) {
        super(api);
    }

    @Override
    public String getModel() {
        try {
            // A null from the service is passed through unchanged; only a RemoteException yields
            // "".
            return service.getProperty("ro.boot.thcfg.usb_burn_date");
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getBuild() {
        try {
            return service.getProperty("ro.boot.thcfg.usb_burn_ver");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }
}
