package com.google.android.location.reporting.service;

import android.content.Context;

import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;

/**
 * Tells the settings screens whether location reporting is initialized: it is once the device
 * has an account to report for.
 */
final class InitializerService {
    private InitializerService() {
    }

    /**
     * Called with an account that reports: the device has an account to report for, so
     * location reporting is initialized (broadcast when that is new).
     */
    static void ensureInitialized(Context context, AccountConfig config) {
        initialize(context, new ReportingConfig(java.util.Collections.singletonList(config)));
    }

    /** Broadcasts INITIALIZATION_CHANGED when the state changes: 1 initialized, 0 not. */
    static void initialize(Context context, ReportingConfig config) {
        int state = config.accountConfigs.isEmpty() ? 0 : 1;
        android.content.SharedPreferences prefs =
                context.getSharedPreferences("ULR_INITIALIZATION", Context.MODE_PRIVATE);
        if (prefs.getInt("initialization", -1) != state) {
            prefs.edit().putInt("initialization", state).commit();
            new SettingsBroadcaster(context).onStatus(state);
        }
    }
}
