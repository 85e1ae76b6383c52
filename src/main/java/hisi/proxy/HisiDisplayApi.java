/*
 * Implements display control for the hisi proxy over the remote service. Display modes travel as
 * integer codes converted by DisplayModeHelper, and bounds travel as DisplayBounds objects
 * converted to and from DisplayRect. Orientation is read from a setting through the provider. When
 * a remote call fails, the getters fall back to local values and the setters return -1.
 */
package hisi.proxy;

import android.os.RemoteException;
import android.util.Log;
import com.pelmezo.ktv.tssystemservice_pangolin.DisplayBounds;
import device.stub.StubDisplay;
import java.util.HashMap;
import welravia.aidl.WelraViaAidl;
import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayModeHelper;
import welravia.service.display.DisplayOrientation;
import welravia.service.display.DisplayRect;

public class HisiDisplayApi extends StubDisplay {
    public final String tag5 = HisiDisplayApi.class.getSimpleName();
    public HisiApiProvider provider;
    public WelraViaAidl service = null;

    public HisiDisplayApi(HisiApiProvider provider) {
        new HashMap<>();
        this.provider = provider;
        this.service = provider.service;
    }

    @Override
    public DisplayMode getDisplayMode() {
        Log.d(tag5, "getDisplayMode: ");
        try {
            int code = service.getDisplayMode();
            Log.d("HisiTVDisplayApi", "displayMode:" + code);

            return DisplayModeHelper.modeFromCode(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only after a RemoteException; the mode then comes from DisplayModeHelper's
        // current mode rather than from the service.
        return DisplayModeHelper.getCurrentMode();
    }

    @Override
    public int setDisplayMode(DisplayMode mode) {
        Log.i(tag5, "setDisplayMode: mode=" + mode);
        // A null mode skips the remote call and returns -1.
        if (mode != null) {
            int fmt = DisplayModeHelper.codeFromMode(mode);
            Log.i("HisiTVDisplayApi", "fmt:" + fmt);
            try {
                return service.setDisplayMode(fmt);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    @Override
    public DisplayOrientation getOrientation() {
        // Going through the provider rather than the service means a remote failure still yields
        // the local system property via the provider's fallback.
        return DisplayOrientation.fromName(provider.readSetting("persist.sys.screenorientation"));
    }

    @Override
    public DisplayRect getDisplayBounds() {
        Log.d(tag5, "getDisplayBounds: ");
        try {
            DisplayBounds bounds = service.getDisplayBounds();
            // A null result or a RemoteException falls through to the base class's bounds.
            if (bounds != null) {
                return new DisplayRect(bounds);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return super.getDisplayBounds();
    }

    @Override
    public int setDisplayBounds(DisplayRect bounds) {
        Log.d(tag5, "setDisplayBounds: bounds:" + bounds);
        // A null rect returns -1 with no remote call.
        if (bounds != null) {
            DisplayBounds b = bounds.toDisplayBounds();
            try {
                return service.setDisplayBounds(b);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

}
