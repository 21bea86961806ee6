package com.android.cts.gms.drive;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The Drive service's settings, read from Gservices.
 */
public final class DriveSettings {
    /** How long after boot the service clears the subscriptions that were not refreshed, in ms. */
    public static final ConfigFlag resetAfterBootDelay = ConfigFlag.create("drive_reset_after_boot_delay_ms", 5L * 60 * 1000);

    /** Whether a list with more entries on the server asks for them by itself. */
    public static final ConfigFlag<Boolean> AUTO_SYNC_MORE_ENABLED = ConfigFlag.create("drive_auto_sync_more_enabled", true);

    /** A list asks for more entries by itself only while it shows fewer than this many. */
    public static final ConfigFlag<Integer> AUTO_SYNC_MORE_MAX_ITEMS = ConfigFlag.create("drive_auto_sync_more_max_items", 100);

    /** Whether a realtime document loaded for offline use is kept in the realtime cache. */
    public static final ConfigFlag<Boolean> realtimeCacheFlag = ConfigFlag.create("drive_realtime_cache_enabled", true);

    private DriveSettings() {
    }
}
