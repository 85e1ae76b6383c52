package app.intercept;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.call.manager.CallManager;
import app.storage.ServerConfig;
import q.e0;
import q.g0;
import q.y;
import q.z;

/**
 * 通过header在每次请求时动态设置url
 */
public class UrlSetterInterceptor implements z {
    @NotNull
    @Override
    public g0 intercept(a_2 chain) throws IOException {
        e0 request = chain.k();

        y url = request.k();

        e0.a_2 builder = request.i();

        // A request without a changeHost header passes through untouched. With several values,
        // only the first one is used.
        List<String> values = request.e("changeHost");
        if ((values.size() > 0)) {
            //删除自定义头部属性，删除后再创建新请求
            builder.i("changeHost");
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
                // Without a third ERP IP, a fixed host replaces the ERP server URL.
                case "erp_call":
                    if (!TextUtils.isEmpty(CallManager.getInstance().getThirdErpIp())) {
                        host = CallManager.getInstance().getErpServerUrl();
                    } else {
                        host = "http://erp.ip.is.null:9000/";
                    }
                    break;
            }
            y newBaseUrl = y.m(host);
            // A host that yields no URL leaves the request as it came in.
            if (newBaseUrl == null) {
                return chain.c(request);
            }
            // This starts from the original URL and replaces three parts with those of the new
            // base, so everything else in the original URL remains.
            y.a_2 newHttpUrl = url.k();
            newHttpUrl.r(newBaseUrl.t());
            newHttpUrl.h(newBaseUrl.i());
            newHttpUrl.n(newBaseUrl.o());
            y finalUrl = newHttpUrl.c();
            builder.l(finalUrl);
            e0 newRequest = builder.b();
            Log.i("UrlSetterInterceptor", "current url ---> \uff1a" + finalUrl.v());
            return chain.c(newRequest);
        }

        return chain.c(request);

    }
}
