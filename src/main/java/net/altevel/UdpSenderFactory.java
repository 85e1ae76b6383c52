/*
 * Singleton factory that builds a multicast sender for the group derived from an address's last
 * octet.
 */
package net.altevel;

import java.io.IOException;

public class UdpSenderFactory {

    public static UdpSenderFactory getInstance() {
        return UdpSenderFactoryHolder.getInstance();
    }

    private static final class UdpSenderFactoryHolder {
        public static final UdpSenderFactory instance = new UdpSenderFactory();

        public static UdpSenderFactory getInstance() {
            return instance;
        }
    }

    private UdpSenderFactory() {

    }

    /**
     * Returns null when opening or joining the socket fails, so callers must check the result.
     * Each call gives a new sender, because a sender closes its socket after one send.
     */
    public UdpSender createSender(String ip) {
        UdpSender sender = null;
        try {
            GroupAddressResolver resolver = new GroupAddressResolver();
            String groupAddress = resolver.resolveGroup(ip);
            sender = new MulticastUdpSender(groupAddress);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sender;
    }

}
