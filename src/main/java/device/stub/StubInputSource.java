/*
 * Implements ConfigBuilder as a no-op: both with-methods ignore their argument and return this
 * instance so chained calls keep working, and forEachEntry only logs.
 */
package device.stub;

import java.util.function.BiConsumer;
import android.util.Log;
import welravia.service.api.ConfigBuilder;

/** Stub implementation **/
public class StubInputSource implements ConfigBuilder {
	public final String tag = getClass().getSimpleName();

	@Override
	public ConfigBuilder withScale(float value) {
		return this;
	}

	@Override
	public ConfigBuilder withName(String name) {
		return this;
	}

	@Override
	public void forEachEntry(BiConsumer<Integer, String> consumer) {
		Log.w(tag, "correctTouch: unsupported");
	}
}
