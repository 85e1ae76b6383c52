/*
 * Converts between Java strings and native byte buffers, using a native call to find how much of a
 * buffer is string data.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

import java.io.UnsupportedEncodingException;

public class TDStringHelper {
    public static String bytesToString(byte[] bytes) {
        // Only the first len bytes, as counted by the native call, are decoded, and with the
        // platform default charset.
        int len = TDGetCStringLength(bytes);
        return new String(bytes, 0, len);
    }

    public static String bytesToStringWithCharset(byte[] bytes, String charset) throws UnsupportedEncodingException {
        int len = TDGetCStringLength(bytes);
        return new String(bytes, 0, len, charset);
    }

    public static String toVisibleUnicodeString(byte[] bytes, int unicodeSize) {
        return TDGetVisibleUnicodeString(bytes, unicodeSize);
    }

    public static byte[] stringToGbkBytes(String string) throws UnsupportedEncodingException {
        // A null string gives null instead of throwing.
        if (null != string) {
            return string.getBytes("GBK");
        }
        return null;
    }

    public static native int TDGetCStringLength(byte[] bytes);

    public static native String TDGetVisibleUnicodeString(byte[] bytes, int unicodeSize);
}
