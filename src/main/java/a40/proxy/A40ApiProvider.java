/*
 * Acts as the factory for the A40 board. Each create or get method builds a new A40 helper around
 * this provider, so every helper reaches the binder through the same property API.
 */
package a40.proxy;

import android.content.Context;
import android.os.IBinder;
import platform.binder.BinderPropertyApi;
import welravia.service.api.DeviceInfo;
import welravia.service.api.DisplayController;
import welravia.service.api.StateCallback;
import welravia.service.api.SystemControl;

public class A40ApiProvider extends BinderPropertyApi {
    public A40ApiProvider(Context c, IBinder b) {
        super(c, b);
    }

    @Override
    public StateCallback createState() {
        return new A40DefaultApi(this);
    }

    /**
     * Returns a new A40ExtraApi on every call with no caching, so each caller, such as the A40
     * screen API, gets a fresh object.
     */
    @Override
    public DisplayController getDisplayControl() {
        return new A40ExtraApi(this);
    }

    @Override
    public DeviceInfo createDeviceInfo() {
        return new A40HardwareApi(this);
    }

    @Override
    public SystemControl createPower() {
        return new A40ScreenApi(this);
    }

    @Override
    public DisplayController createMirror() {
        return new A40InitApi(this);
    }
}
