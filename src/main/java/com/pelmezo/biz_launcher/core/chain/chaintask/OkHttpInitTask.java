/*
 * Builds the shared HTTP client once the main server address is known. handlerTask fails early
 * when AddressManager has no main server IP, and reports error 11000031 if ErrorInfoManager knows
 * that code. Otherwise it first loads optional host-rewrite rules from a JSON file on external
 * storage into the UrlRewriteInterceptor singleton. It then hands RetrofitManager the base URL, a
 * fixed interceptor list and the platform's default X509 trust manager.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.os.Environment;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.manager.ErrorInfoManager;

import app.cmdline.CmdlineProxyClient;
import app.intercept.RetryInterceptor;
import app.intercept.TimeoutInterceptor;
import app.intercept.UrlSetterInterceptor;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.net.client.RetrofitManager;
import app.network.interceptor.HostRetryInterceptor;
import app.network.interceptor.PublicParamsInterceptor;
import app.network.interceptor.UrlRewriteInterceptor;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.FileUtils;
import app.util2.Logger2;
import net.selberex.HostConfig;
import net.selberex.UrlParser;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

/**
 * Okhttp 初始化
 */
public class OkHttpInitTask extends TaskChain {


    public OkHttpInitTask(TaskChain taskChain) {
        super(taskChain);
    }


    private void initNetWork(String baseUrl) {
        // The interceptors reach RetrofitManager in this order: timeout, URL setter, retry, host
        // retry, public params, URL rewrite. The last three are singletons, so state set on them
        // elsewhere, such as the rewrite rules below and the values from PublicParamsTask, is
        // shared with the client.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new TimeoutInterceptor());
        interceptors.add(new UrlSetterInterceptor());
        interceptors.add(new RetryInterceptor());
        interceptors.add(HostRetryInterceptor.getInstance());
        interceptors.add(PublicParamsInterceptor.getInstance());
        interceptors.add(UrlRewriteInterceptor.getInstance());
        RetrofitManager.getInstance().init(baseUrl, interceptors, getSystemTrustManager(), null);
    }

    /**
     * 系统默认的证书校验
     */
    private static X509TrustManager getSystemTrustManager() {
        try {
            // Initialising the factory with a null KeyStore makes it use the system's default CA
            // store. The first X509TrustManager found is returned. If there is none, or setup
            // throws, the call ends with an IllegalStateException.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("No system X509TrustManager");
    }


    /**
     * 解析 域名切换阶段信息
     */
    private void parserStage() {
        try {
            // A missing file means there are no rewrite rules and is not treated as an error.
            File file = new File(Environment.getExternalStorageDirectory() + "/.stage.host");
            if (!file.exists()) {
                return;
            }
            String filesJson = FileUtils.readFileText(file);
            JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
            HostConfig hostConfig = null;
            if (jsonParser != null && !TextUtils.isEmpty(filesJson)) {
                hostConfig = jsonParser.parseObject2(filesJson, HostConfig.class);
            }
            if (hostConfig == null || hostConfig.getHosts() == null || hostConfig.getHosts().size() <= 0) {
                return;
            }
            Logger2.error("stage", hostConfig.toString());
            for (HostConfig.Host host : hostConfig.getHosts()) {
                if (host == null || TextUtils.isEmpty(host.getHost()) || host.getPaths() == null
                        || host.getPaths().size() <= 0) {
                    continue;
                }
                HashMap<String, HostConfig.Host.PathRule> pathRuleMap = new HashMap<>();
                for (HostConfig.Host.PathRule pathRule : host.getPaths()) {
                    // A rule with its own URL uses it; otherwise it falls back to the host's
                    // common host, and UrlParser fills the rule's fields from that URL. Rules are
                    // keyed by path, so a repeated path keeps the last rule.
                    String url = "";
                    if (TextUtils.isEmpty(pathRule.getUrl())) {
                        url = host.getCommonHost();
                    } else {
                        url = pathRule.getUrl();
                    }
                    UrlParser.fillFromUrl(pathRule, url);
                    pathRuleMap.put(pathRule.getPath(), pathRule);
                }
                // put replaces any rule map already registered under the same host name.
                UrlRewriteInterceptor.getInstance().getRules().put(host.getHost(), pathRuleMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean handlerTask() {
        String baseUrl = AddressManager.getInstance().getMainServerUrl();
        if (TextUtils.isEmpty(AddressManager.getInstance().getMainServerIp())) {
            Logger2.error("thunderInit", "Okhttp initialization did not get the master host");
            String mainBoxIp = CmdlineProxyClient.getProp("dhcp.eth0.server");
            if (TextUtils.isEmpty(mainBoxIp)) {
                mainBoxIp = CmdlineProxyClient.getProp("persist.dhcp.serverip");
            }
            // The DHCP-IP failure text and the catalogue message for 11000031 are joined with a
            // line break, and the code is passed along as a string.
            ErrorInfoManager.ErrorInfo errorInfo = ErrorInfoManager.getInstance().getErrorInfo(11000031);
            if (null != errorInfo) {
                setCurrentMsg(AppInstance.getApplication().getString(R.string.get_server_dhcp_ip_failed) + "  \r\n "
                                + errorInfo.message,
                        String.valueOf(11000031));
            }
            return false;
        }
        // Rules are loaded first, so they are already in the UrlRewriteInterceptor singleton when
        // it is handed to RetrofitManager.
        parserStage();
        initNetWork(baseUrl);
        setCurrentMsg(AppInstance.getApplication().getString(R.string.init_load_okhttp_net_fail));
        return true;
    }


}
