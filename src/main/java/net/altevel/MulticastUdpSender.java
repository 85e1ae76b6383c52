/*
 * Sends one UTF-8 text message as a UDP datagram to a multicast group on port 8023. The
 * constructor opens the socket and joins the group. send closes the socket when it finishes,
 * whether the send succeeded or not.
 */
package net.altevel;

import android.util.Log;

import app.util2.StringUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;

public class MulticastUdpSender implements UdpSender {

    private String tag = "UdpMultiSend";
    private int port = 8023;
    private MulticastSocket socket;
    private InetAddress group;

    private String groupAddress = "232.0.0.156";

    public MulticastUdpSender(String groupAddress) throws IOException {
        this.groupAddress = groupAddress;
        socket = new MulticastSocket(port);
        group = InetAddress.getByName(this.groupAddress);
        socket.joinGroup(group);
    }

    @Override
    public boolean send(String message) {
        DatagramPacket packet;
        try {
            // Blank messages are rejected with false before anything is sent, but the finally
            // block still closes the socket.
            if (StringUtils.isBlank(message)) {
                Log.e(tag, "  message is  null or empty ");
                return false;
            }
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            socket.setSoTimeout(5000);
            packet = new DatagramPacket(data, data.length, group, port);
            Log.e(tag, message + "   ip=" + groupAddress + ":" + port + "     byte " + data.length);
            socket.send(packet);
            // True means only that the datagram was handed to the socket, not that any receiver
            // got it.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // each sender is used for a single send
            socket.close();
        }
        return false;
    }
}
