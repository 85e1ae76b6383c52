package device.stub;

import welravia.service.api.PropertyWriter;

/**
 * Adds no overrides and only provides a log tag named after the class.
 */
public class StubInfo implements PropertyWriter {

	public final String tag = getClass().getSimpleName();
}
