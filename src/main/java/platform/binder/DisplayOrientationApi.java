/*
 * Reads the main screen orientation from one property and maps its name to a DisplayOrientation.
 */
package platform.binder;

import app.welravia.aidl.ITSSystemAidlInterface;
import device.stub.StubDisplay;
import welravia.service.display.DisplayOrientation;

public class DisplayOrientationApi extends StubDisplay {
    public BinderPropertyApi api;
    public ITSSystemAidlInterface service;

    public DisplayOrientationApi(BinderPropertyApi api) {
        this.api = api;
				this.service = api.service;
    }

    @Override
    public DisplayOrientation getOrientation() {
        String orientation = api.readSetting("persist.sys.screenorientation");
        DisplayOrientation o = DisplayOrientation.fromName(orientation);
        // An unset or unrecognised name, for which fromName returns null, falls back to landscape.
        return o==null?DisplayOrientation.landscape():o;
    }
}
