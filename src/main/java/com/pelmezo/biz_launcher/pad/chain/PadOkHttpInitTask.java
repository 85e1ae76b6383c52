/*
 * Sets up the shared HTTP client once a main server IP is known. parserStage loads optional
 * URL-rewrite rules from a ".stage.host" JSON file on external storage into the rules map of the
 * UrlRewriteInterceptor singleton. initNetWork then adds that same singleton to an interceptor
 * list and passes the list, the main server URL and the platform default X509 trust manager to
 * RetrofitManager. Rules are loaded before initNetWork runs.
 */
package com.pelmezo.biz_launcher.pad.chain;

import android.os.Environment;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.score.config.AddressManager;
import net.selberex.HostConfig;
import net.selberex.UrlParser;
import app.intercept.RetryInterceptor;
import app.intercept.TimeoutInterceptor;
import app.intercept.UrlSetterInterceptor;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.network.interceptor.HostRetryInterceptor;
import app.network.interceptor.PublicParamsInterceptor;
import app.network.interceptor.UrlRewriteInterceptor;
import app.net.client.RetrofitManager;
import app.util2.FileUtils;
import app.util2.Logger2;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;

/**
 * okhttp 配置 初始化任务
 */
public class PadOkHttpInitTask extends TaskChain {
    public PadOkHttpInitTask(TaskChain before) {
        super(before);
    }

    private void initNetWork(String baseUrl) {
        // The list keeps the order given here and is passed to RetrofitManager as built, with the
        // logging interceptor added after the URL-rewrite and public-params interceptors.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new TimeoutInterceptor());
        interceptors.add(new UrlSetterInterceptor());
        interceptors.add(new RetryInterceptor());
        interceptors.add(HostRetryInterceptor.getInstance());

        interceptors.add(PublicParamsInterceptor.getInstance());
        interceptors.add(UrlRewriteInterceptor.getInstance());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs request and response lines with their headers, but not bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        interceptors.add(loggingInterceptor);

        RetrofitManager.getInstance().init(baseUrl, interceptors, platformTrustManager(), null);

    }

    /**
     * Returns the first X509TrustManager from the default TrustManagerFactory initialized with a
     * null KeyStore, which selects the platform's default CA set. A security exception, or a
     * factory without an X509 manager, becomes an IllegalStateException; handlerTask does not
     * catch it.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private void parserStage() {
        try {
            // A missing file returns without touching the rules. Any exception from reading or
            // parsing is printed and swallowed, so a bad file never makes the task fail.
            File file = new File(Environment.getExternalStorageDirectory() + "/.stage.host");
            if (!file.exists()) {
                return;
            }
            String data = FileUtils.readFileText((file));
            JsonParser jsonUtil = ConverterProvider.getInstance().getConverter();
            HostConfig hostConfig = null;
            if (jsonUtil != null && !TextUtils.isEmpty(data)) {
                hostConfig = jsonUtil.parseObject2(data, HostConfig.class);
            }
            if (hostConfig != null && hostConfig.getHosts() != null && hostConfig.getHosts().size() > 0) {
                Logger2.error("stage", hostConfig.toString());
                List<HostConfig.Host> hosts = hostConfig.getHosts();
                for (HostConfig.Host host : hosts) {
                    // Hosts with no host name or no path rules are skipped, and their earlier
                    // rules, if any, stay as they were.
                    if (host == null || TextUtils.isEmpty(host.getHost()) || host.getPaths() == null || host.getPaths()
                            .size() <= 0) {
                        continue;
                    }
                    // Keyed by path, so a later rule with the same path replaces an earlier one.
                    // The put into the rules map by host name replaces any existing map, so if a
                    // host appears twice in the file only its last entry's rules remain.
                    HashMap hashMap = new HashMap<>();
                    // 路径规则未配置 url 时使用 host 的公共地址
                    List<HostConfig.Host.PathRule> paths = host.getPaths();
                    for (HostConfig.Host.PathRule pathRule : paths) {
                        String url = TextUtils.isEmpty(pathRule.getUrl()) ? host.getCommonHost() : pathRule.getUrl();
                        UrlParser.fillFromUrl(pathRule, url);

                        hashMap.put(pathRule.getPath(), pathRule);
                    }
                    UrlRewriteInterceptor.getInstance().getRules().put(host.getHost(), hashMap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handlerTask() {
        String serverUrl = AddressManager.getInstance().getMainServerUrl();
        // Guards on the main server IP, not on the URL read above, and returns false before any
        // rules are loaded or the client is built.
        if (TextUtils.isEmpty(AddressManager.getInstance().getMainServerIp())) {
            Logger2.error("thunderInit", "2002001 Okhttp initialization did not get the master host");
            return false;
        }
        parserStage();
        initNetWork(serverUrl);
        setCurrentMsg("网络 Client 初始化完毕~！");
        return true;
    }
}
