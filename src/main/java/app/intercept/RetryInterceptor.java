package app.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求失败重试
 */
public class RetryInterceptor implements Interceptor {

    public final int maxRetry;

    /**
     * Two more tries after the first, three attempts in all.
     */
    public RetryInterceptor() {
        this(2);
    }

    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Only a call that fails with an IOException is retried; an HTTP error answer is passed on.
        Request request = chain.request();
        IOException failure = null;
        for (int attempt = 0; attempt <= maxRetry; attempt++) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
