/*
 * Callbacks that SystemServiceHelper fires when its bind to the system service connects or drops.
 */
package welravia.service;

import welravia.service.api.SystemApi;

public interface ConnectListener {
    void onConnected(SystemApi systemApi);

    void onDisconnected();
}
