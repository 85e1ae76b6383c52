/*
 * Configures one touch input channel on the remote service and relays its events to a caller. The
 * id chooses a default serial device path. withName and withScale override the path and the alpha
 * value and return this for chaining, and forEachEntry sends the current id, path and alpha to the
 * service together with a callback.
 */
package hisi.proxy;

import android.os.RemoteException;
import android.util.Log;
import androidx.annotation.RequiresApi;
import app.welravia.aidl.ITSCallback;
import device.stub.StubInputSource;
import java.util.function.BiConsumer;
import welravia.aidl.WelraViaAidl;
import welravia.service.api.ConfigBuilder;

public class HisiTouchApi extends StubInputSource {
    public int touchId;
    public String uartPath;
    public WelraViaAidl service;
    /**
     * Starts at 0.8 and is sent to the service on each forEachEntry call.
     */
    public float alpha;

    public HisiTouchApi(int id, WelraViaAidl service) {
        this.touchId = id;
        this.service = service;

        this.alpha = 0.8f;

        // Only ids 0 and 1 get a default path; any other id leaves uartPath null until withName
        // sets it.
        if (id == 0) {
            uartPath = "/dev/ttyTouch";
        } else if (id == 1) {
            uartPath = "/dev/ttyTouch2";
        }
    }

    @Override
    public ConfigBuilder withScale(float t) {
        this.alpha = t;
        return this;
    }

    @Override
    public void forEachEntry(BiConsumer<Integer, String> callback) {
        try {
            Log.d("HisiTouchApi", "startCorrect: " + String.format("id=%d, uart=%s, alpha=%f", touchId, uartPath, alpha));
            // The id, path and alpha are sent at registration time, so later withName or withScale
            // calls only change the fields until forEachEntry runs again; each onEvent forwards
            // the action, boxed as an Integer, with its text to the consumer.
            service.setCallback(touchId, uartPath, alpha, new ITSCallback.Stub() {
                // API 24 is where java.util.function.BiConsumer first became available on Android.
                @Override
                @RequiresApi(api = 24)
                public void onEvent(int action, String text) throws RemoteException {
                    callback.accept(action, text);
                }

            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ConfigBuilder withName(String alias) {
        this.uartPath = alias;
        return this;
    }
}
