package app.download.util;

import android.util.Log;

import io.reactivex.annotations.NonNull;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import k.a.g_2;

/**
 * 遇到超时错误时，按固定延迟重试
 */
public class RetryWithDelay implements k.a.q.d_2<g_2<? extends Throwable>, g_2<?>> {
    /**
     * Counts retries across every use of this instance and is never reset.
     */
    public int retryCount;
    public final int maxRetries;
    public final int delayMillis;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public g_2<?> apply(@NonNull g_2<? extends Throwable> observable) throws Exception {
        return observable.n(new k.a.q.d_2<Throwable, g_2<?>>() {
            @Override
            public g_2<?> apply(@NonNull Throwable throwable) throws Exception {
                //会重试：超时错误
                if (throwable instanceof SocketTimeoutException
                        && ++retryCount <= maxRetries) {
                    Log.d("RetryWithDelay", "get error, it will try after " + delayMillis
                            + " millisecond, retry count " + retryCount);
                    return g_2.I(delayMillis, TimeUnit.MILLISECONDS);
                }
                return g_2.l(throwable);
            }
        });
    }
}
