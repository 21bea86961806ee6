package com.android.cts.gms.common.api;

/**
 * Short name of the taker of a call's result (ResultCallback2): a() takes it.
 */
public interface m {
    /**
     * ResultCallback2 routes this through setResult on to onResult.
     */
    void a(Object result);
}
