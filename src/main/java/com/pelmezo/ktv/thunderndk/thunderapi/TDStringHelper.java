/*
 * Converts between Java Strings and C-style byte buffers. It cuts at the first zero byte, encodes
 * to GBK, and hands byte buffers to native length and Unicode routines. It also maps characters
 * between full-width and half-width forms by fixed code-point offsets.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import java.io.UnsupportedEncodingException;

public class TDStringHelper {
    /**
     * Computes the C-string length and discards it, so constructing an instance only triggers the
     * native call.
     */
    public TDStringHelper(byte[] buffer) {
        getCStringLength(buffer);
    }

    public static int getCStringLength(byte[] buffer) {
        return TDGetCStringLength(buffer);
    }

    /**
     * Null in gives null out, so callers can encode optional fields without checking for null
     * first.
     */
    public static byte[] getGBKBytes(String str) throws UnsupportedEncodingException {
        if (null != str)
            return str.getBytes("GBK");
        return null;
    }

    /**
     * Decodes up to the first zero byte with the platform default charset and trims the result;
     * for example, the bytes 'A','B',0,'C' give "AB". Any exception yields null.
     */
    public static String getStringWithByteArray(byte[] buffer) {
        if (buffer == null) {
            return null;
        }
        try {
            int endIndex = buffer.length;
            for (int i = 0; i < buffer.length; i++) {
                if (buffer[i] == 0) {
                    endIndex = i;
                    break;
                }
            }
            return new String(buffer, 0, endIndex).trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUnicodeString(String str, int allocLength) {
        // Gets the bytes with the platform default charset before the native call.
        return TDGetUnicodeString(str.getBytes(), allocLength);
    }

    public static String getVisibleUnicodeString(String str, int allocLength) {
        return TDGetVisibleUnicodeString(str.getBytes(), allocLength);
    }

    public static String getUnicodeString(byte[] buff, int allocLength) {
        return TDGetUnicodeString(buff, allocLength);
    }

    public static String getVisibleUnicodeString(byte[] buff, int allocLength) {
        return TDGetVisibleUnicodeString(buff, allocLength);
    }

    public static String getStringWithByteArray(byte[] buffer, String charsetName) throws UnsupportedEncodingException {
        if (buffer == null) {
            return null;
        }
        try {
            int endIndex = buffer.length;
            for (int i = 0; i < buffer.length; i++) {
                if (buffer[i] == 0) {
                    endIndex = i;
                    break;
                }
            }
            // No trim, unlike the one-argument version. An unknown charset name is caught below,
            // so the method returns null instead of throwing.
            return new String(buffer, 0, endIndex, charsetName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static native int TDGetCStringLength(byte[] buffer);

    public static native String TDGetUnicodeString(byte[] buff, int size);

    public static native String TDGetVisibleUnicodeString(byte[] buff, int size);

    //将GBK字节解码后返回一个半角字符串
    public static String transcodeToHalfWidthString(byte[] strU) {
        try {
            String s = new String(strU, "GBK");
            char[] c = s.toCharArray();
            for (int i = 0; i < c.length; i++) {
                // 12288 is U+3000, the ideographic space, which becomes an ordinary space (32).
                if (c[i] == 12288) {
                    c[i] = (char) 32;
                    continue;
                }
                // Full-width forms 65281 to 65374 shift down by 65248 to ASCII 33 to 126; for
                // example, 'Ａ' (65313) becomes 'A' (65).
                if (c[i] > 65280 && c[i] < 65375)
                    c[i] = (char) (c[i] - 65248);
            }

            return new String(c);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Returned only when GBK decoding is unsupported.
        return null;
    }

    //返回一个半角字符串
    public static String toDBC(String strU) {
        char c[] = strU.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    //返回一个全角字符串
    public static String toSBC(String strU) {
        char c[] = strU.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
                continue;
            }
            // Every character below 127, control characters included, shifts up by 65248; for
            // example, 'A' (65) becomes 65313.
            if (c[i] < 127)
                c[i] = (char) (c[i] + 65248);
        }
        return new String(c);
    }
}
