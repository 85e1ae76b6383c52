/*
 * Redirects requests whose host and path match a configured rule, swapping in the rule's scheme,
 * host, port or path while keeping the rest of the URL. Rules live in a map from host to a map
 * from normalized path to HostConfig.Host.PathRule, filled by callers through the map getRules
 * returns. findRule looks up the request's host and path, and intercept rebuilds and forwards the
 * request, passing it on unchanged when no rule applies.
 */
package app.network.interceptor;

import android.text.TextUtils;

import app.util2.Logger2;

import net.selberex.HostConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * 按配置映射对应的值组装到请求中，对用户透明
 */
public class UrlRewriteInterceptor implements Interceptor {
    public static final String TAG = "c";

    /**
     * The outer key is the request host and inner keys are paths without leading or trailing
     * slash; inner values that are not PathRule are ignored by findRule.
     */
    public final Map<String, HashMap> rules = new HashMap<>();
    public static volatile UrlRewriteInterceptor instance;

    public static UrlRewriteInterceptor getInstance() {
        if (instance == null) {
            synchronized (UrlRewriteInterceptor.class) {
                if (instance == null) {
                    instance = new UrlRewriteInterceptor();
                }
            }
        }
        return instance;
    }

    public Map<String, HashMap> getRules() {
        // Returns the live map, not a copy, so changes made through it apply to later requests.
        return rules;
    }

    /**
     * 查找规则
     */
    public final HostConfig.Host.PathRule findRule(String reqHost, String reqPath) {
        if (rules.size() > 0 && rules.get(reqHost) != null) {
            // Only one leading and one trailing slash are removed: "/api/list/" becomes
            // "api/list".
            if (reqPath.startsWith("/")) {
                reqPath = reqPath.substring(1, reqPath.length());
            }

            if (reqPath.endsWith("/")) {
                reqPath = reqPath.substring(0, reqPath.length() - 1);
            }

            HashMap<String, Object> subRules = rules.get(reqHost);

            if (subRules.containsKey(reqPath) && subRules.get(reqPath) instanceof HostConfig.Host.PathRule) {
                return (HostConfig.Host.PathRule) subRules.get(reqPath);
            }
        }

        return null;
    }

    // 配置路径路由
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        // Nothing configured: forward untouched without building a URL.
        if (rules.size() == 0) {
            return chain.proceed(chain.request());
        }
        Request oldRequest = chain.request();
        oldRequest.method();
        oldRequest.headers();
        HttpUrl.Builder oldUrlBuilder = oldRequest.url().newBuilder();
        // 查找规则
        HostConfig.Host.PathRule rule = this.findRule(oldRequest.url().host(), oldRequest.url().encodedPath());
        if (rule == null) {
            return chain.proceed(chain.request());
        } else {
            // 重置协议
            if (!TextUtils.isEmpty(rule.getTestScheme())) {
                oldUrlBuilder.scheme(rule.getTestScheme());
            }
            // 重置主机
            if (!TextUtils.isEmpty(rule.getTestHost())) {
                oldUrlBuilder.host(rule.getTestHost());
            }
            // 重置端口
            if (rule.getTestPort() > 0) {
                oldUrlBuilder.port(rule.getTestPort());
            }
            // 重置路径
            if (!TextUtils.isEmpty(rule.getTestPath())) {
                // OkHttp requires the rule's path to start with "/" and throws otherwise; the
                // query is kept.
                oldUrlBuilder.encodedPath(rule.getTestPath());
            }
            HttpUrl newHttpUrl = oldUrlBuilder.build();
            Request.Builder requesBuilder = oldRequest.newBuilder();
            requesBuilder.url(newHttpUrl);
            Request newRequest = requesBuilder.build();
            // Logged at error level under TAG for every rewritten request.
            Logger2.error(TAG, "replace request url is " + newRequest.url().toString());
            return chain.proceed(newRequest);
        }
    }
}
