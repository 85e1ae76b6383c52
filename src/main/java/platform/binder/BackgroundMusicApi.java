/*
 * Maps one on/off flag onto a single property key through the shared BinderPropertyApi: setEnabled
 * writes "on" or "off", and isReady reads the same key back.
 */
package platform.binder;

import app.player4.util.StringChecks;
import app.welravia.aidl.ITSSystemAidlInterface;
import device.stub.StubBase;

public class BackgroundMusicApi extends StubBase {
    public BinderPropertyApi api;

    public BackgroundMusicApi(BinderPropertyApi api) {
        this.api = api;
				ITSSystemAidlInterface service = api.service;
    }

    @Override
    public void setEnabled(boolean enable) {
        api.setSecureSetting("ts.getbackmusic.set", enable?"on":"off");
    }

    @Override
    public boolean isReady() {
        String state = api.readSetting("ts.getbackmusic.set");
        if (StringChecks.isBlankOrNull(state)) {
            return false;
        }
        // Only the exact text "on" counts as ready, so any other stored value also returns false.
        return "on".equals(state);
    }
}
