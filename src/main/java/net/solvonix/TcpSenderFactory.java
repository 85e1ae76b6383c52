/*
 * Hands out the single shared TcpSenderImpl behind the TcpSender interface.
 */
package net.solvonix;

public class TcpSenderFactory {

    public static TcpSender getSender() {
        return TcpSenderImpl.getInstance();
    }

}
