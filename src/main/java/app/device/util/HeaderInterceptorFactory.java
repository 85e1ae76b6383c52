/*
 * Returns a builder, so callers can add settings before build(); the map is read on each request,
 * so later edits to it apply.
 */
package app.device.util;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * An HTTP client builder that adds the given headers to every request.
 */
public class HeaderInterceptorFactory {

    public static OkHttpClient.Builder createClientBuilder(Map<String, String> headers) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any same-named header already set on the request.
                request.header(header.getKey(), header.getValue());
            }
            return chain.proceed(request.build());
        });
        return builder;
    }
}
