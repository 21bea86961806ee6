package com.android.cts.gms.security.settings;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's verify-apps setting.
 */
public final class VerifyAppsSettings {
    private VerifyAppsSettings() {}

    /** True unless the global package_verifier_enable setting is 0; it is on by default. */
    public static boolean isEnabled(Context context) {
        // A missing setting reads as 1, and any nonzero value, not just 1, counts as on.
        return Settings.Global.getInt(context.getContentResolver(), "package_verifier_enable", 1) != 0;
    }
}
