/*
 * Caches the eth0 MAC address from NetworkUtils. Double-checked locking on a volatile field makes
 * concurrent first callers read the interface only once.
 */
package device.display;

import app.util2.NetworkUtils;
import app.util2.StringUtils;

public class EthAddressCache {
    public static volatile String address;

    public static String getEthAddress() {
        String ethAdd = address;
        if(StringUtils.isEmpty(ethAdd)){
            synchronized (EthAddressCache.class) {
                ethAdd = address;
                // An empty result is not kept, so the next call asks for eth0 again.
                if(StringUtils.isEmpty(ethAdd)){
                    ethAdd = NetworkUtils.getMacAddress("eth0");
                    address = ethAdd;
                }
            }
        }
        return ethAdd;
    }
}
