/*
 * Provides the two touch input configurations for the hisi proxy. getProperties and getConfig
 * return the base class's primary and secondary configs, and the factory methods build them as
 * HisiTouchApi objects sharing the provider's service.
 */
package hisi.proxy;

import welravia.aidl.WelraViaAidl;
import welravia.service.api.ConfigBuilder;
import welravia.service.impl.base.DefaultSystemApi;

public class TouchProvider extends DefaultSystemApi {
    public final WelraViaAidl service;

    public TouchProvider(HisiApiProvider api) {
        this.service = api.service;
    }

    @Override
    public ConfigBuilder getProperties() {
        return super.getPrimaryConfig();
    }

    @Override
    public ConfigBuilder getConfig() {
        return super.getSecondaryConfig();
    }

    @Override
    public ConfigBuilder createPrimaryConfig() {
        // Inside HisiTouchApi, id 0 maps to /dev/ttyTouch and id 1 to /dev/ttyTouch2.
        return new HisiTouchApi(0, service);
    }

    @Override
    public ConfigBuilder createSecondaryConfig() {
        return new HisiTouchApi(1, service);
    }
}
