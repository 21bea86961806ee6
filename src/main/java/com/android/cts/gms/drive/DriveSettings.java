package com.android.cts.gms.drive;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The Drive service's settings, read from Gservices.
 */
public final class DriveSettings {
    /** How long after boot the service clears the subscriptions that were not refreshed, in ms. */
    public static final ConfigFlag resetAfterBootDelay = ConfigFlag.create("drive_reset_after_boot_delay_ms", 5L * 60 * 1000);

    private DriveSettings() {
    }
}
