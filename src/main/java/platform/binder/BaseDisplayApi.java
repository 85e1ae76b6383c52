/*
 * Display controller base that keeps the shared BinderPropertyApi and its binder interface, so
 * subclasses can call the service directly.
 */
package platform.binder;

import app.welravia.aidl.ITSSystemAidlInterface;
import device.stub.StubDisplay;

public class BaseDisplayApi extends StubDisplay {
    public ITSSystemAidlInterface service;
    public BinderPropertyApi api;

    public BaseDisplayApi(BinderPropertyApi api) {
        this.api = api;
				this.service = api.service;
    }
}
