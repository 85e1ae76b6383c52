package com.pelmezo.android.stb.tvutil.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {
    private static final Pattern SONG_NUMBER = Pattern.compile("/(\\d+)(\\.\\w+)?$");

    /** The song number a media URL's file name is made of, e.g. ".../08123456.mpg" gives "08123456"; else "". */
    public static String getSongNumber(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        Matcher m = SONG_NUMBER.matcher(query < 0 ? url : url.substring(0, query));
        return m.find() ? m.group(1) : "";
    }
}
