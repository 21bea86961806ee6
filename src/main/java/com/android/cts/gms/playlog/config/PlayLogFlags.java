package com.android.cts.gms.playlog.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Settings of the log store.
 */
public final class PlayLogFlags {
    /** The size in bytes that the store trims itself back to. */
    public static final ConfigFlag<Long> maxStorageSize =
            ConfigFlag.create("playlog.max_storage_size", 1048576L);
    public static final ConfigFlag<Boolean> verboseLogging =
            ConfigFlag.create("playlog.verbose_logging", false);

    private PlayLogFlags() {
    }
}
