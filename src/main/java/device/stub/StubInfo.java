package device.stub;

import android.util.Log;
import welravia.service.api.PropertyWriter;

/**
 * Logs every call as unsupported, under a tag named after the class.
 */
public class StubInfo implements PropertyWriter {

	public final String tag = getClass().getSimpleName();

	@Override
	public void writeSetting(String name, int key, int value) {
		Log.w(tag, "setApplicationEnabledSetting: unsupported");
	}
}
