package com.android.cts.gms.common.api;

/**
 * Short name of a result callback (ResultCallback): a() receives the result.
 */
public interface bc {
    /**
     * PendingResult wraps this in a ResultCallback and calls it with the ready result.
     */
    void a(bb result);
}
