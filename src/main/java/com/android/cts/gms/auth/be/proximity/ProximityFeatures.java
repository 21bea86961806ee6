package com.android.cts.gms.auth.be.proximity;

import android.content.Context;

import com.android.cts.gms.auth.config.Flags;

/**
 * Whether the proximity (phone unlock) features are turned on.
 */
public final class ProximityFeatures {
    private final Context context;

    public ProximityFeatures(Context context) {
        this.context = context;
    }

    public static boolean isEnabled() {
        // The flag's value is cast and unboxed, so it must hold a non-null Boolean or the call
        // throws.
        return (Boolean) Flags.authIsProximityFeaturesEnabled.get();
    }

    /** Whether the features are on for the account; no setting is kept per account. */
    public boolean isEnabled(String accountName) {
        return isEnabled();
    }
}
