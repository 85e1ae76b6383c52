/*
 * Main display controller built on DisplayOrientationApi that addresses display index 0 for
 * bounds, mode and source status.
 */
package platform.board.rk3568;

import android.os.RemoteException;

import platform.binder.BinderPropertyApi;
import platform.binder.DisplayOrientationApi;
import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayRect;

public class Rk3568DisplayModeApi extends DisplayOrientationApi {
	public Rk3568DisplayModeApi(BinderPropertyApi api) {
		super(api);
	}

	@Override
	public int setDisplayMode(DisplayMode mode) {
		try {
			// Any mode other than 1080p60 is written as 720p60 to adjustValue, so a 2160p60
			// request sends the 720p60 code. super.setDisplayMode then runs whether or not
			// adjustValue threw, and its result is returned.
			if (mode.getCode() == DisplayMode.get1080p60().getCode()) {
				service.adjustValue(0, DisplayMode.get1080p60().getCode());
			} else {
				service.adjustValue(0, DisplayMode.get720p60().getCode());
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return super.setDisplayMode(mode);
	}

	@Override
	public int setDisplayBounds(DisplayRect rect) {
        int status = -1;
        try {
			status = service.setDisplayBoundsAt(0, rect.toDisplayBounds());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return status;
	}

	@Override
	public DisplayRect getDisplayBounds() {
    	DisplayRect rect = null;
		try {
			rect = new DisplayRect(service.getDisplayBoundsAt(0));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rect;
	}

	@Override
	public DisplayMode getDisplayMode() {
        try {
			return DisplayMode.fromCode(service.getSourceStatus(0));
		} catch (RemoteException e) {
			e.printStackTrace();
			// On failure the mode defaults to 720p60 rather than null.
			return DisplayMode.get720p60();
		}
	}
}
