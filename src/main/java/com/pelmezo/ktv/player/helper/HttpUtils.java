/*
 * Shares one OkHttpClient for blocking HTTP calls and supplies TLS helpers. The static block
 * builds the client once, turning proxies off unless URLConstant.isUseProxy() is true. get hands
 * back the raw Response, while post wraps the outcome in an HttpInfo and returns it as a Jackson
 * JSON string. TrustAllCerts and createSSLSocketFactory build TLS pieces from the platform
 * defaults.
 */
package com.pelmezo.ktv.player.helper;

import android.util.Log;

import androidx.annotation.Keep;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.android.stb.tvutil.http.URLConstant;
import com.pelmezo.ktv.player.download.HttpInfo;

import java.io.IOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Keep
public class HttpUtils {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public static OkHttpClient client;

    /**
     * 使用系统默认的X509TrustManager来验证证书。
     */
    public static class TrustAllCerts implements X509TrustManager {
        /**
         * Each call builds a fresh factory over the system default trust store (null KeyStore) and
         * returns its first X509TrustManager; setup errors are rethrown as CertificateException so
         * they surface as a failed check.
         */
        private static X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            defaultTrustManager().checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            defaultTrustManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return defaultTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // This method cannot throw a checked exception, so a missing default manager
                // yields an empty issuer list.
                return new X509Certificate[0];
            }
        }
    }

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The proxy choice is read once, when the class loads; later changes to it do not reach
        // client.
        if(!URLConstant.isUseProxy()){
            builder.proxy(Proxy.NO_PROXY);
        }
        client = builder.build();
    }

    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults; any failure
            // is swallowed and null is returned.
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    /**
     * Blocking call; the caller owns the Response and must close it, and non-2xx statuses arrive
     * as responses, not exceptions.
     */
    public static Response get(final String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        return client.newCall(request).execute();
    }

    /**
     * 同步的post请求，请勿在主线程使用。
     */
    public static String post(final String url, final String json) {
        ObjectMapper mapper = new ObjectMapper();
        HttpInfo responseInfo = new HttpInfo();
        String res = "";

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Response response;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure is reported, not thrown: code -1 with the exception message,
            // serialised like any reply.
            responseInfo.code = -1;
            responseInfo.msg = e.getMessage();
            try {
                res = mapper.writeValueAsString(responseInfo);
            } catch (JsonProcessingException jsonException) {
                jsonException.printStackTrace();
            }
            return res;
        }
        // Only exactly 200 counts as success, so 201 or 204 also get code -1; a 404 gives a msg
        // starting "response code:404, message:".
        if (response.code() != 200) {
            responseInfo.code = -1;
            responseInfo.msg = "response code:" + response.code() + ", message:" + response.message();
            Log.e("http", responseInfo.msg);
            response.close();
        } else {
            responseInfo.code = 0;
            try {
                // string() reads the whole body and closes it, so this path needs no separate
                // close.
                responseInfo.msg = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                responseInfo.code = -1;
                responseInfo.msg = e.getMessage();
            }
        }
        try {
            // If Jackson cannot serialise, the caller receives the empty string instead of JSON.
            res = mapper.writeValueAsString(responseInfo);
        } catch (JsonProcessingException jsonException) {
            jsonException.printStackTrace();
        }
        return res;
    }
}
