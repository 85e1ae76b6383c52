package device.stub;

import welravia.service.api.StateCallback;

/** Stub implementation **/
public class StubBase implements StateCallback {
	/**
	 * Uses the runtime class name, so subclasses log under their own tag.
	 */
	public final String tag = getClass().getSimpleName();
}
