/*
 * Shared static helpers that turn fixed byte buffers into Java strings and back. A global useUTF8
 * switch picks between TDStringHelper's default decoding and GB18030 decoding. Otherwise a
 * language type, taken from the high four bits of a media type byte, selects GBK, Japanese or
 * Korean handling. byteArrayToInt reads little-endian ints from raw buffers.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderjni.thunderapi.TDStringHelper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class BaseInfo implements Serializable {
    /**
     * This flag is static, so setUseUTF8 changes decoding at once for every caller of the
     * language-aware byteToString overloads.
     */
    public static boolean useUTF8 = false;

    public static final int LanguageType_Chinese = 0;
    public static final int LanguageType_Japanese = 1;
    public static final int LanguageType_Korean = 2;
    public static final int LanguageType_UTF8 = 100;

    /**
     * Reads little-endian: bytes {0x78, 0x56, 0x34, 0x12} at offset 0 give 0x12345678. Each byte
     * is masked with 0xFF, so a 0xFF byte adds 255 and not -1. offset+3 must lie inside the array.
     */
    public static int byteArrayToInt(byte[] byteNum, int offset) {
        return byteNum[offset] & 0xFF | (byteNum[1 + offset] & 0xFF) << 8 | (byteNum[2 + offset] & 0xFF) << 16 | (byteNum[3 + offset] & 0xFF) << 24;
    }

    public static String byteToString(byte[] byteNum) {
        if (useUTF8) {
            return byteToStringNoSet(byteNum);
        } else {
            return byteToStringGBK(byteNum);
        }
    }

    public static String byteToStringByMediaType(byte[] byteNum, byte btMediaType) {
        return byteToString(byteNum, getLanguageTypeByMediaType(btMediaType));
    }

    /**
     * 通过String类的byte数组生成String
     */
    public static String byteToStringGBK(byte[] byteNum) {
        // Null or empty input returns null, not an empty string.
        if (byteNum == null || byteNum.length == 0) {
            return null;
        }
        String temp = null;

        try {
            // Decodes as GB18030. If either caught exception occurs, the stack trace is printed
            // and null is returned.
            temp = TDStringHelper.bytesToStringWithCharset(byteNum, "GB18030");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        } catch (StringIndexOutOfBoundsException e1) {
            e1.printStackTrace();
        }

        return temp;
    }

    public static String byteToStringNoSet(byte[] byteNum) {
        if (byteNum == null || byteNum.length == 0) {
            return null;
        }

        return TDStringHelper.bytesToString(byteNum);
    }

    public static String bytesToStringForDrink(byte[] byteNum) {
        return byteToStringGBK(byteNum);
    }

    public static String bytesToStringForHandInput(byte[] byteNum) {
        return byteToStringGBK(byteNum);
    }

    /**
     * Chinese and any unlisted value, including LanguageType_UTF8, encode as GBK. A null src
     * throws NullPointerException from getBytes.
     */
    public static byte[] getBytesWithLanguageType(String src, int languageType) throws UnsupportedEncodingException {
        String encoding;
        switch (languageType) {
            case LanguageType_Chinese:
                encoding = "GBK";
                break;
            case LanguageType_Japanese:
                encoding = "SHIFT-JIS";
                break;
            case LanguageType_Korean:
                encoding = "KSC5601";
                break;
            default:
                encoding = "GBK";
                break;
        }

        return src.getBytes(encoding);
    }

    public static byte[] getBytesWithMediaType(String src, byte mediaType) throws UnsupportedEncodingException {
        return getBytesWithLanguageType(src, getLanguageTypeByMediaType(mediaType));
    }

    /**
     * Null or empty input comes back unchanged. Otherwise the text is re-encoded as GBK bytes and
     * decoded again by media type; for example, btMediaType 0x10 gives language 1 and takes the
     * Japanese path.
     */
    public static String getStringByMediaTypeFromGbkErrorString(String src, byte btMediaType) {
        if (src != null && src.length() > 0) {
            byte[] bytes = null;
            try {
                bytes = src.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            src = byteToStringByMediaType(bytes, btMediaType);
        }

        return src;
    }

    public static void setUseUTF8(boolean usedUTF8) {
        BaseInfo.useUTF8 = usedUTF8;
    }

    /**
     * Unlike byteToStringGBK, this has no null or empty check. Only an unsupported charset name is
     * caught, and that returns null.
     */
    public static String byteToString(byte[] byteNum, String ecxoding) {
        String temp = null;
        try {
            temp = TDStringHelper.bytesToStringWithCharset(byteNum, ecxoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * When useUTF8 is set, languageType is ignored. Otherwise any value other than 0, 1 or 2, such
     * as 100, returns null.
     */
    public static String byteToString(byte[] byteNum, int languageType) {
        if (useUTF8) {
            return byteToString(byteNum);
        } else {
            switch (languageType) {
                case LanguageType_Japanese:
                case LanguageType_Korean:
                    return TDStringHelper.toVisibleUnicodeString(byteNum, languageType);
                case LanguageType_Chinese:
                    return byteToStringGBK(byteNum);
                default:
                    return null;
            }
        }
    }

    /**
     * 0xff maps to 0 (Chinese). Other values shift the signed byte right by four, so 0x21 gives 2,
     * but 0xA0 (which is -96) gives -6 and reaches the null branch of byteToString(byte[], int).
     */
    public static byte getLanguageTypeByMediaType(byte mediaType) {
        if (mediaType == (byte) 0xff) {
            return 0;
        } else {
            return (byte) (mediaType >> 4);
        }
    }

    /**
     * Keeps the low four bits; for example, 0x21 gives 1.
     */
    public static int getMediaType(int value) {
        return value & 0xf;
    }

    /**
     * Moves the language into the high four bits. For example, 2 gives 0x20, which
     * getLanguageTypeByMediaType reads back as 2. 100 gives 1600, which casts to byte 0x40 and
     * reads back as 4.
     */
    public static byte getMediaTypeByLanguageType(int languageType) {
        return (byte) (languageType << 4);
    }



}
