/*
 * Applies fixed connect, read and write timeouts to each call that passes through it, replacing
 * the client's own values for that call only. The amounts and their unit are set once at
 * construction.
 */
package app.intercept;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * 超时拦截
 */
public class TimeoutInterceptor implements Interceptor {

    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final TimeUnit timeUnit;

    /**
     * 使用默认超时 默认的时间单位为秒
     */
    public TimeoutInterceptor() {
        // Defaults are 5 seconds to connect and 60 seconds each to read and write.
        this(5, 60, 60, TimeUnit.SECONDS);
    }

    public TimeoutInterceptor(int connectTimeout, int readTimeout, int writeTimeout, TimeUnit timeUnit) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Each with* call returns a new chain, so the result must be reassigned before proceed for
        // the timeouts to take effect.
        chain = chain.withConnectTimeout(connectTimeout, timeUnit)
                .withReadTimeout(readTimeout, timeUnit)
                .withWriteTimeout(writeTimeout, timeUnit);
        return chain.proceed(chain.request());
    }
}
