/*
 * Display controller that uses the service's default display calls: it sets and reads the output
 * mode as an integer code, and the bounds as a DisplayRect converted to and from the service's
 * bounds type.
 */
package platform.binder;

import android.os.RemoteException;

import app.welravia.aidl.ITSSystemAidlInterface;
import device.stub.StubDisplay;
import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayRect;

public class DisplayModeApi extends StubDisplay {
    public ITSSystemAidlInterface service;
    public BinderPropertyApi api;

    public DisplayModeApi(BinderPropertyApi api) {
        this.api = api;
				this.service = api.service;
    }

    @Override
    public int setDisplayMode(DisplayMode mode) {
        // Both setters start from -1, so a RemoteException yields -1; otherwise the service status
        // is returned.
        int status = -1;
        try {
            status = service.setDisplayMode(mode.getCode());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    public int setDisplayBounds(DisplayRect rect) {
        int status = -1;
        try {
            status = service.setDisplayBounds(rect.toDisplayBounds());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    public DisplayRect getDisplayBounds() {
        // Both getters return null when the binder call throws, so callers must handle a null rect
        // or mode.
        DisplayRect rect = null;
        try {
            rect = new DisplayRect(service.getDisplayBounds());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return rect;
    }

    @Override
    public DisplayMode getDisplayMode() {
        DisplayMode mode = null;
        try {
            mode = DisplayMode.fromCode(service.getDisplayMode());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return mode;
    }
}
