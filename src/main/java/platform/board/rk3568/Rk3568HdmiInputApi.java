/*
 * Device info variant that reports HDMI input plug state and remote-control data. queryAdb reports
 * the current plug property once, then registers two exact-match event keys in the shared
 * callbacks map so later plug and unplug events reach the same consumer. listProperties registers
 * a separate service callback that joins a stored user code with later data events.
 */
package platform.board.rk3568;

import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.player4.util.StringChecks;
import app.welravia.aidl.ITSCallback;
import platform.binder.BinderPropertyApi;
import platform.binder.TouchDeviceApi;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class Rk3568HdmiInputApi extends TouchDeviceApi {

	public Rk3568HdmiInputApi(BinderPropertyApi api) {
		super(api);
	}
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void queryAdb(final Consumer<Boolean> callback) {
        if (callback == null) return;
		try {
			String s = service.getProperty("thunderbsp.hdmi_in.plugin");
			// Values other than "1" or "0", including null, produce no initial report.
			if ("1".equals(s)) {
				callback.accept(true);
			}
			if ("0".equals(s)) {
				callback.accept(false);
			}
		} catch (RemoteException e) {
			e.printStackTrace();

		}
		// Registering replaces any earlier consumers under these keys, so only the most recent
		// callback receives plug events.
		api.registerCallback("hdmi_in_plug=0", new Consumer<String>() {
			@Override
			public void accept(String s) {
				Log.d(tag, "accept: " + s);
				callback.accept(false);
			}
		});
		api.registerCallback("hdmi_in_plug=1", new Consumer<String>() {
			@Override
			public void accept(String s) {
				Log.d(tag, "accept: " + s);
				callback.accept(true);
			}
		});
    }

    @Override
    public void listProperties(BiConsumer<Integer, String> callback) {
        if (callback == null) return;
        try {
			service.registerCallback(new ITSCallback.Stub() {
				// Each registered stub keeps its own userCode, which is prefixed to every later
				// data event and stays empty until a USERCODE event arrives.
				public String userCode = "";
				@RequiresApi(api = Build.VERSION_CODES.N)
				@Override
				public void onEvent(int message, String data) throws RemoteException {
					if (message < 0) return;
					Log.d(tag, "callback:setInputEventCallback get " + message + " " + data);
					if (StringChecks.isBlankOrNull(data)) {
						return;
					}
					if (data.contains("USERCODE") || data.contains("RMC_GETDATA")) {
						if (data.contains("USERCODE")) {
							userCode = data.substring(9);
						} else if (data.contains("RMC_GETDATA")) {
							String substring = data.substring(12);
							Log.d(tag, "get RMC_GETDATA " + userCode + substring);
							callback.accept(0, userCode + substring);
						}
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    }
}
