/*
 * Declares the wearable service's tunable settings. Each one is a ConfigFlag built from a string
 * key and a default value that is a boolean, Integer, Long or String. Fields other than the first
 * two are final, so only loggingEnabled and overrideDebugSignature can be reassigned to a
 * different flag object.
 */
package com.android.cts.gms.wearable.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Configuration flags for the wearable service.
 */
public final class WearableFlags {
    /**
     * Not final, unlike the flags below, so these two references can be replaced at run time.
     */
    public static ConfigFlag loggingEnabled = ConfigFlag.create("gms:wearable:service:logging", true);
    public static ConfigFlag overrideDebugSignature = ConfigFlag.create(
            "gms:wearable:service:override_wearable_app_user_debug_signature", true);
    /**
     * Default 100 * 1024 = 102,400.
     */
    public static final ConfigFlag dataItemSizeLimitBytes = ConfigFlag.create(
            "gms:wearable:service:data_item_size_limit_bytes", Integer.valueOf(100 * 1024));
    /**
     * Default of nine steps.
     */
    public static final ConfigFlag btRetrySteps = ConfigFlag.create(
            "gms:wearable:service:bt_retry_steps", Integer.valueOf(9));
    public static final ConfigFlag btRetryTimeLimit = ConfigFlag.create(
            "gms:wearable:service:bt_retry_time_limit", Long.valueOf(-1L));
    /**
     * Default 60 * 60 * 1000 = 3,600,000, which is one hour if the value is read as milliseconds.
     */
    public static final ConfigFlag btRetryTimeAtLimit = ConfigFlag.create(
            "gms:wearable:service:bt_retry_time_at_limit", Long.valueOf(60 * 60 * 1000L));
    public static final ConfigFlag showBtRetryNotification = ConfigFlag.create(
            "gms:wearable:service:show_bt_retry_notification", true);
    /**
     * Default 12 * 60 * 60 * 1000 = 43,200,000, twelve hours in milliseconds.
     */
    public static final ConfigFlag dataItemGcInterval = ConfigFlag.create(
            "gms:wearable:service:dataitem_gc_interval", Long.valueOf(12 * 60 * 60 * 1000L));


    /**
     * Default 5 * 60 * 1000 = 300,000, five minutes in milliseconds.
     */
    public static final ConfigFlag maxWriteStuckTime = ConfigFlag.create(
            "gms:wearable:service:max_write_stuck_time", Long.valueOf(5 * 60 * 1000L));

    /**
     * A second stuck-write limit under its own key, defaulting to 60,000, one minute.
     */
    public static final ConfigFlag maxWriteStuckTimeV2 = ConfigFlag.create(
            "gms:wearable:service:max_write_stuck_time_v2", Long.valueOf(60 * 1000L));

    public static final ConfigFlag runForegroundWithNotification = ConfigFlag.create(
            "gms:wearable:service:run_foreground_with_notification", true);
    public static final ConfigFlag debugNotificationStrings = ConfigFlag.create(
            "gms:wearable:service:debug_notification_strings", false);

    /**
     * Default 2 * 60 * 1000 = 120,000 milliseconds, two minutes.
     */
    public static final ConfigFlag rebootDelayMillis = ConfigFlag.create(
            "gms:wearable:service:reboot_delay_millis", Long.valueOf(2 * 60 * 1000L));

    public static final ConfigFlag rebootLollipop = ConfigFlag.create(
            "gms:wearable:service:reboot_lollipop", false);

    public static final ConfigFlag enableCloudServices = ConfigFlag.create(
            "gms:wearable:service:enable_cloud_services", false);
    public static final ConfigFlag cloudServicesUrl = ConfigFlag.create(
            "gms:wearable:service:cloud_services_url",
            "https://clockwork-test.sandbox.googleapis.com/v1");
    public static final ConfigFlag cloudServicesNetworkId = ConfigFlag.create(
            "gms:wearable:service:cloud_services_network_id", "");

}
