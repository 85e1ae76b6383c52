/*
 * Process-wide singleton that runs one UdpReceiver for a multicast group derived from an address.
 * Packets from the receiver thread are decoded to text, then posted to a dedicated "Udp-Receive"
 * handler thread, which calls the current MessageListener. setLocalIp must be called before
 * startReceiving for the local-address filter to reach the receiver.
 */
package net.altevel;

import android.os.Handler;
import android.os.HandlerThread;

import java.net.DatagramPacket;

public class UdpReceiverManager {

    private final Handler handler;

    private MessageListener listener;
    private UdpReceiver receiver;
    private String localIp;

    public static UdpReceiverManager getInstance() {
        return UdpReceiverHolder.getInstance();
    }

    private void startReceiver(String groupAddress) {
        // Only the first call creates a receiver, so later calls with a different group address
        // are ignored.
        if (receiver == null) {
            receiver = new UdpReceiver(groupAddress);
            receiver.start();
            receiver.setLocalIp(localIp);
            receiver.setListener(new PacketListener() {
                @Override
                public void onPacket(String ip, DatagramPacket packet) {
                    // Decodes only the received length of the buffer, using the platform default
                    // charset.
                    String message = new String(packet.getData(), 0, packet.getLength());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read when the post runs, so a listener set or
                            // cleared after the packet arrived still takes effect.
                            if (listener != null) {
                                listener.onMessage(ip, message);
                            }
                        }
                    });
                }
            });
        }
    }

    public MessageListener getListener() {
        return listener;
    }

    public void setLocalIp(String ip) {
        this.localIp = ip;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public void startReceiving(String ip) {
        GroupAddressResolver resolver = new GroupAddressResolver();
        String groupAddress = resolver.resolveGroup(ip);
        startReceiver(groupAddress);
    }

    private UdpReceiverManager() {
        HandlerThread thread = new HandlerThread("Udp-Receive");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private static final class UdpReceiverHolder {

        private static final UdpReceiverManager instance = new UdpReceiverManager();

        public static UdpReceiverManager getInstance() {
            return instance;
        }

    }


}
