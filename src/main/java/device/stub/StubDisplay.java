/*
 * Implements DisplayController for devices without display control. Each method logs a warning
 * under the runtime class name. The two setters apply nothing and return -1024. The three getters
 * return null, so callers must handle a missing orientation, bounds or mode.
 */
package device.stub;

import android.util.Log;

import welravia.service.api.DisplayController;
import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayOrientation;
import welravia.service.display.DisplayRect;

public class StubDisplay implements DisplayController {
	public final String tag = getClass().getSimpleName();

	@Override
	public int setDisplayMode(DisplayMode displayMode) {
		Log.w(tag, "setDisplayMode: unsupported");
		return -1024;
	}

	@Override
	public int setDisplayBounds(DisplayRect displayRect) {
		Log.w(tag, "setDisplayBounds: unsupported");
		return -1024;
	}

	@Override
	public DisplayOrientation getOrientation() {
		Log.w(tag, "getDisplayRotation: unsupported");
		return null;
	}

	@Override
	public DisplayRect getDisplayBounds() {
		Log.w(tag, "getDisplayBounds: unsupported");
		return null;
	}

	@Override
	public DisplayMode getDisplayMode() {
		Log.w(tag, "getDisplayMode: unsupported");
		return null;
	}
}
