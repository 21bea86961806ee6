/*
 * Reuses the received broadcast intent, extras included, to start the GcmDiagnostics activity.
 */
package com.android.cts.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the GCM diagnostics page.
 */
public class GcmDiagnosticsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context service, Intent intent) {
        intent.setClass(service, GcmDiagnostics.class);
        // Starting an activity from a receiver context requires a new task; setFlags also replaces
        // the broadcast's flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }
}
