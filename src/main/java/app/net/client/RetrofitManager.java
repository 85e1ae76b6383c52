/*
 * Holds a process-wide Retrofit instance and hands out cached service proxies created from it.
 * init checks the base URL and builds an OkHttpClient through buildClient, which adds
 * interceptors, an optional hostname verifier and an optional custom TLS trust manager.
 * initRetrofit then wires that client to the JSON converter and LiveDataCallAdapterFactory. init
 * must run once before getService or getOrCreateService: a second init throws, and so do service
 * lookups made before it.
 */
package app.net.client;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.net.factory.LiveDataCallAdapterFactory;

import app.util2.Logger2;

import h.j.json.ConverterProvider;

import h.j.json.api.JsonParser;

import h.j.json.converter.JsonConverterFactory;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitManager {
    public RetrofitManager() {
    }

    /**
     * The holder supplies the shared instance, but the public constructor still allows separate
     * managers, each with its own Retrofit and cache.
     */
    public static final class SingletonHolder {
        public static RetrofitManager INSTANCE = new RetrofitManager();

        public static RetrofitManager getInstance() {
            return INSTANCE;
        }
    }

    public static RetrofitManager getInstance() {
        return RetrofitManager.SingletonHolder.getInstance();
    }

    public Retrofit retrofit;
    /**
     * Service proxies are keyed by interface class name, so repeated lookups of one interface
     * return the stored proxy.
     */
    public final ConcurrentHashMap<String, Object> serviceCache = new ConcurrentHashMap<>();

    public <T> T getService(Class<T> clazz) {
        if (retrofit == null) {
            throw new RuntimeException("mRetrofit is null,please init first!!!");
        }
        return getOrCreateService(clazz);
    }

    public <T> T getOrCreateService(Class<T> clazz) {
        if (retrofit == null) {
            throw new RuntimeException("mRetrofit is null,please init first!!!");
        }
        // A cache miss creates the proxy with retrofit.create and stores it under the class name
        // for later calls.
        Object object = serviceCache.get(clazz.getName());
        if (object != null) {
            return (T) object;
        }
        T service = retrofit.create(clazz);
        serviceCache.put(clazz.getName(), service);
        return service;
    }

    public OkHttpClient buildClient(
            List<Interceptor> interceptors,
            X509TrustManager trustManager,
            HostnameVerifier hostnameVerifier
    ) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Redirect responses are handed back as they are instead of being followed.
        builder.followRedirects(false);
        // Interceptors are added in list order, and a null list adds none.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        // With a null trustManager, the builder keeps the platform default TLS setup.
        applySslSocketFactory(builder, trustManager);
        return builder.build();
    }

    public final void initRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        // Retrofit can be set up only once per manager, and a repeated call throws before anything
        // is built.
        if (retrofit != null) {
            throw new RuntimeException("mRetrofit is not null!!!");
        } else {
            Logger2.debug("OkHttpFactory", "mRetrofit is null！");
        }
        // The JSON parser comes from the shared ConverterProvider and is wrapped in a Retrofit
        // converter factory.
        JsonParser converter = ConverterProvider.getInstance().getConverter();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(JsonConverterFactory.create(converter));
        //添加响应结果包装器
        builder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        retrofit = builder.build();

    }

    /**
     * Every check is forwarded to the platform's default X509 trust manager, so a chain the system
     * rejects still throws CertificateException.
     */
    public final X509TrustManager createTrustAllManager() {
        final X509TrustManager platformTrustManager = defaultTrustManager();
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return platformTrustManager.getAcceptedIssuers();
            }
        };
    }

    /**
     * Initializing the factory with a null KeyStore loads the system's default trust anchors, and
     * the first X509TrustManager found is returned. A missing algorithm, a keystore failure or the
     * absence of an X509 manager ends in IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * 初始化 Retrofit
     *
     * @param baseUrl url
     */
    public void init(@NotNull String baseUrl,
                     List<Interceptor> interceptors,
                     X509TrustManager trustManager,
                     HostnameVerifier hostnameVerifier) {
        // A null or empty baseUrl is rejected before any client is built.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new RuntimeException("init client baseUrl can not null!!!");
        }
        OkHttpClient client = buildClient(interceptors, trustManager, hostnameVerifier);
        initRetrofit(baseUrl, client);
    }

    //修改OkHttpClient.Builder
    public final void applySslSocketFactory(final OkHttpClient.Builder clientBuilder, X509TrustManager trustManager) {
        if (trustManager == null) {
            //未指定时沿用系统默认的证书校验
            return;
        }
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");//安全传输层协议
            // An empty KeyManager array means no client certificate is offered, and only the given
            // trust manager decides on server chains.
            sslContext.init(new KeyManager[0], new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            if (sslSocketFactory != null) {
                // OkHttp takes the same trust manager alongside the socket factory, so both must
                // describe one TLS setup.
                clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
            }

        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // On these failures the builder is left with its default TLS setup.
            e.printStackTrace();
        }
    }
}
