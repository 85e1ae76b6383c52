package com.pelmezo.android.stb.tvutil.http;

import android.net.Uri;
import android.text.TextUtils;

import app.score.config.AddressManager;

/**
 * Addresses of the cloud services the player calls (VOD login, download report, lyrics). The host is the
 * cloud download server of the settings (AddressManager.getCloudDlServerIp).
 */
public class URLConstant {

    public static final String BASE_URL = "http://" + AddressManager.getInstance().getCloudDlServerIp();

    public static final String LOGIN_URL = BASE_URL + "/vod/login";

    public static final String LOG_DOWNLOAD_URL = BASE_URL + "/log/download";

    public static final String BASE_URL_LYRIC = BASE_URL + "/lyric/";

    private static volatile boolean portMode;

    /** The player's HTTP clients go through a proxy only when one is set for the process. */
    public static boolean isUseProxy() {
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    /** Port mode: downloads go to the configured server's address (ip:port) instead of the host they name. */
    public static void usePort() {
        portMode = true;
    }

    public static String changeToURLPort(String url) {
        String server = AddressManager.getInstance().getCloudDlServerIp();
        if (!portMode || TextUtils.isEmpty(url) || TextUtils.isEmpty(server)) {
            return url;
        }
        return Uri.parse(url).buildUpon().encodedAuthority(server).build().toString();
    }
}
