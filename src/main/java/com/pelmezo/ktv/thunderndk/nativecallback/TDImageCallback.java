/*
 * Turns bytes into Bitmaps in one of two ways. getImageBuffer reads a GBK-encoded URL, downloads
 * it over HTTP and decodes the stream. getImageBufferFromImage decodes raw image bytes directly.
 * Each path returns null when decoding or fetching fails.
 */
package com.pelmezo.ktv.thunderndk.nativecallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class TDImageCallback {
    public static native void native_init();

    public static Bitmap getImageBuffer(byte[] buffer) {
        Bitmap bitmap = null;
        String uri = null;
        try {
            // trim drops leading and trailing characters up to U+0020, NULs included, before the
            // text is parsed as a URL.
            uri = new String(buffer, "GBK");
            uri = uri.trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (uri == null)
            return null;
        URL aURL = null;
        try {
            aURL = new URL(uri);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL is logged and returns null.
        if (aURL == null)
            return null;

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection)aURL.openConnection();
            InputStream is = conn.getInputStream();
            if (is != null) {
                // decodeStream gives null for data it cannot decode, and that null is returned.
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                // The connection is released in finally, even when reading fails.
                conn.disconnect();
            }
        }

        return bitmap;
    }

    public static Bitmap getImageBufferFromImage(byte[] args) {
        if (args == null)
            return null;
        // A null array returns null; bytes that are not a decodable image also give null.
        return BitmapFactory.decodeByteArray(args, 0, args.length);
    }
}
