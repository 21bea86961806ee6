package com.android.cts.gms.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

/**
 * Takes the notification service's pushes and its own rebroadcasts and hands them to GunsService
 * under a wake lock: a dismissal as such, anything else to be shown.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.hasExtra("gms.gnots.payload")) {
            Log.w("GnotsService", "No payload in " + intent);
            return;
        }
        String action = "com.android.cts.gms.notifications.intents.DISMISS_NOTIFICATION".equals(intent.getAction())
                ? intent.getAction() : "com.android.cts.gms.notifications.intents.START_SERVICE";
        Intent service = new Intent(context, GunsService.class).setAction(action).putExtras(intent);
        startWakefulService(context, service);
        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
    }
}
