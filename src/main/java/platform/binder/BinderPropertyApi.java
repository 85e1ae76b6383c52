/*
 * Wraps the bound system service binder as the platform API that the rest of the package builds
 * on. The constructor turns the raw IBinder into the AIDL interface and registers one event
 * callback. That callback sends each incoming event string to the Consumer stored under the same
 * string in callbacks. Property reads and writes and shell-style state queries go through this one
 * service reference, as do the factory methods that build feature objects holding a reference back
 * here. Board subclasses override single factory methods to swap in their own variants.
 */
package platform.binder;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.welravia.aidl.ITSCallback;
import app.welravia.aidl.ITSSystemAidlInterface;
import welravia.service.api.BuildInfo;
import welravia.service.api.DeviceInfo;
import welravia.service.api.DisplayController;
import welravia.service.api.PropertyWriter;
import welravia.service.api.StateCallback;
import welravia.service.api.SystemControl;
import welravia.service.impl.base.ProfileSystemApi;

import java.util.HashMap;
import java.util.function.Consumer;

public class BinderPropertyApi extends ProfileSystemApi {
    public ITSSystemAidlInterface service;
    /**
     * Keyed by the full event data string, so a consumer registered under "hdmi_in_plug=1" runs
     * only when an event's data is exactly that text; registerCallback replaces any earlier entry
     * for the same key.
     */
    public final HashMap<String, Consumer<String>> callbacks = new HashMap<>();

    public BinderPropertyApi(Context context, IBinder service) {
        super(context);
        this.service = ITSSystemAidlInterface.Stub.asInterface(service);
        ITSCallback callback = new ITSCallback.Stub() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onEvent(int message, String data) {
                if (message < 0) return;
                Consumer<String> consumer = callbacks.get(data);
                Log.d(tag, "callback: " + data + "consumer == " + consumer);
                if (consumer != null) {
                    // The consumer receives the same string that was used as its key.
                    consumer.accept(data);
                }
            }
        };
        // If registration throws, the object is still built but no events are ever dispatched to
        // callbacks.
        try {
            this.service.registerCallback(callback);
        } catch (RemoteException e) {
            Log.e(tag, "addTSCallback: ");
            e.printStackTrace();
        }
    }

    @Override
    public StateCallback createState() {
        return new BackgroundMusicApi(this);
    }

    @Override
    public int setSecureSetting(String key, String data) {
        try {
            int result = service.setProperty(key, data);
            // A negative result from setProperty falls back to sending "setprop key data" through
            // queryState; for key "a.b" and data "on" the command is "setprop a.b on". -1 comes
            // back only when a binder call throws.
            if (result < 0) {
                String cmd = String.format("setprop %s %s", key, data);
                return service.queryState(cmd);
            } else {
                return result;
            }
        } catch (RemoteException e) {
            Log.e(tag, "setProp: ");
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public String readSetting(String property) {
        Log.d(tag, "getProp: key=" + property);
        String value = null;
        try {
            value = service.getProperty(property);
            // A null from the service falls back to the local SystemProperties value; a
            // RemoteException leaves the result null.
            if (value == null) {
                value = SystemProperties.get(property);
            }
        } catch (RemoteException e) {
            Log.e(tag, "getProp: key=" + property);
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public int readIntSetting(String shell) {
        // Returns -1 when the call throws; otherwise the service's result passes through
        // unchanged.
        int state = -1;
        try {
            state = service.queryState(shell);
        } catch (RemoteException e) {
            Log.e(tag, "doCmd: ");
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public BuildInfo createInfo() {
        Log.d(tag, "createDeviceInfoApi: ");
        return new SystemInfoApi(this);
    }

    @Override
    public DeviceInfo createDeviceInfo() {
        return new TouchDeviceApi(this);
    }

    @Override
    public DisplayController createDisplay() {
        return new DisplayOrientationApi(this);
    }

    @Override
    public SystemControl createPower() {
        return new PowerAdbApi(this);
    }

    @Override
    public PropertyWriter createPropertyWriter() {
        return new DeviceCallApi(this);
    }

    @Override
    public DisplayController createMirror() {
        return new DisplayModeApi(this);
    }

    public void registerCallback(String str, Consumer<String> consumer) {
        callbacks.put(str, consumer);
    }
}
