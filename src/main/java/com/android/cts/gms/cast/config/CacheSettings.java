package com.android.cts.gms.cast.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Gservices flags of the cast device filter's result cache.
 */
public final class CacheSettings {
    /** How long a filter result stays in the cache, in milliseconds. */
    public static final ConfigFlag<Long> MAX_AGE =
            ConfigFlag.create("gms:cast:filter_cache_max_age_ms", 3600000L);

    /**
     * Holds flags only; MAX_AGE's default of 3600000 ms is one hour.
     */
    private CacheSettings() {
    }
}
