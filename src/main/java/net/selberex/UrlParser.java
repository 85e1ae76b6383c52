/*
 * Copies the scheme, host, port and path parsed from a URL into a PathRule's test fields. An empty
 * URL or a null rule leaves everything untouched.
 */
package net.selberex;

import android.text.TextUtils;

import app.util2.Logger2;

import java.net.URI;

public class UrlParser {

    public static void fillFromUrl(HostConfig.Host.PathRule rule,String url) {
        if (!TextUtils.isEmpty(url) && rule != null) {
            try {
                URI uri = new URI(url);
                rule.setTestScheme(uri.getScheme());
                rule.setTestHost(uri.getHost());
                rule.setTestPort(uri.getPort());
                rule.setTestPath(uri.getPath());
            } catch (Exception exception) {
                // Syntax errors come from the URI constructor before any setter runs, so a bad URL
                // leaves the rule unchanged and is only logged.
                Logger2.logAppError("getDetailFromUrl error," + "error is " + exception.toString());
            }
        }
    }
}
