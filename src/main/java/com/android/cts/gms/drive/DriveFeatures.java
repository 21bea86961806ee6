package com.android.cts.gms.drive;

/**
 * Tells whether a Drive feature is on.
 */
public final class DriveFeatures {
    private DriveFeatures() {
    }

    public static boolean isEnabled(DriveFeature feature) {
        // The flag is read on every call, and nothing is cached here.
        return feature.flag.get();
    }
}
