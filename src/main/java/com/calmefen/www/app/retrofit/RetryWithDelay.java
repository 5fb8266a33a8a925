/*
 * Retry policy in the function shape that RxJava's retryWhen takes. Each error from the source is
 * paired with an attempt number from 1 to maxRetries + 1. Connection, unknown-host, socket-timeout
 * and timeout errors are retried after a growing delay. Any other error, or a network error on the
 * last attempt, is re-emitted and ends the stream.
 */
package com.calmefen.www.app.retrofit;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RetryWithDelay implements Function<Observable<? extends Throwable>,
    Observable<?>> {

    /**
     * With 4, attempts 1 to 4 can retry. Attempt 5 fails even for a network error, because
     * retryOrError requires retryCount < maxRetries + 1.
     */
    private int maxRetries = 4;

    private long retryDelayMillis = 3000;

    // 用于逐增延迟时间
    private long delayIncrementMillis = 1000;

    private RetryInfo createRetryInfo(Throwable throwable, Integer i) throws Throwable {
        return new RetryInfo(throwable, i);
    }

    @Override public Observable<?> apply(Observable<? extends Throwable> attempts) throws Throwable {
        // range yields maxRetries + 1 numbers, so zipWith pairs at most five errors before the
        // numbers run out.
        return attempts.zipWith(Observable.range(1, maxRetries + 1),
            (throwable, i) -> {
                return createRetryInfo(throwable, i);
            })
            .flatMap(retryInfo -> retryOrError(retryInfo));
    }

    private Observable retryOrError(RetryInfo retryInfo) throws Throwable {
        if ((retryInfo.throwable instanceof ConnectException
            || retryInfo.throwable instanceof UnknownHostException
            || retryInfo.throwable instanceof SocketTimeoutException
            || retryInfo.throwable instanceof TimeoutException)
            && retryInfo.retryCount < maxRetries + 1) {// 重试
            // The delay grows in a straight line: attempt 1 waits 3000 ms, attempt 2 waits 4000,
            // attempt 3 waits 5000 and attempt 4 waits 6000.
            long newRetryDelayMillis = retryDelayMillis + (retryInfo.retryCount - 1) *
                delayIncrementMillis;
            // The timer's single item signals retryWhen to resubscribe. The cast only widens the
            // item's type.
            return Observable.timer(newRetryDelayMillis, TimeUnit.MILLISECONDS)
                .cast(Object.class)
                .subscribeOn(Schedulers.io());
        } else {
            // Returning an error makes retryWhen pass it on, which ends the source stream.
            return Observable.error(retryInfo.throwable);
        }
    }

    /**
     * Pairs an error with its 1-based attempt number.
     */
    private class RetryInfo {
        private int retryCount;

        private Throwable throwable;

        public RetryInfo(Throwable throwable, int retryCount) {
            this.retryCount = retryCount;
            this.throwable = throwable;
        }
    }
}
