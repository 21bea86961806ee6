package com.android.cts.gms.common.api;

/**
 * Takes the result of a call from the binder callbacks that produce it (see ApiMethodImpl).
 */
public interface ResultCallback2 extends m {
    void onResult(Object result);

    /** The name under which some callbacks hand the result on. */
    default void setResult(Object result) {
        onResult(result);
    }

    /**
     * The short-named a leads here through setResult, so overriding setResult also changes a.
     */
    @Override
    default void a(Object result) {
        setResult(result);
    }
}
