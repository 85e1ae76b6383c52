/*
 * Display controller for service display index 2. The mode is set with adjustValue(2, code) and
 * read back from source status 2, and the bounds use the indexed bounds calls. The orientation
 * comes from its own property, with a landscape fallback.
 */
package platform.board.rk3568;

import android.os.RemoteException;

import platform.binder.BaseDisplayApi;
import platform.binder.BinderPropertyApi;
import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayOrientation;
import welravia.service.display.DisplayRect;

import java.util.LinkedList;

public class Rk3568ThirdDisplayApi extends BaseDisplayApi {
	/**
	 * Filled once in the constructor with eight modes in a fixed order; nothing here changes it
	 * afterwards.
	 */
	public final LinkedList<DisplayMode>  displayModes = new LinkedList<>();
	public Rk3568ThirdDisplayApi(BinderPropertyApi api) {
		super(api);
		displayModes.add(DisplayMode.disabled());
		displayModes.add(DisplayMode.ntsc());
		displayModes.add(DisplayMode.pal());
		displayModes.add(DisplayMode.get720p60());
		displayModes.add(DisplayMode.get720p50());
		displayModes.add(DisplayMode.get1080p60());
		displayModes.add(DisplayMode.get1080p30());
		displayModes.add(DisplayMode.get1080p50());
	}

	@Override
	public int setDisplayMode(DisplayMode mode) {
		// -1 signals a RemoteException; otherwise the service status is returned.
		int status = -1;
		try {
			status = service.adjustValue(2, mode.getCode());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return status;
	}

	@Override
	public int setDisplayBounds(DisplayRect rect) {
        int status = -1;
        try {
			status = service.setDisplayBoundsAt(2, rect.toDisplayBounds());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return status;
	}

	@Override
	public DisplayOrientation getOrientation() {
		String orientation = api.readSetting("persist.sys.screenorientation_third");
        DisplayOrientation o = DisplayOrientation.fromName(orientation);
		return o == null ? DisplayOrientation.landscape() : o;
	}

	@Override
	public DisplayRect getDisplayBounds() {
    	DisplayRect rect = null;
		// Catches any Exception, not just RemoteException, so a failure in the DisplayRect
		// constructor also yields null.
		try {
			rect = new DisplayRect(service.getDisplayBoundsAt(2));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rect;
	}

	@Override
	public DisplayMode getDisplayMode() {
    	// A failure here returns null, while the main display variant falls back to a default
    	// mode.
    	DisplayMode mode = null;
        try {
			mode = DisplayMode.fromCode(service.getSourceStatus(2));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return mode;
	}
}
