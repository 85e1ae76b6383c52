/*
 * Deprecated callback pair that receives an ApiInitializer in place of the SystemApi itself.
 */
package welravia.service;

@Deprecated
public interface LegacyConnectListener {
    void onConnected(ApiInitializer apiInitializer);

    void onDisconnected();
}
