/*
 * Background thread that joins a multicast group on port 8023. It passes each received datagram to
 * a PacketListener, except those from the configured local address. Setup errors in the
 * constructor are only logged. The receive loop runs until the socket throws an IOException, which
 * ends the thread.
 */
package net.altevel;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public class UdpReceiver extends Thread {

    private String tag = "UdpMultiReceive";

    private String ellipsis = "....";


    private int port = 8023;
    private String localIP;

    private String groupAddress = "232.0.0.156";

    private InetAddress group;
    private MulticastSocket socket;

    private PacketListener listener;

    public void setLocalIp(String ip) {
        this.localIP = ip;
    }

    public void setListener(PacketListener listener) {
        this.listener = listener;
    }

    public UdpReceiver(String groupAddress) {
        try {
            this.groupAddress = groupAddress;
            socket = new MulticastSocket(port);
            group = InetAddress.getByName(this.groupAddress);
            socket.joinGroup(group);
        } catch (Exception e) {
            Log.e(tag, "UdpMultiReceive: " + e.getMessage());
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                // A fresh 64512-byte buffer for each packet keeps a packet already handed to the
                // listener from being overwritten by the next receive.
                byte[] data = new byte[64512];
                DatagramPacket packet = new DatagramPacket(data, data.length);
                socket.receive(packet);
                data = packet.getData();
                String formIp = packet.getAddress().getHostAddress();
                // ignore packets sent from this device
                boolean enable = !formIp.equals(localIP);
                Log.e(tag, "数据 localIP= " + localIP + " formIp= " + formIp + " 是否可用: " + enable);
                // When localIP is unset, equals returns false for every sender, so no packet is
                // filtered out.
                if (enable) {
                    if (listener != null) {
                        listener.onPacket(formIp, packet);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
