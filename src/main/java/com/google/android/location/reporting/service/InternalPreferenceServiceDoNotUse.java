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

    private InternalPreferenceServiceDoNotUse() {}

    public static boolean bind(Context context, ServiceConnection connection) {
        return context.bindService(new Intent(ACTION).setPackage(context.getPackageName()),
                connection, Context.BIND_AUTO_CREATE);
    }
}
