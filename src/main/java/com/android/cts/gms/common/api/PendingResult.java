package com.android.cts.gms.common.api;

import java.util.concurrent.TimeUnit;

/**
 * A result that a call delivers later: awaited, or handed to a callback.
 */
public interface PendingResult extends ay {
    ApiResult await();

    ApiResult await(long time, TimeUnit unit);

    void setResultCallback(ResultCallback callback);

    void setResultCallback(ResultCallback callback, long time, TimeUnit unit);

    void cancel();

    boolean isCanceled();

    void addStatusListener(StatusListener listener);

    /**
     * The short-named timed wait is this same timed await, so both names return one and the same
     * result.
     */
    @Override
    default bb a(long time, TimeUnit unit) {
        return await(time, unit);
    }

    @Override
    default void a(final bc callback) {
        // Wraps the short-named callback, so a result set through either interface reaches it.
        setResultCallback(new ResultCallback() {
            @Override
            public void onResult(ApiResult result) {
                callback.a(result);
            }
        });
    }

    @Override
    default void b() {
        cancel();
    }
}
