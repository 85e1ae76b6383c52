/*
 * Device info variant whose two configs are touch calibration builders for display 0 and display
 * 1, both sharing the API's binder service.
 */
package platform.binder;

import app.welravia.aidl.ITSSystemAidlInterface;
import welravia.service.api.ConfigBuilder;
import welravia.service.impl.base.DefaultSystemApi;

public class TouchDeviceApi extends DefaultSystemApi {
    public ITSSystemAidlInterface service;
    public BinderPropertyApi api;

    public TouchDeviceApi(BinderPropertyApi api) {
        this.api = api;
        this.service = api.service;
    }

    @Override
    public ConfigBuilder getConfig() {
        // getConfig returns the parent's primary config and getProperties its secondary one; the
        // create methods below supply ids 0 and 1.
        return getPrimaryConfig();
    }

    @Override
    public ConfigBuilder getProperties() {
        return getSecondaryConfig();
    }

    @Override
    public ConfigBuilder createPrimaryConfig() {
        return new TouchCalibrationApi(0, service);
    }

    @Override
    public ConfigBuilder createSecondaryConfig() {
        return new TouchCalibrationApi(1, service);
    }
}
