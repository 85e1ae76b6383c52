package app.network.interceptor;

import android.text.TextUtils;

import app.util2.Logger2;

import net.selberex.HostConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import q.e0;
import q.g0;
import q.y;
import q.z;

/**
 * 按配置映射对应的值组装到请求中，对用户透明
 */
public class UrlRewriteInterceptor implements z {
    public static final String TAG = "c";

    /**
     * Maps a host key to a map of path key to PathRule. Values of any other type are ignored by
     * findRule.
     */
    public final Map<String, HashMap> rules = new HashMap<>();
    public static UrlRewriteInterceptor instance;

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

    /**
     * Returns the live map, not a copy; entries added through it apply to the next request.
     */
    public Map<String, HashMap> getRules() {
        return rules;
    }

    /**
     * 查找规则
     */
    public final HostConfig.Host.PathRule findRule(String reqHost, String reqPath) {
        if (rules.size() > 0 && rules.get(reqHost) != null) {
            // Only one leading and one trailing "/" are removed, so "/api/list/" and "api/list"
            // match the same key.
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
    public g0 intercept(@NotNull z.a_2 chain) throws IOException {
        // With no rules the request passes through untouched.
        if (rules.size() == 0) {
            return chain.c(chain.k());
        }
        e0 oldRequest = chain.k();
        oldRequest.h();
        oldRequest.f();
        y.a_2 oldUrlBuilder = oldRequest.k().k();
        // 查找规则
        HostConfig.Host.PathRule rule = this.findRule(oldRequest.k().i(), oldRequest.k().d());
        if (rule == null) {
            return chain.c(chain.k());
        } else {
            // 重置协议
            if (!TextUtils.isEmpty(rule.getTestScheme())) {
                oldUrlBuilder.r(rule.getTestScheme());
            }
            // 重置主机
            if (!TextUtils.isEmpty(rule.getTestHost())) {
                oldUrlBuilder.h(rule.getTestHost());
            }
            // 重置端口
            if (rule.getTestPort() > 0) {
                oldUrlBuilder.n(rule.getTestPort());
            }
            // 重置路径
            if (!TextUtils.isEmpty(rule.getTestPath())) {
                oldUrlBuilder.e(rule.getTestPath());
            }
            y newHttpUrl = oldUrlBuilder.c();
            e0.a_2 requesBuilder = oldRequest.i();
            requesBuilder.l(newHttpUrl);
            e0 newRequest = requesBuilder.b();
            Logger2.error(TAG, "replace request url is " + newRequest.k().toString());
            return chain.c(newRequest);
        }
    }
}
