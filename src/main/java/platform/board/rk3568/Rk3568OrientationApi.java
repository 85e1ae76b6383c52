/*
 * Mirror display controller that keeps DisplayModeApi's default display calls but reads its
 * orientation from a separate property, falling back to landscape.
 */
package platform.board.rk3568;

import platform.binder.BinderPropertyApi;
import platform.binder.DisplayModeApi;
import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayOrientation;

public class Rk3568OrientationApi extends DisplayModeApi {
	static {
		// The static block calls each of these DisplayMode factories once when the class
		// initialises and discards the results.
		DisplayMode.disabled();
		DisplayMode.get480p();
		DisplayMode.get720p60();
		DisplayMode.get720p50();
		DisplayMode.get1080i60();
		DisplayMode.get1080p60();
		DisplayMode.get1080p50();
		DisplayMode.get1080p24();
		DisplayMode.get2160p25();
		DisplayMode.get2160p30();
		DisplayMode.get2160p60();
	}

	public Rk3568OrientationApi(BinderPropertyApi api) {
		super(api);
	}

	@Override
	public DisplayOrientation getOrientation() {
		String orientation = api.readSetting("persist.sys.screenorientation_tv");
		DisplayOrientation o = DisplayOrientation.fromName(orientation);
		return o == null ? DisplayOrientation.landscape() : o;
	}
}
