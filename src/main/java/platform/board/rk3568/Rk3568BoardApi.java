/*
 * Board API that replaces most generic feature factories with Rk3568 variants: state, device info,
 * main display, power, a second display and mirror. It also overrides getSystemInfo to return a
 * new Rk3568SystemInfoApi on each call.
 */
package platform.board.rk3568;

import android.content.Context;
import android.os.IBinder;

import platform.binder.BinderPropertyApi;
import welravia.service.api.BuildInfo;
import welravia.service.api.DeviceInfo;
import welravia.service.api.DisplayController;
import welravia.service.api.StateCallback;
import welravia.service.api.SystemControl;

public class Rk3568BoardApi extends BinderPropertyApi {
    public Rk3568BoardApi(Context context, IBinder service) {
        super(context, service);
    }

	@Override
	public StateCallback createState() {
		return new Rk3568MusicApi(this);
	}

	@Override
	public BuildInfo getSystemInfo() {
		return new Rk3568SystemInfoApi(this);
	}

	@Override
	public DeviceInfo createDeviceInfo() {
		return new Rk3568HdmiInputApi(this);
	}

	@Override
    public DisplayController createDisplay() {
		return new Rk3568DisplayModeApi(this);
    }

    @Override
    public SystemControl createPower() {
        return new Rk3568MiscApi(this);
    }

    @Override
    public DisplayController createSecondDisplay() {
        // The second display controller drives the service's display index 2.
        return new Rk3568ThirdDisplayApi(this);
    }

    @Override
    public DisplayController createMirror() {
		return new Rk3568OrientationApi(this);
    }

}
