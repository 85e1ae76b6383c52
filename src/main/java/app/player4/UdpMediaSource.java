/*
 * Receives a multicast UDP stream and serves it as a CallbackDataSource byte stream. open reads
 * the group and port from the URI and joins the group. read hands out datagram bytes and keeps the
 * unread rest of a datagram in an internal buffer for later calls. The stream has no known length
 * and cannot be repositioned, so getSize reports Integer.MAX_VALUE and seek only returns its
 * argument.
 */
package app.player4;

import android.util.Log;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class UdpMediaSource implements CallbackDataSource {
    public String groupIp;
    public MulticastSocket socket;
    public final int bufferSize = 1500;
    public int bufferedLen = 0;
    public int readPos = 0;
    public int port;
    public byte[] buffer = new byte[bufferSize];
    public UdpMediaSource(){
    }

    /**
     * Returns null if resolving, binding or joining fails, after closing any socket that was
     * partly set up; read then returns -1.
     */
    public final MulticastSocket createSocket(String groupIp, int port){
        MulticastSocket socket = null;
        try {
            InetAddress bindAddr = InetAddress.getByName(groupIp);
            socket = new MulticastSocket(port);
            // Each receive blocks for at most 500 ms, then throws SocketTimeoutException out of
            // read unless leftover bytes were already copied.
            socket.setSoTimeout(500);
            socket.joinGroup(bindAddr);
            Log.d("UdpMediaIO", "setReceiveBufferSize = " + socket.getReceiveBufferSize());
            try {
                // Asks for four times the default receive buffer. If this is refused, the error is
                // only printed and the socket is used as it is.
                socket.setReceiveBufferSize(socket.getReceiveBufferSize() * 4);
            } catch (SocketException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            if (socket != null) {
                socket.close();
            }
            socket = null;
            Logger.error("Error: " + e);
        }
        return socket;
    }

    @Override
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public long getSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    public String name() {
        return "UdpMediaIO";
    }

    @Override
    public int open(String uri) throws IOException {
        // The group is the text after '@' up to the last ':', and the port is the rest. A URI
        // ending in @GROUP:5000 gives group GROUP and port 5000. open returns 0 even when no
        // socket could be created.
        int p1 = uri.indexOf('@');
        int p2 = uri.lastIndexOf(':');
        groupIp = uri.substring(p1 + 1, p2);
        port = Integer.valueOf(uri.substring(p2 + 1));
        Logger.info("UdpMediaIO", "groupIp = " + groupIp + " port = " + port);
        socket = createSocket(groupIp, port);
        return 0;
    }
    @Override
    public long seek(long pos) throws IOException {
        return pos;
    }

    @Override
    public int read(byte[] dst, int offset, int size) throws IOException {
        if (socket == null) {
            return -1;
        }
        InetAddress bindAddr = InetAddress.getByName(groupIp);

        int totalRead = 0;
        // Bytes left over from the previous datagram are served first, starting at readPos.
        if (bufferedLen > 0) {
            if (bufferedLen >= size) {
                System.arraycopy(buffer, readPos, dst, offset, size);
                bufferedLen -= size;
                readPos += size;
                return size;
            } else {
                System.arraycopy(buffer, readPos, dst, offset, bufferedLen);
                totalRead += bufferedLen;
                size -= bufferedLen;
                offset += bufferedLen;
                bufferedLen = 0;
                readPos = 0;
            }
        }
        // A request of at least 1500 bytes, the size of the internal buffer, receives a datagram
        // straight into dst.
        if (size >= bufferSize) {
            DatagramPacket dp = new DatagramPacket(dst, offset, size, bindAddr, port);
            try {
                socket.receive(dp);
            } catch (SocketTimeoutException e) {
                if (totalRead > 0) {
                    return totalRead;
                }
                throw e;
            }
            totalRead += dp.getLength();
        } else {
            // A smaller request receives into the internal buffer and keeps the surplus. Reading a
            // 1316-byte datagram with size 188 returns 188 and leaves bufferedLen 1128 and readPos
            // 188 for the next call.
            DatagramPacket dp = new DatagramPacket(buffer, 0, bufferSize, bindAddr, port);
            try {
                socket.receive(dp);
            } catch (SocketTimeoutException e) {
                if (totalRead > 0) {
                    return totalRead;
                }
                throw e;
            }
            bufferedLen = dp.getLength();
            if (bufferedLen <= 0) {
                return totalRead;
            }
            if (size > bufferedLen) {
                size = bufferedLen;
            }
            readPos = 0;
            System.arraycopy(buffer, 0, dst, offset, size);
            bufferedLen -= size;
            readPos += size;
            totalRead += size;
        }
        return totalRead;
    }
}
