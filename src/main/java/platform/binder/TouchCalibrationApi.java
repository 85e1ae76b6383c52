/*
 * Builder for one touch calibration run. The constructor picks a default serial device path from
 * the display id, and withScale and withName override the alpha and the path. forEachEntry sends
 * all three values to the service and relays each event the service reports to the caller's
 * BiConsumer.
 */
package platform.binder;

import android.os.RemoteException;
import android.util.Log;

import app.welravia.aidl.ITSCallback;
import app.welravia.aidl.ITSSystemAidlInterface;
import welravia.service.api.ConfigBuilder;

import java.util.function.BiConsumer;

public class TouchCalibrationApi implements ConfigBuilder {
    public ITSSystemAidlInterface service;
    public int displayId;
    public String uartPath;
    public float alpha;

    public TouchCalibrationApi(int displayId, ITSSystemAidlInterface service) {
        this.displayId = displayId;
        this.service = service;

        this.alpha = 0.8f;
        // Only ids 0 and 1 get a default path; any other id leaves uartPath null until withName
        // sets it.
        if (displayId == 0) {
            uartPath = "/dev/ttyTouch";
        } else if (displayId == 1) {
            uartPath = "/dev/ttyTouch2";
        }
    }

    @Override
    public ConfigBuilder withScale(float alpha) {
        this.alpha = alpha;
        return this;
    }

    @Override
    public ConfigBuilder withName(String uartPath) {
        this.uartPath = uartPath;
        return this;
    }

    @Override
    public void forEachEntry(BiConsumer<Integer, String> callback) {
        Log.d("PangolinTouchApi", "aidl:" + service);
        try {
            String log = String.format("id=%d, uart=%s, alpha=%f", displayId, uartPath, alpha);
            Log.d("PangolinTouchApi", "startCorrect: " + log);
            // Each call passes a new stub that forwards every (event, message) pair unchanged to
            // callback; if the binder call throws, callback is never invoked.
            service.setParameter(displayId, uartPath, alpha, new ITSCallback.Stub() {
                @Override
                public void onEvent(int event, String message) throws RemoteException {
                    callback.accept(event, message);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
