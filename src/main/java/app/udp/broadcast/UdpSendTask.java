/*
 * Serializes the listener's primary or secondary message to JSON and sends it once as a UDP
 * datagram to port 8993, the port UdpListener receives on.
 */
package app.udp.broadcast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import com.alibaba.fastjson.JSON;

public class UdpSendTask implements Runnable {

    public final UdpListener server;
    public final int mode;

    public UdpSendTask(UdpListener server, int mode) {
        this.server = server;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            String data = "";
            if (mode == 0) {
                data = JSON.toJSONString(server.primaryMessage);
            } else if (mode == 1) {
                data = JSON.toJSONString(server.secondaryMessage);
            }
            // Reached with empty data when mode is neither 0 nor 1.
            if (data == null || data.equals("")) {
                return;
            }
            DatagramSocket socket = new DatagramSocket();
            try {
                byte[] buf = data.getBytes();
                //目标IP和端口
                int port = 8993;
                // The destination comes from the ktv.udp.broadcast system property and defaults to
                // the limited broadcast address.
                DatagramPacket packet = new DatagramPacket(buf, buf.length, InetAddress.getByName(System.getProperty("ktv.udp.broadcast", "255.255.255.255")), port);
                socket.send(packet);
            } finally {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
