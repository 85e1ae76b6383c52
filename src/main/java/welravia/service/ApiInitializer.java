/*
 * Deprecated wrapper whose constructor calls every SystemApi getter once and keeps no reference,
 * so on lazily caching implementations such as BaseSystemApi each part is created before legacy
 * listeners run.
 */
package welravia.service;

import welravia.service.api.SystemApi;

@Deprecated
public final class ApiInitializer {
    public ApiInitializer(SystemApi systemApi) {
        systemApi.getSystemInfo();
        systemApi.getProperties();
        systemApi.getDeviceInfo();
        systemApi.getPowerControl();
        systemApi.getState();
        systemApi.getDisplayControl();
        systemApi.getMirrorControl();
        systemApi.getSecondDisplayControl();
    }
}
