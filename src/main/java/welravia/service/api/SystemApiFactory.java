/*
 * Chooses the SystemApi implementation for the current board by querying SystemProps on every
 * create() call. Nothing is cached, so each call builds a new instance. The probes run in a fixed
 * order, so a device that matches several of them gets the first match, and a board that matches
 * none falls back to BinderPropertyApi.
 */
package welravia.service.api;

import android.content.Context;
import android.os.IBinder;

import a40.proxy.A40ApiProvider;
import platform.board.basic.BasicBoardApi;
import platform.binder.BinderPropertyApi;
import platform.board.h313.H313BoardApi;
import platform.board.rk3568.Rk3568BoardApi;
import hisi.proxy.HisiApiProvider;
import app.player4.util.SystemProps;

public class SystemApiFactory {

    public static SystemApi create(Context context, IBinder binder) {
        SystemApi api;
        // Hisilicon is tested first, so it wins over any later probe that would also match.
        if (SystemProps.isDeviceHisilicon()) {
            api = new HisiApiProvider(context, binder);
        } else if (SystemProps.isDeviceRk3568()) {
            api = new Rk3568BoardApi(context, binder);
        } else if (SystemProps.isDeviceRk3399()) {
            api = new BasicBoardApi(context, binder);
        } else if (SystemProps.isDeviceA40()) {
            api = new A40ApiProvider(context, binder);
        } else if (SystemProps.isDeviceErosP1()) {
            api = new H313BoardApi(context, binder);
        } else {
            // Default for any board that none of the probes above recognises.
            api = new BinderPropertyApi(context, binder);
        }
        return api;

    }

}
