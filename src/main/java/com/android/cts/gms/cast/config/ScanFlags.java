package com.android.cts.gms.cast.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Gservices flags of the cast device scanner.
 */
public final class ScanFlags {
    /** Whether the scanner follows screen on and off (sending queries only while it is on). */
    public static final ConfigFlag<Boolean> SCREEN_EVENTS =
            ConfigFlag.create("gms:cast:scan_screen_events", true);

    private ScanFlags() {
    }
}
