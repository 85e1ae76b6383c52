/*
 * Holds a broadcast source as a port, a broadcast IP string and a local IP string. The constructor
 * sets them once and the getters read them back; no method changes them.
 */
package app.player2;

public class BroadcastInfo {
    private String bcastIp;
    private int port;
    private String localIp;

    public BroadcastInfo(int port, String bcastIp, String localIp) {
        this.port = port;
        this.bcastIp = bcastIp;
        this.localIp = localIp;
    }

    public String getBcastIp() {
        return bcastIp;
    }

    public int getPort() {
        return port;
    }

    public String getLocalIp() {
        return localIp;
    }
}
