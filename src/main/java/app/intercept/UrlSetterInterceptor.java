/*
 * Sends a request to another server chosen by its changeHost header. Known header values map to
 * configured server URLs, any other value is used as the URL itself, and only the scheme, host and
 * port of the request are swapped. Requests without the header pass through unchanged.
 */
package app.intercept;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.call.manager.CallManager;
import app.storage.ServerConfig;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * 通过header在每次请求时动态设置url
 */
public class UrlSetterInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl url = request.url();

        Request.Builder builder = request.newBuilder();

        List<String> values = request.headers("changeHost");
        if ((values.size() > 0)) {
            //删除自定义头部属性，删除后再创建新请求
            builder.removeHeader("changeHost");
            String header = values.get(0);
            // 未知的header值原样作为host使用
            String host = header;
            switch (header) {
                case "soft_ip":
                    host = ServerConfig.secondaryUrl;
                    break;
                case "soft_info":
                    host = ServerConfig.tertiaryUrl;
                    break;
                case "xiaoai_auth":
                    host = ServerConfig.fallbackUrl;
                    break;
                case "ktvsky":
                    host = ServerConfig.serverUrl;
                    break;
                case "erp_call":
                    // With no third-party ERP IP set, a fixed placeholder URL is used instead of
                    // the ERP server URL.
                    if (!TextUtils.isEmpty(CallManager.getInstance().getThirdErpIp())) {
                        host = CallManager.getInstance().getErpServerUrl();
                    } else {
                        host = "http://erp.ip.is.null:9000/";
                    }
                    break;
            }
            HttpUrl newBaseUrl = HttpUrl.parse(host);
            // If the chosen value is not a parseable http or https URL, the original request is
            // sent as it came in.
            if (newBaseUrl == null) {
                return chain.proceed(request);
            }
            HttpUrl.Builder newHttpUrl = url.newBuilder();
            newHttpUrl.scheme(newBaseUrl.scheme());
            newHttpUrl.host(newBaseUrl.host());
            newHttpUrl.port(newBaseUrl.port());
            HttpUrl finalUrl = newHttpUrl.build();
            builder.url(finalUrl);
            Request newRequest = builder.build();
            Log.i("UrlSetterInterceptor", "current url ---> \uff1a" + finalUrl.url());
            return chain.proceed(newRequest);
        }

        return chain.proceed(request);

    }
}
