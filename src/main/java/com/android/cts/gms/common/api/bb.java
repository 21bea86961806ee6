package com.android.cts.gms.common.api;

/**
 * Short name of a call's result (ApiResult): F_() is its status.
 */
public interface bb {
    /**
     * The status tells whether the call behind this result succeeded.
     */
    Status F_();
}
