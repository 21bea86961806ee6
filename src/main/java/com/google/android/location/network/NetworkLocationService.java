package com.google.android.location.network;

import android.content.Context;

/**
 * The network location provider's settings that other parts set: whether its opt-in consent
 * dialog is skipped the next time location is turned on.
 */
public final class NetworkLocationService {
    private static final String PREFERENCES = "network_location";
    private static final String SKIP_CONSENT_DIALOG = "skip_consent_dialog";

    private NetworkLocationService() {
    }

    public static void setSkipConsentDialog(Context context, boolean skip) {
        // apply() updates the shared preferences in memory at once and writes them to disk later,
        // without blocking the caller.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(SKIP_CONSENT_DIALOG, skip).apply();
    }
}
