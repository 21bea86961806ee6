package com.android.cts.gms.cast.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Gservices flags of the cast device filter.
 */
public final class FilterSettings {
    /** The filter id that asks for no filtering: it never starts a request. */
    public static final ConfigFlag<String> NO_FILTER_ID =
            ConfigFlag.create("gms:cast:no_filter_id", "NONE");

    /**
     * Holds flags only; the no-filter id defaults to "NONE".
     */
    private FilterSettings() {
    }
}
