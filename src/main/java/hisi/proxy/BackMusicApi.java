/*
 * Reads and writes the background-music switch held in the remote property ts.getbackmusic.set,
 * using the text values "on" and "off".
 */
package hisi.proxy;

import android.os.RemoteException;
import app.player4.util.StringChecks;
import device.stub.StubBase;
import welravia.aidl.WelraViaAidl;

public class BackMusicApi extends StubBase {
    public final WelraViaAidl service;

    public BackMusicApi(HisiApiProvider api) {
        this.service = api.service;
    }

    @Override
    public boolean isReady() {
        try {
            String str = service.getProperty("ts.getbackmusic.set");
            if (StringChecks.isBlankOrNull(str)) return false;

            // Only the exact text "on" counts as ready; a blank value or a RemoteException gives
            // false.
            return "on".equals(str);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        try {
            // The setProperty result is dropped and a RemoteException is only printed, so callers
            // cannot tell whether the write took effect.
            service.setProperty("ts.getbackmusic.set", enabled ? "on" : "off");
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
