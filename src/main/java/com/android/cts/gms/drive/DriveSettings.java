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

    /** How long a metadata sync may hold its wake lock, in seconds. */
    public static final ConfigFlag<Long> SYNC_LOCK_TIMEOUT = ConfigFlag.create("drive_sync_lock_timeout_seconds", 600L);

    /** Whether the metadata sync is turned off (a sync then only logs that it skipped). */
    public static final ConfigFlag<Boolean> SYNC_DISABLED = ConfigFlag.create("drive_sync_disabled", false);

    /** The lowest sync version a feed's stored state counts as current at. */
    public static final ConfigFlag<Integer> MIN_VERSION = ConfigFlag.create("drive_sync_min_version", 1);

    /** A sync that was not asked for records its time only this long after the last one, in ms. */
    public static final ConfigFlag<Long> SYNC_MIN_INTERVAL = ConfigFlag.create("drive_sync_min_interval_ms", 60L * 1000);

    /** Whether the metadata sync uses Wi-Fi only. */
    public static final ConfigFlag<Boolean> SYNC_WIFI_ONLY = ConfigFlag.create("drive_sync_wifi_only", false);

    /** At most this many items of a feed are read in one query of a sync. */
    public static final ConfigFlag<Integer> SYNC_MAX_ITEMS = ConfigFlag.create("drive_sync_max_items", 500);

    /** The Drive server's URL (its feeds and files are under it); no sync reaches a server while it is empty. */
    public static final ConfigFlag<String> SERVER_URL = ConfigFlag.create("drive_server_url", "");

    /**
     * No instances are made, and the flags are read through the static fields. Defaults: the reset
     * delay is 5 × 60 × 1000 = 300000 ms, five minutes. The sync lock timeout is 600 s, ten
     * minutes. The minimum sync interval is 60 × 1000 = 60000 ms, one minute. A sync reads at most
     * 500 items per query, and auto sync-more stops at 100 shown items.
     */
    private DriveSettings() {
    }
}
