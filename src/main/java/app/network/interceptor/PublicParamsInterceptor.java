/*
 * Appends a fixed set of device and app parameters, plus an MD5 signature, to the query of
 * requests that opt in with a has_pub_params header whose first value is "true". Device fields are
 * set from outside through the setters and read back through getters that turn null into "". SDK
 * level, manufacturer, version, source and timestamp are read at call time. addPublicParams
 * collects the plain parameters, then merges the map from buildSignedParams, which signs a sorted
 * key=value string built from some of the same parameters and the request's existing query.
 */
package app.network.interceptor;

import android.os.Build;
import android.text.TextUtils;

import app.cmdline.CmdlineProxyClient;
import app.core.runtime.RuntimeConfig;
import device.display.ScreenUtil;
import app.util2.FluentHashMap;
import app.util2.Logger2;
import app.util2.Md5Utils;
import app.util2.StringUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class PublicParamsInterceptor implements Interceptor {

    public static volatile PublicParamsInterceptor instance;
    public String ktvId;
    public String mac;


    public String firm;
    public String model;

    public String ktvName;
    /**
     * Example: SDK_INT 30 with RELEASE "11" gives "30.11".
     */
    public final String sdkRelease = Build.VERSION.SDK_INT + "." + Build.VERSION.RELEASE;
    /**
     * Orders entries by key with String.compareTo, which compares UTF-16 code units, so uppercase
     * letters sort before "_" and "_" before lowercase letters: "Z" < "_ts" < "a".
     */
    public static final Comparator<Map.Entry<String, String>> KEY_COMPARATOR = new Comparator<Map.Entry<String, String>>() {
        public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
            return o1.getKey().compareTo(o2.getKey());
        }
    };


    public String getSdkInt() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }


    public String getFirm() {
        // Null becomes "" so the value is safe to concatenate and to add as a query value; the
        // other field getters below follow the same rule.
        return firm == null ? "" : firm;
    }


    public String getKtvId() {
        return ktvId == null ? "" : ktvId;
    }


    public String getKtvName() {
        return ktvName == null ? "" : ktvName;
    }


    public String getMac() {
        return mac == null ? "" : mac;
    }


    public String getManufacturer() {
        return Build.MANUFACTURER;
    }


    public String getModel() {
        return model == null ? "" : model;
    }

    @Override
    public @NotNull
    Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        List<String> headerList = originalRequest.headers("has_pub_params");
        // Only the first value of the header is checked, and the header itself stays on the
        // forwarded request.
        if (headerList.size() > 0 && headerList.get(0).equals("true")) {
            Request request = addPublicParams(originalRequest);
            return chain.proceed(request);
        } else {
            return chain.proceed(originalRequest);
        }
    }


    public String getOpenId() {
        // Joins ktvId, mac and StringUtils.currentTimestampAlt() with "Z" separators; empty fields
        // still keep their separators, e.g. "ZZ" followed by the timestamp.
        return getKtvId() + "Z" + getMac() + "Z" + StringUtils.currentTimestampAlt();
    }

    public String getNetworkFlag() {
        boolean isVertical = ScreenUtil.isPortraitMode();
        // "2" in portrait mode, "1" otherwise.
        return isVertical ? "2" : "1";
    }


    //signed params
    public final Map buildSignedParams(String query) {
        FluentHashMap params = new FluentHashMap<>();
        params.putChained("_vn", getVersionName());
        params.putChained("_mac", getMac());
        params.putChained("_src", getSource());
        params.putChained("_ts", getTimestamp());
        // Handle query
        if (!TextUtils.isEmpty(query)) {
            // Each "&" piece is split on "="; exactly two parts give key and value, anything else
            // keeps the first part with "": "a=1&b&c=2=3" gives a=1, b="", c="".
            String[] temp1 = query.split("&");
            for (String temp2 : temp1) {

                String[] args = temp2.split("=");

                if (args.length == 2) {

                    // Query keys overwrite base entries of the same name, and a repeated key keeps
                    // its last value.
                    params.put(args[0], args[1]);
                } else {
                    params.put(args[0], "");
                }
            }
        }
        // Params signature process
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        Map.Entry<String, String>[] entries = entrySet.toArray(new Map.Entry[entrySet.size()]);

        // Calculate the string required to sign
        Arrays.sort(entries, KEY_COMPARATOR);
        String signSecret = "YOUR_SIGN_SECRET";
        // The prefix is followed by each key=value with no separator between pairs, e.g. prefix
        // then "_mac=m1_src=s1_ts=100_vn=v1a=1" for a query of a=1.
        StringBuilder stringToSign = new StringBuilder(signSecret);

        for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            String value = entry.getValue();

            stringToSign.append(key);
            stringToSign.append('=');
            stringToSign.append(value);
        }
        // Log without the secret prefix
        Logger2.info("PublicParamsInterceptor", stringToSign.substring(signSecret.length()));
        String value = Md5Utils.md5String(stringToSign.toString());
        // Signature params
        params.put("_s", value);

        return params;
    }


    public String getSource() {
        return CmdlineProxyClient.getProductionCode();
    }


    public String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }


    public String getVersionCode() {
        return String.valueOf(RuntimeConfig.versionCode);
    }


    public String getVersionName() {
        return RuntimeConfig.serialNumber;
    }

    public String getPlatformType() {
        return "0";
    }


    // Params adding
    public final Request addPublicParams(Request originalRequest) throws IOException {
        FluentHashMap publicParams = new FluentHashMap<>();
        publicParams.putChained("_ktvId", getKtvId());
        publicParams.putChained("_ktvName", getKtvName());
        publicParams.putChained("_api", getSdkInt());
        publicParams.putChained("_p", getPlatformType());
        publicParams.putChained("_mac", getMac());
        publicParams.putChained("_firm", getFirm());
        publicParams.putChained("_h", getNetworkFlag());
        publicParams.putChained("_m", getModel());
        publicParams.putChained("_ts", getTimestamp());
        publicParams.putChained("_vc", getVersionCode());
        publicParams.putChained("_vn", getVersionName());
        publicParams.putChained("_openid", getOpenId());
        publicParams.putChained("_manuf", getManufacturer());
        publicParams.putChained("_src", getSource());
        Map signatureParams = buildSignedParams(originalRequest.url().query());
        // putAll replaces _mac, _src, _ts and _vn with the signed map's entries and adds _s, so
        // the _ts sent is the one that went into the signature.
        publicParams.putAll(signatureParams);
        HttpUrl.Builder headersBuilder = originalRequest.url().newBuilder();
        // Names already on the URL; their existing values are also the ones that were signed,
        // because buildSignedParams let query values overwrite its base entries.
        Set<String> existParameterNames = headersBuilder.build().queryParameterNames();
        Iterator iterator = publicParams.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) iterator.next();
            // Names already in the set from headersBuilder.build().queryParameterNames() are skipped, so values already
            // on the request win.
            if (!existParameterNames.contains(entry.getKey()))

                headersBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }

        Request.Builder newRequestBuilder = originalRequest.newBuilder();
        newRequestBuilder.url(headersBuilder.build());
        return newRequestBuilder.build();
    }


    public void setFirm(String firm) {
        this.firm = firm;
    }


    public void setKtvId(String ktvId) {
        this.ktvId = ktvId;
    }


    public void setKtvName(String ktvName) {
        // trim() needs a non-null argument; a null name throws NullPointerException here.
        this.ktvName = ktvName.trim();
    }


    public void setMac(String mac) {
        this.mac = mac;
    }


    public void setModel(String model) {
        this.model = model;
    }

    public static PublicParamsInterceptor getInstance() {
        // Same double-checked locking as the other interceptors, relying on the volatile field.
        if (instance == null) {
            synchronized (PublicParamsInterceptor.class) {
                if (instance == null) {
                    instance = new PublicParamsInterceptor();
                }
            }
        }
        return instance;
    }
}
