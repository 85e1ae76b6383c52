/*
 * Sends one text message and reports whether the send went through.
 */
package net.altevel;

public interface UdpSender {

    boolean send(String message);

}
