package device.stub;

import welravia.service.api.ConfigBuilder;

/** Stub implementation **/
public class StubInputSource implements ConfigBuilder {
	/**
	 * Named after the runtime class, so logs are tagged by the subclass name.
	 */
	public final String tag = getClass().getSimpleName();
}
