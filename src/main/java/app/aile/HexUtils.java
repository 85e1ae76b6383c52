/*
 * Decodes a hex string into bytes, two characters each, so "ff10" gives {-1, 16}; an odd last
 * character is dropped, and empty input gives null.
 */
package app.aile;

import app.util2.StringUtils;

public class HexUtils {
    public static byte[] hexToBytes(String hexString) {
        if (StringUtils.isEmpty(hexString)) {
            return null;
        }
        int byteLen = hexString.length() / 2;
        byte[] bytes = new byte[byteLen];
        for (int i = 0; i < byteLen; i++) {
            // Integer.parseInt throws NumberFormatException on a non-hex pair.
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
