package com.pelmezo.android.stb.tvutil.string;

import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class StringUtil {

    public static boolean isNull(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** The pixel height of the text's bounds at the given text size. */
    public static int getTextHeight(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** The pixel width the text takes at the given text size. */
    public static int getTextWidth(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return (int) Math.ceil(paint.measureText(text));
    }

    /** The last segment of a URL's path, without its query, e.g. "http://h/a/b.png?x=1" gives "b.png". */
    public static String getUrlFileName(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Drops head from the start and tail from the end where present: "[ar:x]" gives "ar:x". */
    public static String clearHeadTail(String s, String head, String tail) {
        if (s == null) {
            return null;
        }
        String result = s.startsWith(head) ? s.substring(head.length()) : s;
        return result.endsWith(tail) ? result.substring(0, result.length() - tail.length()) : result;
    }

    public static String replace(String s, String[] targets, String replacement) {
        for (String target : targets) {
            s = s.replace(target, replacement);
        }
        return s;
    }

    /** The stream's text (UTF-8); the stream is closed. Null for a null stream or a read error. */
    public static String convertStreamToString(InputStream in) {
        if (in == null) {
            return null;
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
