/*
 * Extends StubBattery with two ConfigBuilder parts that subclasses supply through factories and
 * that are cached on first access.
 */
package welravia.service.impl.base;

import welravia.service.api.ConfigBuilder;
import device.stub.StubBattery;

public abstract class AbstractSystemApi extends StubBattery {

    public ConfigBuilder primaryConfig;
    public ConfigBuilder secondaryConfig;

    public abstract ConfigBuilder createPrimaryConfig();

    public abstract ConfigBuilder createSecondaryConfig();

    /**
     * The factory runs once as long as it returns non-null; a null result is treated as not yet
     * created and retried on the next call.
     */
    public ConfigBuilder getPrimaryConfig() {
        if (primaryConfig == null) {
            primaryConfig = createPrimaryConfig();
        }
        return primaryConfig;
    }

    public ConfigBuilder getSecondaryConfig() {
        if (secondaryConfig == null) {
            secondaryConfig = createSecondaryConfig();
        }
        return secondaryConfig;
    }


}
