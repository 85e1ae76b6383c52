/*
 * Holds the byte patterns AileController compares received codes against, the reply it sends after
 * a handshake, and the header code value, each decoded from hex by HexUtils.
 */
package app.aile;

public class AileConstants {

    public static final byte[] HAND_SHAKE = HexUtils.hexToBytes("");
    public static final byte[] HAND_SHAKE_REPLY = HexUtils.hexToBytes("");
    public static final byte[] IP_MAC_HEAD = HexUtils.hexToBytes("");
    public static final int headerType = HexUtils.hexToBytes("")[0] & 0xff;
    public static final byte[] NET_ERROR = HexUtils.hexToBytes("");

    static {
        HexUtils.hexToBytes("");
        HexUtils.hexToBytes("");
        HexUtils.hexToBytes("");
        HexUtils.hexToBytes("");
        int handCheckLen = HAND_SHAKE.length;
    }

}
