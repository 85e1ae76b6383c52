/*
 * Resolves names by sending the identity and seed as a pair request through the ServerConfigCenter
 * singleton.
 */
package download;

import app.config.baiyun.ServerConfigCenter;

public class NameResolverImpl implements NameResolver {
    public NameResolverImpl() {
    }

    @Override
    public String resolveName(String identity, String seed) {
        return ServerConfigCenter.getInstance().sendPairRequest(identity, seed);
    }
}
