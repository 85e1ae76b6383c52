/*
 * Implements StateCallback without device support: isReady logs a warning and reports false, and
 * setEnabled only logs.
 */
package device.stub;

import android.util.Log;
import welravia.service.api.StateCallback;

/** Stub implementation **/
public class StubBase implements StateCallback {
	public final String tag = getClass().getSimpleName();

	@Override
	public boolean isReady() {
		Log.w(tag, "isCutVocal: unsupported");
		return false;
	}

	@Override
	public void setEnabled(boolean enabled) {
		Log.w(tag, "enableCutVocal: unsupported");
	}
}
