/*
 * Base for the app's records: it holds ad and order tracking fields that every record inherits,
 * plus static helpers that turn byte buffers into strings and back. A shared static flag, useUTF8,
 * selects UTF-8 for most helpers. When it is off, text is GB18030 or GBK, or Japanese or Korean
 * chosen from a language held in a media byte's high four bits.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDStringHelper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class StbBaseInfo implements Serializable{
    /* 广告类型 */
    public SongSource type;
    /* 点击 Banner 广告时的动作 */
    public int action;
    /* Banner 广告ID */
    public String ad_id;
    /* 订单ID */
    public String order_id;
    /* 购买点歌的 media_special */
    public String media_special;

    /** 用户点击广告的时间 */
    public long startTime;
    /** 支付订单成功的时间 */
    public long endTime;
    /** 从订单支付成功到开始播放的时间间隔 */
    public long offset;

    public final static int LanguageType_Chinese = 0x0; //中文
    public final static int LanguageType_Japanese = 0x1; //日文
    public final static int LanguageType_Korean = 0x2; //韩文
    /**
     * No switch in this class handles this value; byteToString(byte[], int) returns null for it
     * when useUTF8 is off.
     */
    public final static int LanguageType_UTF8 = 0x64; //UTF-8;

    public static int byteArrayToInt(byte[] bytes, int offset) {
        int value;
        // Reads four bytes little-endian from offset: bytes 01 02 00 00 give 0x0201 = 513.
        // offset+3 must be inside the array.
        value = (int) ((bytes[offset] & 0xFF)
                | ((bytes[offset+1] & 0xFF)<<8)
                | ((bytes[offset+2] & 0xFF)<<16)
                | ((bytes[offset+3] & 0xFF)<<24));
        return value;
    }

    /**
     * Process-wide plain static field with no synchronisation, read by most helpers below.
     */
    public static boolean useUTF8;

    public static void setUseUTF8(boolean useUTF8) {
        StbBaseInfo.useUTF8 = useUTF8;
    }

    public static String byteToString(byte[] srcByte, boolean isUTF8)
    {
        // Only the flag on with isUTF8 false takes the charset-free path; every other combination
        // decodes as GB18030.
        if (useUTF8 && !isUTF8) {
            return byteToStringNoSet(srcByte);
        }
        return byteToStringGBK(srcByte);
    }

    public static String byteToString(byte[] srcByte)
    {
        if (useUTF8) {
            return byteToStringNoSet(srcByte);
        }
        return byteToStringGBK(srcByte);
    }

    public static String byteToString(byte[] srcByte, String charSet)
    {
        String temp = null;
        try {
            // There is no empty check here; on an unknown charset name the exception is printed
            // and null is returned.
            temp =TDStringHelper.getStringWithByteArray(srcByte, charSet);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static String byteToStringGBK(byte[] srcByte)
    {
        String tem = null;
        // Null or empty input returns null, not an empty string, so callers must handle null.
        if (srcByte != null && srcByte.length != 0) {
            try {
                tem = TDStringHelper.getStringWithByteArray(srcByte, "GB18030");//中文字节转字符串
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return  tem;
    }

    public static String byteToStringNoSet(byte[] srcByte)
    {
        String temp = null;
        if (srcByte != null && srcByte.length != 0) {
            temp = TDStringHelper.getStringWithByteArray(srcByte);
        }
        return  temp;
    }

    public static String bytesToStringForDrink(byte[] srcByte)
    {
        // Ignores useUTF8: drink and hand-input text is always decoded as GB18030.
        return byteToStringGBK(srcByte);
    }

    public static String bytesToStringForHandInput(byte[] srcByte)
    {
        return byteToStringGBK(srcByte);
    }

    public static String byteToStringByMediaType(byte[] srcByte, byte mediaType)
    {
        // The language byte widens to int, so this picks the int overload, not the boolean or
        // String one.
        return byteToString(srcByte, getLanguageTypeByMediaType(mediaType));
    }

    public static String byteToString(byte[] srcByte, int languageType)
    {
        if (useUTF8) {
            return byteToString(srcByte);
        }
        switch (languageType) {
            case LanguageType_Chinese:
                return byteToStringGBK(srcByte);
            case LanguageType_Japanese:
            case LanguageType_Korean:
                return TDStringHelper.getVisibleUnicodeString(srcByte, languageType);
        }
        // Any other value, such as a negative one from a media byte of 0x80 or above, yields null.
        return null;
    }

    public static byte[] getBytes(String string) throws UnsupportedEncodingException {
        if (useUTF8) {
            return string.getBytes("UTF-8");
        }
        return  string.getBytes("GBK");
    }

    public static byte[] getBytesWithMediaType(String string, byte mediaType) throws UnsupportedEncodingException {
        return getBytesWithLanguageType(string, getLanguageTypeByMediaType(mediaType));
    }

    public static byte[] getBytesWithLanguageType(String string, int languageType) throws UnsupportedEncodingException {
        String charSet = useUTF8 ? "UTF-8" : "GBK";
        // UTF-8 mode ignores the language type
        if (!useUTF8) {
            switch (languageType) {
                case LanguageType_Japanese:
                    charSet = "SHIFT-JIS";
                    break;
                case LanguageType_Korean:
                    charSet = "KSC5601";
                    break;
            }
        }
        return string.getBytes(charSet);
    }

    public static byte[] getBytesBySelfCharSet(String string, int languageType) throws UnsupportedEncodingException {
        String charSet = useUTF8 ? "UTF-8" : "GBK";
        // Unlike getBytesWithLanguageType, this switch also runs when useUTF8 is on, so language 1
        // gives Shift-JIS even in UTF-8 mode.
        switch (languageType) {
            case 1:
                charSet = "SHIFT-JIS";
                break;
            case 2:
                charSet = "KSC5601";
                break;
        }
        return string.getBytes(charSet);
    }

    public static String getStringByMediaTypeFromGbkErrorString(String string, byte mediaType) {
        // Null, empty and UTF-8-mode input come back unchanged.
        if (string != null && string.length() > 0) {
            if (useUTF8) {
                return string;
            }
            byte[] bytes = null;
            try {
                // Re-encodes the text as GBK to get raw bytes back, then decodes them by the media
                // type's language; mediaType 0x10 takes the Japanese path.
                bytes = string.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            string = byteToStringByMediaType(bytes, mediaType);
        }
        return string;
    }

    // The language type is stored in the high nibble; -1 means Chinese
    public static byte getLanguageTypeByMediaType(byte  mediaType)
    {
        byte num = LanguageType_Chinese;
        // Needed because -1 >> 4 is still -1, which no language case accepts.
        if (mediaType == -1) {
            return num;
        }
        // Arithmetic shift: 0x21 gives 2 (Korean), while bytes 0x80 and above give negative
        // values.
        num = (byte) (mediaType >> 4);
        return num;
    }

    public static byte getMediaTypeByLanguageType(int languageType) {
        // Inverse for languages 0 to 7: 2 becomes 0x20, while larger values overflow the byte.
        return (byte) (languageType << 4);
    }

    public static int getMediaType(int languageCode) {
        return languageCode & 0xf;
    }
}
