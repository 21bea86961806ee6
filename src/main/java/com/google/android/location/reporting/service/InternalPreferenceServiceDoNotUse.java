package com.google.android.location.reporting.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds the program's own preference service (IPreferenceService, hosted by
 * ReportingAndroidService) for its settings screens.
 */
public final class InternalPreferenceServiceDoNotUse {
    public static final String ACTION =
            "com.google.android.location.reporting.service.IPreferenceService";

    /** Preference files that other parts let the preference service read: name → key. */
    private static final java.util.Map<String, String> registeredPreferences =
            new java.util.HashMap<String, String>();

    private InternalPreferenceServiceDoNotUse() {}

    public static synchronized void registerPreferences(String prefsName, String key) {
        registeredPreferences.put(prefsName, key);
    }

    public static boolean bind(Context context, ServiceConnection connection) {
        return context.bindService(new Intent(ACTION).setPackage(context.getPackageName()),
                connection, Context.BIND_AUTO_CREATE);
    }
}
