package com.android.cts.gms.config;

/**
 * A config value read as a number of seconds.
 */
public interface ConfigExpiry {
    /**
     * Seconds, not milliseconds; multiply by 1000 before comparing with currentTimeMillis.
     */
    long getExpirySeconds();
}
