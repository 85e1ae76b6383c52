/*
 * Wraps HTTP calls for an Android app: blocking GET and form POST over HttpURLConnection that
 * return the body stream only on status 200 and null otherwise, plus a static asynchronous JSON
 * POST through OkHttp. Each instance keeps its last opened connection in a shared field. A caller
 * reads the returned stream, then calls closeInputStream on the same instance to close the stream
 * and disconnect. The POST path first checks the network state, notifies a listener when there is
 * no network, and may route through the mobile proxy that detectProxy finds.
 */
package com.pelmezo.android.stb.tvutil.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.phone.Network;
import com.pelmezo.android.stb.tvutil.string.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class HttpManager {

    public static final String TAG = "HttpManager";
    public static final String REQUEST_MEEHOD_GET = "GET";
    public static final String REQUEST_MEEHOD_POST = "POST";
    /**
     * Timeouts in milliseconds (30 * 1000 = 30000), used whenever a caller passes a negative
     * value.
     */
    public static final int defaultReadTimeout = 30 * 1000;
    public static final int defaultConnectTimeou = 30 * 1000;
    public static final String Encoding_UTF8 = "utf-8";

    /**
     * Captured once when the class loads, before any instance touches the process-wide default, so
     * every later instance reinstalls this same verifier.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * Runs doGet with default timeouts and no params, then converts the stream it gets back; a
     * non-200 answer makes doGet return null.
     */
    public static String getStringByUrl(String url, Context context) {
        HttpManager hm = new HttpManager(context);
        return StringUtil.convertStreamToString(hm.doGet(url, null, -1, -1, null));
    }

    /**
     * Set by each doGet and doPost and read by closeInputStream, so one instance serves one
     * request at a time; a second request replaces the connection the first one left here.
     */
    public HttpURLConnection httpurlconnection = null; // 链接
    public Context mContext; // 上下文
    public NetStateListener netStateListener = null; // 网络状态监听接口
    /**
     * Filled by detectProxy and never cleared, so once set it is used by every later doPost on
     * this instance.
     */
    public Proxy mProxy = null; // 代理

    public HttpManager() {
    }
    public HttpManager(Context context) {
        mContext = context;
        // Changes the default for all HttpsURLConnection objects in the process, not just this
        // one; the no-argument constructor skips this and leaves mContext null.
        setDefaultHostnameVerifier();
    }

    public void setNetStateListener(NetStateListener netStateListener) {
        this.netStateListener = netStateListener;
    }

    public interface NetStateListener {
        public void showNoNetToast();
    }

    /**
     * 设置 HttpsURLConnection 默认的主机名验证，使用平台默认的主机名校验
     */
    private void setDefaultHostnameVerifier() {
        HttpsURLConnection.setDefaultHostnameVerifier(PLATFORM_HOSTNAME_VERIFIER);
    }

    /*
     * doGet : get请求
     * 
     * @param url 请求连接地址
     * @param params 请求数据
     * @param connectTimeou 连接超时时间
     * @param readTimeout 读取超时时间
     */
    public InputStream doGet(String url, String params, int connectTimeou, int readTimeout, Bundle bundle) {

        BaseLogger.debug(TAG, "doGet : url:" + url + "|params:" + params + "|connectTimeou:" + connectTimeou
                + "|readTimeout:" + readTimeout);
        InputStream inputsteam = null;

        // Only negative values are swapped for 30000; zero passes through, which HttpURLConnection
        // treats as no timeout.
        if (connectTimeou < 0) {
            connectTimeou = defaultConnectTimeou;
        }
        if (readTimeout < 0) {
            readTimeout = defaultReadTimeout;
        }

        if (StringUtil.isNotNull(params)) {
            url += ("&" + params);
        }

        URL urls = null;
        try {
            urls = new URL(url);
        } catch (MalformedURLException e1) {

            e1.printStackTrace();
        }

        try {
            // Unlike doPost, no network check or proxy is used here; openConnection does not reach
            // the network until connect below.
            httpurlconnection = (HttpURLConnection) urls.openConnection();
            httpurlconnection.setConnectTimeout(connectTimeou);

            httpurlconnection.setReadTimeout(readTimeout);

            httpurlconnection.setRequestMethod(REQUEST_MEEHOD_GET);
            int code = -1;

            httpurlconnection.connect();
            try {
                code = httpurlconnection.getResponseCode();
            } catch (EOFException e) {
                code = -1;
            }
            BaseLogger.debug(TAG, "code IS :" + code);
            // Any status other than 200, including 204, yields null; the caller owns the returned
            // stream and releases it through closeInputStream.
            if (code == HttpURLConnection.HTTP_OK) {
                inputsteam = httpurlconnection.getInputStream();

            }

        } catch (MalformedURLException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return inputsteam;
    }

    /**
     * doPost : post请求
     * 
     * @param url 请求连接地址
     * @param params 请求链接参数
     * @param connectTimeou 连接超时时间
     * @param readTimeout 读取超时时间
     */

    public InputStream doPost(String url, String params, int connectTimeou, int readTimeout, Bundle bundle) {
        BaseLogger.debug(TAG, "doPost : url:" + url + "|params:" + params + "|connectTimeou:" + connectTimeou
                + "|readTimeout:" + readTimeout);
        InputStream inputsteam = null;
        byte requestData[] = null;

        if (connectTimeou < 0) {
            connectTimeou = defaultConnectTimeou;
        }
        if (readTimeout < 0) {
            readTimeout = defaultReadTimeout;
        }

        // With no network the listener shows its toast and null is returned before params is
        // touched. When a connection is returned, it is replaced below by one opened from url
        // through the same proxy, if any.
        httpurlconnection = getUrlByNetWorkState(url);
        if (httpurlconnection == null) {
            return inputsteam;
        }

        try {
            // params must be non-null; its UTF-8 bytes form the body, and their count goes into
            // the Content-length header below.
            requestData = params.getBytes(Encoding_UTF8);

            URL urls = new URL(url);
            httpurlconnection = (HttpURLConnection) (mProxy != null ? urls.openConnection(mProxy) : urls.openConnection());
            httpurlconnection.setConnectTimeout(connectTimeou);
            httpurlconnection.setReadTimeout(readTimeout);
            httpurlconnection.setDoInput(true);
            httpurlconnection.setDoOutput(true);
            httpurlconnection.setUseCaches(false);
            httpurlconnection.setRequestMethod(REQUEST_MEEHOD_POST);
            httpurlconnection.setRequestProperty("Content-length", "" + requestData.length);
            httpurlconnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpurlconnection.setRequestProperty("Connection", "Keep-Alive");
            httpurlconnection.connect();
            // The body is written and its stream closed before getResponseCode, because reading
            // the status ends the sending phase of the request.
            OutputStream os = httpurlconnection.getOutputStream();
            os.write(requestData);
            os.flush();
            os.close();

            int code = httpurlconnection.getResponseCode();
            BaseLogger.debug(TAG, "code IS :" + code);
            if (code == HttpURLConnection.HTTP_OK) {
                inputsteam = httpurlconnection.getInputStream();

            }

        } catch (MalformedURLException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        }
        return inputsteam;
    }

    /**
     * getUrlByNetWorkState: 获取连接URL
     */
    private HttpURLConnection getUrlByNetWorkState(String url) {
        // Null comes back either when there is no network or when opening the connection throws;
        // doPost treats both as no result.
        HttpURLConnection hucs = null;
        if (!Network.isNetworkEnable(mContext)) {
            if (netStateListener != null) {
                netStateListener.showNoNetToast();
            }

        } else {
            // Runs before the URL is opened, so a newly found mobile proxy applies to this
            // connection.
            detectProxy();

            URL urls = null;
            try {
                urls = new URL(url);
            } catch (MalformedURLException e1) {

                e1.printStackTrace();
            }
            if (mProxy != null) {
                try {
                    hucs = (HttpURLConnection) urls.openConnection(mProxy);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else {
                try {
                    hucs = (HttpURLConnection) urls.openConnection();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }

        return hucs;
    }

    /**
     * detectProxy: 获取代理链接，监测当前是否是代理
     */
    private void detectProxy() {
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(mContext.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivity.getActiveNetworkInfo();
        // Only an available mobile connection with a system default proxy host sets mProxy; Wi-Fi
        // or Ethernet leaves any earlier value in place.
        if (networkinfo != null && networkinfo.isAvailable()
                && networkinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            String proHost = android.net.Proxy.getDefaultHost();
            int port = android.net.Proxy.getDefaultPort();
            if (proHost != null) {// 代理网络
                InetSocketAddress sa = new InetSocketAddress(proHost, port);
                mProxy = new Proxy(Proxy.Type.HTTP, sa);
            }
        }
    }

    /**
     * Closes the stream, then disconnects the connection from this instance's most recent request,
     * so it must be called on the same manager that produced the stream; a null stream still leads
     * to the disconnect.
     */
    public void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (httpurlconnection != null) {
            httpurlconnection.disconnect();
        }
    }

    /**
     * writeUTF writes a two-byte length prefix and then modified UTF-8, so "ab" becomes four bytes
     * 0, 2, 'a', 'b'; a null string, or one whose encoding exceeds 65535 bytes, throws inside the
     * try and yields null.
     */
    public static byte[] writeString(String s) {
        byte[] buf = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(baos);
            out.writeUTF(s);
            out.flush();
            out.close();
            buf = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buf;
    }


    /**
     * Answer of an asynchronous post.
     */
    public interface IResponseCallListener {
        void onResponse(okhttp3.Response response) throws IOException;

        void onFailure(okhttp3.Request call, IOException e);
    }

    /**
     * Posts json to url without waiting; the answer goes to the listener.
     */
    public static void doPost(String url, String json, final IResponseCallListener listener) {
        // A new OkHttpClient is built for each call, and enqueue returns at once; both callbacks
        // run on an OkHttp worker thread, not on the caller's thread.
        final okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json)).build();
        new okhttp3.OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Passes the original Request rather than the Call, as the listener's signature
                // requires.
                listener.onFailure(request, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                listener.onResponse(response);
            }
        });
    }
}
