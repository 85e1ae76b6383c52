/*
 * Function shaped for RxJava's retryWhen: it maps the stream of errors from a failed source to a
 * stream of signals. Each SocketTimeoutException that still fits under maxRetries becomes a timer
 * that emits after delayMillis, which resubscribes the source. Any other error, or a timeout past
 * the limit, is re-emitted as an error and ends the chain. The retry counter lives on the
 * instance, so each instance counts retries across every error it sees.
 */
package app.download.util;

import android.util.Log;

import io.reactivex.annotations.NonNull;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 遇到超时错误时，按固定延迟重试
 */
public class RetryWithDelay implements io.reactivex.functions.Function<Observable<? extends Throwable>, Observable<?>> {
    /**
     * Incremented before the comparison on each timeout, so with maxRetries 2 the first and second
     * timeouts retry and the third reaches the error branch.
     */
    public int retryCount;
    public final int maxRetries;
    public final int delayMillis;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> observable) throws Exception {
        return observable.flatMap(new io.reactivex.functions.Function<Throwable, Observable<?>>() {
            @Override
            public Observable<?> apply(@NonNull Throwable throwable) throws Exception {
                //会重试：超时错误
                if (throwable instanceof SocketTimeoutException
                        && ++retryCount <= maxRetries) {
                    Log.d("RetryWithDelay", "get error, it will try after " + delayMillis
                            + " millisecond, retry count " + retryCount);
                    // The timer's single emission after delayMillis is what triggers the
                    // resubscription.
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                // Non-timeout errors never touch retryCount because the instanceof test
                // short-circuits the increment.
                return Observable.error(throwable);
            }
        });
    }
}
