/*
 * Adapts the remote WelraViaAidl service to the profile system API for the hisi proxy. The
 * constructor wraps the binder, the setting methods forward to the service's property calls, and
 * the factory methods hand this provider to new helper objects. Each helper copies the service
 * reference when it is built, so all of them talk to the same remote object.
 */
package hisi.proxy;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import app.player4.util.SystemProps;
import welravia.aidl.WelraViaAidl;
import welravia.service.api.BuildInfo;
import welravia.service.api.DeviceInfo;
import welravia.service.api.DisplayController;
import welravia.service.api.PropertyWriter;
import welravia.service.api.StateCallback;
import welravia.service.api.SystemControl;
import welravia.service.impl.base.ProfileSystemApi;

public class HisiApiProvider extends ProfileSystemApi {
    /**
     * Copied by every helper's constructor; replacing it after the helpers exist does not change
     * the references they already hold.
     */
    public WelraViaAidl service;

    /**
     * The binder must come from the service implementing WelraViaAidl for this proxy to work.
     */
    public HisiApiProvider(Context context, IBinder b) {
        super(context);
        // asInterface turns the raw binder into a proxy for the AIDL interface, or returns the
        // local implementation when the binder lives in this process.
        this.service = WelraViaAidl.Stub.asInterface(b);
    }

    @Override
    public StateCallback createState() {
        return new BackMusicApi(this);
    }

    @Override
    public int setSecureSetting(String key, String val) {
        try {
            return service.setProperty(key, val);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 marks a remote failure; a successful call returns whatever the service reports.
        return -1;
    }

    @Override
    public String readSetting(String key) {
        try {
            return service.getProperty(key);
        } catch (RemoteException e) {
            e.printStackTrace();
            // When the remote read fails, the value comes from the local system properties
            // instead, so this method can still answer without the service.
            return SystemProps.getProp(key);
        }
    }

    @Override
    public int readIntSetting(String key) {
        try {
            Log.d(tag, "doCmd: " + key);
            // Callers use the key as a command line (the log labels it doCmd); the service's
            // integer result is returned unchanged and a remote failure gives -1.
            return service.checkProperty(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public BuildInfo createInfo() {
        return new KernelVersionApi(this);
    }


    @Override
    public DeviceInfo createDeviceInfo() {
        return new TouchProvider(this);
    }

    @Override
    public SystemControl createPower() {
        return new PowerAdbApi(this);
    }

    @Override
    public PropertyWriter createPropertyWriter() {
        return new UartApi(this);
    }

    @Override
    public DisplayController createMirror() {
        return new HisiDisplayApi(this);
    }
}
