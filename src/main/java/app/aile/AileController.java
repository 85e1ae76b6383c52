/*
 * Turns a stream of single codes into a handshake and then an IP/MAC frame. onCode collects codes
 * in cacheCodeList and restarts the list once more than 600 ms have passed since the window began.
 * It checks the list against NET_ERROR, then against HAND_SHAKE until the handshake matches and
 * the reply goes out through ControlHelper, and then waits for 13 bytes, which parseIpMac decodes
 * and passes to the listener. After that, frameReady makes onCode drop codes until a headerType
 * code calls reset. getInstance returns one shared instance.
 */
package app.aile;

import app.control.ControlHelper;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class AileController {

    public long lastCodeTime;
    public boolean handShakeDone;
    public boolean frameReady;
    public List<Byte> cacheCodeList = new ArrayList<>();
    public boolean initialized = false;
    /**
     * clearCache and setPendingCode act on this list, not on cacheCodeList.
     */
    public List<Byte> pendingCodes = new ArrayList<>();

    public AileController() {
    }

    public static AileController getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class creates the instance when getInstance first loads it, and class
     * initialization runs only once.
     */
    public static final class InstanceHolder {
        public static final AileController INSTANCE = new AileController();

        public static AileController getInstance() {
            return INSTANCE;
        }
    }

    public String ip;
    public String mac;
    public MacListener listener;


    public void setPendingCode(int code){
        pendingCodes.clear();
        pendingCodes.add((byte) code);
    }

    public final void clearCache(){
        pendingCodes.clear();
    }

    /**
     * Matches only when the list has exactly the array's length and equal bytes at every index, so
     * a partial list never matches; null on either side gives false.
     */
    public final boolean matchesPrefix(byte[] expected, List<Byte> actual) {
        if (expected == null || actual == null || expected.length != actual.size()) {
            return false;
        }
        for (int i = 0; i < expected.length; i++) {
            Byte value = actual.get(i);
            if (expected[i] != value) {
                return false;
            }
        }
        return true;
    }

    public void setInitialized(boolean init) {

        this.initialized = init;
    }

    public boolean isPendingEmpty(){
        return pendingCodes.isEmpty();
    }

    public void onCode(int code) {
        Logger2.info("AileController", "isInit " + this.initialized);
        // reset clears frameReady here, so the header code is not dropped below and starts a new
        // handshake.
        if (code == AileConstants.headerType
                && frameReady
        ) { //开头 重置
            reset();
            setInitialized(false);
            Logger2.info("AileController", "first code " + code);
        }


        if (frameReady) {
            Logger2.info("AileController", "" + frameReady + " code " + code);
            //已经接收到有效操作 丢弃
            clearCache();
            setInitialized(false);
            return;
        } else {

            Logger2.info("AileController", "parseAiLeLightCode code " + code);
        }

        long now = System.currentTimeMillis();
        // lastCodeTime moves only when a window restarts, so the 600 ms counts from the window's
        // first code: codes at 0, 400 and 700 ms clear the list at 700, because 700 - 0 > 600.
        if (now - lastCodeTime > 600) {
            lastCodeTime = now;
            cacheCodeList.clear();
        }

        cacheCodeList.add((byte) code);
        boolean equalsNetError = matchesPrefix(AileConstants.NET_ERROR, cacheCodeList);

        if (equalsNetError) {
            Logger2.info("AileController", " netError " + equalsNetError);
            clearCache();
            setInitialized(false);

        } else if (!initialized && !handShakeDone) {
            // handShakeDone copies the match result, so it stays false and each non-matching code
            // returns until the whole list equals HAND_SHAKE.
            boolean equalsHandShake = matchesPrefix(AileConstants.HAND_SHAKE, cacheCodeList);
            handShakeDone = equalsHandShake;
            if (!equalsHandShake) {
                Logger2.info("AileController", " equalsHandShake " + equalsHandShake);
                return;
            } else {
                //握手成功
                ControlHelper.getInstance().sendRawBytes(AileConstants.HAND_SHAKE_REPLY);
                // Empties the list so the handshake bytes are not counted in the 13-byte frame.
                cacheCodeList.clear();
            }

            Logger2.info("AileController", " HAND SUCCESS ");
            clearCache();
            return;

        } else {//已经握手
            // Parsing is triggered by size alone and checkIpMacHead is only logged; bytes 0-2 are
            // the head, 3-6 the IP, 7-12 the MAC.
            boolean checkIpMacHead = matchesPrefix(AileConstants.IP_MAC_HEAD, cacheCodeList);
            Logger2.info("AileController", " checkIpMacHead " + checkIpMacHead);
            // 3 head bytes, 4 IP bytes, 6 MAC bytes
            if (cacheCodeList.size() == 13) {
                Logger2.info("AileController", " mCacheCodeList.size() " + cacheCodeList.size());
                parseIpMac(cacheCodeList);
                clearCache();
                setInitialized(false);
            }


        }

    }

    public final void parseIpMac(List<Byte> cacheCodeList) {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer1 = new StringBuffer();

        int ipPart1 = cacheCodeList.get(3) & 0xff;
        int ipPart2 = cacheCodeList.get(4) & 0xff;
        int ipPart3 = cacheCodeList.get(5) & 0xff;
        int ipPart4 = cacheCodeList.get(6) & 0xff;

        String macPart1 = toHex(cacheCodeList.get(7));
        String macPart2 = toHex(cacheCodeList.get(8));
        String macPart3 = toHex(cacheCodeList.get(9));
        String macPart4 = toHex(cacheCodeList.get(10));
        String macPart5 = toHex(cacheCodeList.get(11));
        String macPart6 = toHex(cacheCodeList.get(12));

        StringBuffer ipSb = stringBuffer.append(ipPart1).append(".").append(ipPart2).append(".").append(ipPart3).append(".").append(ipPart4);
        StringBuffer macSb = stringBuffer1.append(macPart1).append(macPart2).append(macPart3).append(macPart4).append(macPart5).append(macPart6);
        this.ip = ipSb.toString();
        this.mac = macSb.toString();
        Logger2.info("AileController", "" + ip + " ,mMac " + mac);
        frameReady = true;
        MacListener l = this.listener;
        if (l != null) {
            l.onIpMacReceived(ip, mac);
        }
    }

    /**
     * The mask turns a negative byte into 0-255 first, so -1 gives "ff", and values up to 0xf get
     * a leading zero, so 5 gives "05".
     */
    public final String toHex(int mHandUpCodeArray3) {
        String hexString = Integer.toHexString(mHandUpCodeArray3 & 0xff);
        if ((mHandUpCodeArray3 & 0xff) <= 0xf) {
            hexString = "0" + hexString;
        }
        return hexString;
    }


    /**
     * Clears only the two flags; cacheCodeList, pendingCodes and initialized keep their values.
     */
    public void reset() {
        handShakeDone = false;
        frameReady = false;
    }

    public interface MacListener {
        void onIpMacReceived(String ip, String mac);
    }
}
