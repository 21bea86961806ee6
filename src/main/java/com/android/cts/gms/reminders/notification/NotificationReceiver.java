/*
 * Forwards every broadcast it receives to NotificationService as a service intent with the same
 * action and extras.
 */
package com.android.cts.gms.reminders.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final Intent notificationIntent = NotificationService.createIntent(context, intent.getAction());
        // Copying the extras keeps values such as notification_id and start_timestamp, which
        // NotificationService reads back.
        notificationIntent.putExtras(intent);
        context.startService(notificationIntent);
    }
}
