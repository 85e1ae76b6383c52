/*
 * JSON payload sent and received by the UDP broadcast thread.
 */
package app.udp.broadcast;

public class UdpMessage2 {
    public String token = UdpListener.DefaultToken;
    public int type = 0;
    public String content = "";
    public long time = 0;
}
