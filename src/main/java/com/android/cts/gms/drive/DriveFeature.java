package com.android.cts.gms.drive;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The Drive features that can be switched on or off, each by its Gservices flag.
 */
public enum DriveFeature {
    /** Asking the Drive server for more of a list's entries than the device holds. */
    SYNC_MORE(ConfigFlag.create("drive_feature_sync_more", true));

    /**
     * Each feature holds its own flag.
     */
    final ConfigFlag<Boolean> flag;

    /**
     * DriveFeatures.isEnabled reads the flag on each call.
     */
    DriveFeature(ConfigFlag<Boolean> flag) {
        this.flag = flag;
    }
}
