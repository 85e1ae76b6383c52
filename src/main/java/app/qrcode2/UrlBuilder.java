/*
 * Assembles URLs by plain string concatenation. build() joins a configurable scheme, host, path
 * and ordered query parameters, while buildRoomOpenUrl produces a fixed room-open URL. Both routes
 * use buildUrl, which appends the parameters in map order and does not encode them.
 */
package app.qrcode2;

import app.score.config.AddressManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlBuilder {

    /**
     * The shared instance is created lazily by getInstance with double-checked locking, and
     * volatile makes the published reference visible to every thread. Fields set on it stay for
     * all later callers, because build never resets them.
     */
    private static volatile UrlBuilder instance;

    private String scheme = "http";
    private String host = "";
    private String path = "";
    private final Map<String, String> queryParams = new LinkedHashMap<>();

    public UrlBuilder() {
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** Host, with ":port" where one is needed. */
    public void setHost(String host) {
        this.host = host;
    }

    /** Path with or without its leading "/". */
    public void setPath(String path) {
        this.path = path.startsWith("/") ? path : "/" + path;
    }

    /** Parameters go out in the order added, as given (not encoded). */
    public void addQueryParam(String key, String value) {
        queryParams.put(key, value);
    }

    /** scheme://host/path, then "?k=v&..." when parameters were added. */
    public String build() {
        String baseUrl = scheme + "://" + host + path;
        return queryParams.isEmpty() ? baseUrl : buildUrl(baseUrl, queryParams);
    }

    public static UrlBuilder getInstance() {
        if (instance == null) {
            synchronized (UrlBuilder.class) {
                if (instance == null) {
                    instance = new UrlBuilder();
                    return instance;
                }
            }
        }
        return instance;
    }

    public String buildRoomOpenUrl(String ktvId, String roomIp) {
        Map<String, String> allRequestParams = new LinkedHashMap<>();
        // Unless the settings say to use the local IP, the caller's address is replaced by the
        // configured room IP. For example, ktvId 12 with room IP r1 gives room_info 12_r1.
        if (!AddressManager.getInstance().getSettingsReader().isUseLocalIp()) {
            roomIp = AddressManager.getInstance().getSettingsReader().getRoomIp();
        }
        allRequestParams.put("ktv_id", ktvId);
        allRequestParams.put("room_ip", roomIp);
        allRequestParams.put("room_info", ktvId + "_" + roomIp);

        String realUrl = "http://m.room-portal.example/stb0/room/open/ktv/v1";
        return buildUrl(realUrl, allRequestParams);
    }

    private String buildUrl(String baseUrl, Map<String, String> requestParams) {
        // Walking keySet and values side by side pairs them correctly, because both views of a
        // LinkedHashMap iterate in the same insertion order.
        Iterator<String> keys = requestParams.keySet().iterator();
        Iterator<String> values = requestParams.values().iterator();

        StringBuilder paramsSb = new StringBuilder();
        paramsSb.append("?");
        for (int i = 0; i < requestParams.size(); i++) {
            paramsSb.append(keys.next()).append("=").append(values.next());

            // An ampersand goes between pairs but not after the last one. An empty map would yield
            // only a trailing question mark, which build() avoids by checking isEmpty first.
            if (i != requestParams.size() - 1) {
                paramsSb.append("&");
            }
        }

        return baseUrl + paramsSb.toString();
    }
}
