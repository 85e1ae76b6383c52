package app.intercept;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import q.g0;
import q.z;

/**
 * 超时拦截
 */
public class TimeoutInterceptor implements z {

    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final TimeUnit timeUnit;

    /**
     * 使用默认超时 默认的时间单位为秒
     */
    public TimeoutInterceptor() {
        // Defaults are connect 5, read 60 and write 60, all in seconds.
        this(5, 60, 60, TimeUnit.SECONDS);
    }

    /**
     * All three timeouts share one time unit.
     */
    public TimeoutInterceptor(int connectTimeout, int readTimeout, int writeTimeout, TimeUnit timeUnit) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public g0 intercept(z.a_2 chain) throws IOException {
        // All three settings go to the chain before the request is passed on.
        chain.b(connectTimeout, timeUnit);
        chain.e(readTimeout, timeUnit);
        chain.a(writeTimeout, timeUnit);
        return chain.c(chain.k());
    }
}
