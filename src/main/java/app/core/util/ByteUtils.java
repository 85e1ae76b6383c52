package app.core.util;

import android.util.Base64;

/**
 * Base64 text of bytes, without line breaks, and back.
 */
public class ByteUtils {

    public static String toBase64(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] fromBase64(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }
}
