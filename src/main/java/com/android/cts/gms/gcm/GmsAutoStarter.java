package com.android.cts.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the GCM service, which connects to the GCM server: on the program's initialization, and
 * when a part that needs a registration asks by broadcast.
 */
public final class GmsAutoStarter extends BroadcastReceiver {
    /**
     * The intent is not read; the receiver and direct callers both just start the service.
     */
    public static void start(Context context, Intent intent) {
        context.startService(new Intent(context, GcmService.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        start(context, intent);
    }
}
