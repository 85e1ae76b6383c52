/*
 * Implements BuildInfo without device data: every getter logs a warning, getSerial returns null,
 * the other string getters return an empty string, and getVersionParts returns a zero-length
 * array.
 */
package device.stub;

import android.util.Log;

import welravia.service.api.BuildInfo;

/** Stub implementation **/
public class StubSystemInfo implements BuildInfo {
	public final String tag = getClass().getSimpleName();

	@Override
	public String getSerial() {
		Log.w(tag, "getUBootVersion: unsupported");
		return null;
	}

	@Override
	public String getModel() {
		Log.w(tag, "getUsbBurnData: unsupported");
		return "";
	}

	@Override
	public String getBuild() {
		Log.w(tag, "getUsbBurnVersion: unsupported");
		return "";
	}

	@Override
	public int[] getVersionParts() {
		Log.w(tag, "getCpuTemp: unsupported");
		return new int[]{};
	}

	@Override
	public String getFirmware() {
		Log.w(tag, "getFormattedKernelVersion: unsupported");
		return "";
	}
}
