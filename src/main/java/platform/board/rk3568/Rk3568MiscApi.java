/*
 * Power and misc control that sends display commands as shell strings through readIntSetting,
 * which returns their status or -1 when the binder call fails.
 */
package platform.board.rk3568;

import android.util.Log;

import platform.binder.BinderPropertyApi;
import platform.binder.PowerAdbApi;
import welravia.service.display.DisplayOrientation;

public class Rk3568MiscApi extends PowerAdbApi {
	public Rk3568MiscApi(BinderPropertyApi api) {
		super(api);
	}

	// 设置屏幕旋转
	@Override
	public int setVolume(int i) {
		// Only a rotated main orientation goes on; otherwise -1 is returned and no command runs.
		// upsideDown picks the seascape value, and any other rotated orientation picks landscape.
		if (!api.getDisplayControl().getOrientation().isRotated()) {
			Log.d("RK3568MiscApi", "enterVerticalVideoApp: MainDisplayRotation is not Vertical");
			return -1;
		}
		if (api.getDisplayControl().getOrientation() == DisplayOrientation.upsideDown()) {
			//reversal 180
			return api.readIntSetting("setprop tmp.sys.screenorientation seascape;wm size 720x1280");
		} else {
			return api.readIntSetting("setprop tmp.sys.screenorientation landscape;wm size 720x1280");
		}
	}

	@Override
	public int setScreenOn(boolean enable) {
		if (enable) {
			return api.readIntSetting("cmd display forceSameDisplay");
		} else {
			return api.readIntSetting("cmd display cancelForceSameDisplay");
		}
	}

	@Override
	public int getVolume() {
		// Clears the temporary orientation property and resets the window size.
		return api.readIntSetting("setprop tmp.sys.screenorientation null;wm size reset");
	}
}
