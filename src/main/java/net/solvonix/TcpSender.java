/*
 * Sends a text message to a given address and returns a success flag.
 */
package net.solvonix;

public interface TcpSender {

    boolean send(String sendIp, String msg);

}
