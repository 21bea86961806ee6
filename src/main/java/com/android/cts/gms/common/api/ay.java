package com.android.cts.gms.common.api;

import java.util.concurrent.TimeUnit;

/**
 * Short names of a pending result (PendingResult): a(time, unit) awaits it, a(callback) sets its
 * callback, b() cancels it.
 */
public interface ay {
    /**
     * PendingResult answers this with the result of its timed await.
     */
    bb a(long time, TimeUnit unit);

    void a(bc callback);

    void b();
}
