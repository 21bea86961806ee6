package com.android.cts.gms.common.api;

/**
 * The result of an API call; its Status tells whether the call succeeded.
 */
public interface ApiResult extends bb {
    Status getStatus();

    /**
     * F_ answers with getStatus, so both return the same status.
     */
    @Override
    default Status F_() {
        return getStatus();
    }
}
