/*
 * Callback that receives a raw datagram along with the sender's address as text.
 */
package net.altevel;

import java.net.DatagramPacket;

public interface PacketListener {

    void onPacket(String ip, DatagramPacket packet);

}
